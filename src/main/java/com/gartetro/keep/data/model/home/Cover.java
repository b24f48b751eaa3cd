/*
 * Data record holding a list of point entries, each with two doubles and a string; Lombok's @Data
 * supplies the accessors and equality.
 */
package com.gartetro.keep.data.model.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class Cover implements Serializable {
    private String _id;
    private String url;
    private String gender;
    private List<CoordinatesEntity> coordinates;

    @Data
    public static class CoordinatesEntity implements Serializable {
        private double x;
        private double y;
        private String tip;
        private String _id;
    }
}
