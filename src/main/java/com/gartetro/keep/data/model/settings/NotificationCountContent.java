/*
 * Serializable holder of notification counts by kind, with separate group counters; Lombok @Data
 * supplies accessors, equals, hashCode and toString.
 */
package com.gartetro.keep.data.model.settings;

import java.io.Serializable;

import lombok.Data;

@Data
public class NotificationCountContent implements Serializable {
    /**
     * Every counter is a primitive int, so any count not set stays 0.
     */
    private int like;
    private int comment;
    private int follow;
    private int system;
    private int result;
    private int entryAwarded;
    private int mention;
    private int reply;
    private int likeComment;
    private int groupLike;
    private int groupReply;
    private int groupComment;
    private int groupEntryAwarded;
    private int groupMention;
    private int groupLikeComment;
}
