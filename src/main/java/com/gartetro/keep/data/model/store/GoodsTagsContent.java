/*
 * Data holder for five fields, with accessors, equals, hashCode and toString generated by Lombok.
 */
package com.gartetro.keep.data.model.store;

import lombok.Data;

@Data
public class GoodsTagsContent {

    private int id;

    private int type;

    private String copyWrite;

    private String icon;

    private String desc;

}
