/*
 * Builds a fixed list of seven entry-type strings once, when the class loads.
 */
package com.gartetro.keep.data.model.timeline;

import java.util.ArrayList;

/**
 * Timeline的帮助类
 */
public class TimelineCheckHelper {
    /**
     * Filled by the static block below in insertion order, with no duplicates as written.
     */
    private static final ArrayList<String> ENTRY_TYPE = new ArrayList<>();

    static {
        ENTRY_TYPE.add("normal");
        ENTRY_TYPE.add("direct");
        ENTRY_TYPE.add("article");
        ENTRY_TYPE.add("run");
        ENTRY_TYPE.add("groupEntry");
        ENTRY_TYPE.add("share");
        ENTRY_TYPE.add("cycling");
    }

}
