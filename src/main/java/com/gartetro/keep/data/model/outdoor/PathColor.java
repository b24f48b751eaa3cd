/*
 * Groups three RGB colours for slow, normal and fast path segments; Lombok @Data gives both
 * classes accessors, equality and toString.
 */
package com.gartetro.keep.data.model.outdoor;

import java.io.Serializable;

import lombok.Data;

@Data
public class PathColor implements Serializable {

    private SinglePathColor slowPathColor;
    private SinglePathColor normalPathColor;
    private SinglePathColor fastPathColor;

    @Data
    public static class SinglePathColor implements Serializable {

        private int r;
        private int g;
        private int b;
    }
}
