package com.gartetro.keep.data.model.community;

import java.io.Serializable;

/**
 * Java serialization succeeds only while data is null, because DataEntity does not implement
 * Serializable.
 */
public class EntryCommentEntity implements Serializable {
    private DataEntity data;
    private int errorCode;
    private String now;
    private boolean ok;
    private String text;
    private String version;

    public static class DataEntity {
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
