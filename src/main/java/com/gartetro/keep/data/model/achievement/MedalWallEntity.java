/*
 * Response model for the medal wall. Its data object holds four achievement lists: running,
 * training, community and cycling. Each list entry is a medal group whose medals arrive under the
 * JSON key achievements. Lombok generates the accessors, and equality also compares the inherited
 * response fields.
 */
package com.gartetro.keep.data.model.achievement;

import com.google.gson.annotations.SerializedName;
import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 徽章墙数据由四大部分组成：「跑步」「训练」「社区」「单车」
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MedalWallEntity extends CommonResponse implements Serializable {
    private DataEntity data;

    @Data
    public static class DataEntity implements Serializable {
        private List<AchievementContent> runningAchievement;//跑步
        private List<AchievementContent> trainingAchievement;
        private List<AchievementContent> communityAchievement;//社区
        private List<AchievementContent> cyclingAchievement;//单车
        
    }

    @Data
    public static class AchievementContent implements Serializable {
        private String _id;
        private String modified;
        private String displayName;
        private String typeName;
        private int __v;
        private String groupName;
        private String groupDisplayName;
        /**
         * Gson maps the JSON key achievements onto medalentities, so renaming this field does not
         * change the wire format.
         */
        @SerializedName(value = "achievements")
        private List<MedalEntity> medalentities;
    }

}
