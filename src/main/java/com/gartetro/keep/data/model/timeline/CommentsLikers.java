/*
 * Serializable Lombok data holder with an _id and an avatar field.
 */
package com.gartetro.keep.data.model.timeline;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommentsLikers implements Serializable {
    private String _id;
    private String avatar;
}
