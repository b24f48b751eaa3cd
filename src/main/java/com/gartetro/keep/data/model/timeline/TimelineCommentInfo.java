/*
 * Holds one timeline comment's identifier, text and creation time, plus a nested record describing
 * its author.
 */
package com.gartetro.keep.data.model.timeline;

public class TimelineCommentInfo {

    private String _id;
    private String content;
    private String created;

    private AuthorEntity author;

    public static class AuthorEntity {
        private String _id;
        private String avatar;
        private String username;
        private String gender;
    }
}
