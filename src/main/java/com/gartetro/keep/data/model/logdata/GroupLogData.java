/*
 * Holds one exercise group's actual and target reps and seconds plus equipment. Lombok @Data
 * generates its accessors, equals and toString.
 */
package com.gartetro.keep.data.model.logdata;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GroupLogData implements Serializable {
    private String exercise;
    private String name;
    private String type;
    private int actualRep;
    private int actualSec;
    private int totalRep;
    private int totalSec;
    private List<String> equipments;
}
