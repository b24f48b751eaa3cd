/*
 * Response model whose data carries a state string, a long getTime and the list of newly achieved
 * entries. Lombok adds accessors and equality that includes the superclass.
 */
package com.gartetro.keep.data.model.achievement;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.training.NewAchievementsEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NonRealTimeMedalEntity extends CommonResponse {
    private DataEntity data;

    @Data
    public static class DataEntity {

        private String state;
        private long getTime;
        private List<NewAchievementsEntity> achieved;

    }
}
