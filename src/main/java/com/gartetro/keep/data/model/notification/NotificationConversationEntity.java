/*
 * Models a response listing conversations, each summarised by unread count, timestamps, last
 * message summary and an associated user. DataEntity identity rests solely on its object string:
 * equals and hashCode use only that field. compareTo returns 0 for the same object and otherwise
 * sorts by lastMsgTime, newest first. Each of these methods dereferences object, so object must be
 * non-null.
 */
package com.gartetro.keep.data.model.notification;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
public class NotificationConversationEntity extends CommonResponse {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    @ToString
    public static class DataEntity implements Comparable {
        private int unread;
        private long createTime;
        private String lastMsgSummary;
        private long updateTime;
        private String userId;
        private long lastMsgTime;
        private String cid;
        private String group;
        private String objectType;
        private String object;
        private ObjectUser objectUser;


        public int getUnread() {
            return unread;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getLastMsgSummary() {
            return lastMsgSummary;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public long getLastMsgTime() {
            return lastMsgTime;
        }

        public String getCid() {
            return cid;
        }

        public String getGroup() {
            return group;
        }

        public String getObjectType() {
            return objectType;
        }

        public String getObject() {
            return object;
        }

        public ObjectUser getObjectUser() {
            return objectUser;
        }

        // Orders by most recent message first; the same conversation compares as equal.
        public int compareConversation(DataEntity conversation) {
            int flag = 0;
            // A matching object returns 0 whatever the times are. For different objects, a
            // lastMsgTime of 200 against 100 gives -1, which places this entry first in an
            // ascending sort. Equal times also give 0, even for different conversations.
            if (!this.object.equals(conversation.getObject())) {
                if (this.lastMsgTime < conversation.getLastMsgTime()) {
                    flag = 1;
                } else if (this.lastMsgTime == conversation.getLastMsgTime()) {
                    flag = 0;
                } else if (this.lastMsgTime > conversation.getLastMsgTime()) {
                    flag = -1;
                }
            }
            return flag;
        }

        @Override

        public int compareTo(Object object) {
            // The cast is unchecked, so comparing against anything other than a DataEntity throws
            // ClassCastException.
            return compareConversation((DataEntity) object);
        }

        @Override
        public int hashCode() {
            // Hashes only object, matching equals, so entries for the same object collapse into
            // one in hash-based sets.
            return this.object.hashCode();
        }

        @Override
        public boolean equals(Object object) {
            // The unchecked cast throws ClassCastException for a non-DataEntity argument, and a
            // null argument throws NullPointerException when getObject is called.
            return this.object.equals(((DataEntity) object).getObject());
        }
    }

    @EqualsAndHashCode
    @ToString
    public static class ObjectUser {
        private String _id;
        private String avatar;
        private String username;

        public String get_id() {
            return _id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }
    }
}
