/*
 * Four serializable string fields for one achievement entry; Lombok @Data supplies accessors.
 */
package com.gartetro.keep.data.model.achievement;

import java.io.Serializable;

import lombok.Data;

@Data
public class AchievementDataForEntry implements Serializable {
    private String achievement;
    private String userachievement;
    private String name;
    private String _id;
}
