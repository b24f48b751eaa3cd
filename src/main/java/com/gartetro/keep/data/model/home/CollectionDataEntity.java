package com.gartetro.keep.data.model.home;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * A plan with its workouts. It is also written to and read back from the file cache with Gson.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
public class CollectionDataEntity extends CommonResponse {

    private CollectionData data;

    @Getter
    public static class CollectionData {
        @SerializedName(value = "id", alternate = "_id")
        private String id;
        private String name;
        private String picture;
        private boolean outdoor;
        private List<DailyWorkout> workouts;
    }
}
