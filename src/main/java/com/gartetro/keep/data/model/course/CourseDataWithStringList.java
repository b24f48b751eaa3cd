/*
 * Adds equipment, course type and training point names as plain string lists to the shared course
 * fields.
 */
package com.gartetro.keep.data.model.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseDataWithStringList extends AbstractCourseData {
    /**
     * Either key fills this list.
     */
    @SerializedName(value = "equipments_name", alternate = { "equipments"})
    private List<String> equipmentsName;
    private List<String> courseType;
    @SerializedName(value = "trainingpoints_name", alternate = { "trainingpoints"})
    private List<String> trainingpointsName;
}
