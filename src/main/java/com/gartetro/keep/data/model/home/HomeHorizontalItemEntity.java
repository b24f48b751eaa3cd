/*
 * Holds one item's fields with no constructors or accessors, so its private fields are set and
 * read only through reflection.
 */
package com.gartetro.keep.data.model.home;

public class HomeHorizontalItemEntity {
    private String description;
    private int pioneer;
    private String title;
    private String id;
    private String picture;
    private int rating;
    private String itemSchema;
    private String reason;
    private int itemValue;
}
