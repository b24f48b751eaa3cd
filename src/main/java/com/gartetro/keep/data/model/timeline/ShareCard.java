/*
 * Lombok data holder; valid defaults to false, and every other field is a String defaulting to
 * null.
 */
package com.gartetro.keep.data.model.timeline;

import lombok.Data;

@Data
public class ShareCard {
    private boolean valid;
    private String image;
    private String title;
    private String type;
    private String content;
    private String url;
    private String target;
    private String video;
}
