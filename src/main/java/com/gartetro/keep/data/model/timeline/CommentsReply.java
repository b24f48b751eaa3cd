/*
 * Serializable Lombok holder for one reply, with Lombok-generated accessors, equals, hashCode and
 * toString; the nested reply and author types are Serializable as well.
 */
package com.gartetro.keep.data.model.timeline;

import com.gartetro.keep.data.model.community.CommunityFollowAuthor;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommentsReply implements Serializable {

    private String _id;
    private String created;
    private boolean blocked;
    private String refe;
    private String refe_type;
    private String content;
    private String reply;
    private ReplyComment replyComment;
    private int likes;
    private boolean hasLiked;
    private String stateValue;
    /**
     * This author field uses CommunityFollowAuthor, not the nested AuthorEntity declared below.
     */
    private CommunityFollowAuthor author;

    /**
     * Static nested, so it needs no enclosing CommentsReply instance; within this code it serves
     * only as ReplyComment's author.
     */
    @Data
    public static class AuthorEntity implements Serializable {
        private String _id;
        private String username;
        private String avatar;
    }

    @Data
    public static class ReplyComment implements Serializable {
        private AuthorEntity author;
        private String content;
    }
}
