package com.gartetro.keep.data.model.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/**
 * One workout of a plan. It travels in intent extras and draft files, so it and every nested type
 * must stay Serializable.
 */
@Getter
public class DailyWorkout implements Serializable {

    /**
     * Read from "id" or "_id", written as "id".
     */
    @SerializedName(value = "id", alternate = "_id")
    private String id;
    private String name;
    private int calorie;
    private int duration;
    private int difficulty;
    /**
     * Trainer gender of the videos, "m" or "f".
     */
    private String gender;
    private boolean full;
    private boolean noviceGuide;
    private List<String> musicMoods;
    private List<DailyStep> steps;
    private List<InfoVideosEntity> infoVideos;
    private PacketBean audioPacket;
    private WorkoutPacket workoutPacket;

    @Getter
    public static class InfoVideosEntity implements Serializable {
        private String url;
        private String defaultHash;
        private int videosize;
    }

    @Getter
    public static class PacketBean implements Serializable {
        private String url;
        private int size;
        private String defaultHash;
    }

    @Getter
    public static class WorkoutPacket implements Serializable {
        private String url;
        private int size;
        private String defaultHash;
    }
}
