/*
 * Response model carrying a list of schedule entries beside the inherited common response fields.
 */
package com.gartetro.keep.data.model.schedule;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

public class AllScheduleEntity extends CommonResponse {

    private List<RecommendScheduleEntity.DataEntity.ScheduleEntity> data;

}
