package com.gartetro.keep.common.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * A null list reads as an empty one, so callers can iterate without a check.
     */
    public static <T> List<T> nullToEmpty(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * Always a new ArrayList; null gives an empty one.
     */
    public static ArrayList<Integer> toIntegerList(List<? extends Number> list) {
        ArrayList<Integer> result = new ArrayList<>();
        if (list != null) {
            for (Number number : list) {
                result.add(number.intValue());
            }
        }
        return result;
    }
}
