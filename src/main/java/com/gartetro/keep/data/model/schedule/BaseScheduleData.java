/*
 * Common schedule fields mapped from JSON by Gson, with Lombok generating accessors; subclasses
 * supply their own list of days through getDayDataList so per-day counts can be read without
 * knowing the variant.
 */
package com.gartetro.keep.data.model.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public abstract class BaseScheduleData {

    /**
     * Gson reads either the id or the _id key into this field and writes it back under id.
     */
    @SerializedName(value = "id", alternate = "_id")
    private String _id;

    private String state;
    private int stateValue;
    private String description;
    private String picture;
    private int difficulty;
    private int goals;
    private String gender;
    private String name;
    private int totalDaysCount;
    private int trainingDaysCount;
    private int averageDuration;
    private boolean version;
    private String baseId;
    private boolean isOfficial;
    private String trainingType;
    private String scheduleSubject;

    public abstract List<? extends DayDataToCalculate> getDayDataList();
}
