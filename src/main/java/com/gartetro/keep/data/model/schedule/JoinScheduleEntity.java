/*
 * Response model for joining a schedule, with Lombok getters and superclass-aware equality.
 */
package com.gartetro.keep.data.model.schedule;

import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class JoinScheduleEntity extends CommonResponse {

    /**
     * Holds available days and leave control.
     */
    private DataEntity data;

    public static class DataEntity {
        private int availableDays;
        private leaveControlEntity leaveControl;
    }
}
