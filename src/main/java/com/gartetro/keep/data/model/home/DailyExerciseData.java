/*
 * Lombok-generated data record that nests HomeEquipment, video and Cover types, so Java
 * serialization of it needs each nested type to be serializable too.
 */
package com.gartetro.keep.data.model.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DailyExerciseData implements Serializable {
    private String _id;
    private String name;
    private String description;
    private String audio;
    private String noviceGuideAudio;
    private int status;
    private int difficulty;
    private HomeEquipment trainingpoint;
    private HomeEquipment equipment;
    /**
     * Both video lists share one element type.
     */
    private List<DailyExerciseDataVideo> videos;
    private List<DailyExerciseDataVideo> explainVideos;
    private List<Cover> covers;
}
