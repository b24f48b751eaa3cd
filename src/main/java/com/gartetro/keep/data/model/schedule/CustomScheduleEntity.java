/*
 * Response model whose data wraps a user, start date and expandable schedule.
 */
package com.gartetro.keep.data.model.schedule;

import com.gartetro.keep.data.model.common.CommonResponse;

public class CustomScheduleEntity extends CommonResponse {

    private CustomScheduleWrapperData data;

}
