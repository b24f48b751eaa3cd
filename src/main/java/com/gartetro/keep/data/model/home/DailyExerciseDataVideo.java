/*
 * Lombok @Data record used as the element type of both lists in DailyExerciseData, and which nests
 * its own Cover list.
 */
package com.gartetro.keep.data.model.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DailyExerciseDataVideo implements Serializable {
    private String name;
    private String url;
    private float videolength;
    private int status;
    private String gender;
    private String _id;
    private String thumbnail;
    private double videosize;
    private String defaultHash;
    private List<Cover> covers;
}
