/*
 * Describes one search hit as flat fields; Lombok's @Data generates its accessors, equality, hash
 * code and toString.
 */
package com.gartetro.keep.data.model.search;

import lombok.Data;

@Data
public class SearchEntity {

    private String id;

    private String title;

    private String desc;

    private String pic;

    private String schema;

    private String searchType;

    /**
     * Primitive ints start at 0, so an unset value here looks the same as an explicit zero.
     */
    private int difficulty;

    private String author;

    private String type;

    private int memberCount;

    private int itemType;
}
