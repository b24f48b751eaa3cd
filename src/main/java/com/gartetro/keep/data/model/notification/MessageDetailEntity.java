/*
 * Models a response that carries a list of message entries, each with its text, summary, redirect,
 * image, type fields, creation time and originator. Each entry also has a delivery status and a UI
 * type, which start as SUCCESS and NORMAL. No setters are declared here, so callers only read
 * these values through getters.
 */
package com.gartetro.keep.data.model.notification;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
public class MessageDetailEntity extends CommonResponse {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Lombok equality covers every field, so two entries with the same _id are unequal when their
     * messageStatus or messageUIType differ.
     */
    @EqualsAndHashCode
    @ToString
    public static class DataEntity {
        private String summary;
        private String redirect;
        private String image;
        private String subtype;
        private long created;
        private String _id;
        private OriginatorEntity originator;
        private String text;
        private String type;
        private String clientState;
        /**
         * With these defaults, an entry whose status and UI type are never assigned reads as a
         * successfully sent message shown in the normal layout.
         */
        private MessageStatus messageStatus = MessageStatus.SUCCESS;
        private MessageUIType messageUIType = MessageUIType.NORMAL;

        @Getter
        @EqualsAndHashCode
        @ToString
        public static class OriginatorEntity {
            private long created;
            private String _id;
            private String avatar;
            private String username;
        }

        public String getSummary() {
            return summary;
        }

        public String getRedirect() {
            return redirect;
        }

        public String getImage() {
            return image;
        }

        public String getSubtype() {
            return subtype;
        }

        public long getCreated() {
            return created;
        }

        public String get_id() {
            return _id;
        }

        public OriginatorEntity getOriginator() {
            return originator;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public String getClientState() {
            return clientState;
        }

        public MessageStatus getMessageStatus() {
            return messageStatus;
        }

        public MessageUIType getMessageUIType() {
            return messageUIType;
        }
    }

    public enum MessageStatus {
        SUCCESS,
        FAIL,
        LOADING
    }

    public enum MessageUIType {
        NORMAL,
        TIME,
        UNKNOWN
    }
}
