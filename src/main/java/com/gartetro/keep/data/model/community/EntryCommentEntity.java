/*
 * Wraps one DataEntity record together with status fields ok, errorCode, text, now and version.
 * Neither class has methods, so all fields are reachable only by reflection, for example during
 * deserialization.
 */
package com.gartetro.keep.data.model.community;

import java.io.Serializable;

/**
 * Java serialization covers the nested DataEntity, which also implements
 * Serializable.
 */
public class EntryCommentEntity implements Serializable {
    private DataEntity data;
    private int errorCode;
    private String now;
    private boolean ok;
    private String text;
    private String version;

    public static class DataEntity implements Serializable {
        private String _id;
        private String author;
        private String content;
        private int likes;
        private String refe;
        private String refeType;
        private String reply;
        private String state;
        private int stateValue;
    }
}
