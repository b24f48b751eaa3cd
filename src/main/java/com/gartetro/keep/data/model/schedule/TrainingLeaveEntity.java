/*
 * Wraps a single available count in data, exposed through the Lombok-generated getData();
 * DataEntity itself has no getter.
 */
package com.gartetro.keep.data.model.schedule;

import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode(callSuper = true)
@Getter
public class TrainingLeaveEntity extends CommonResponse {

    private DataEntity data;

    public static class DataEntity {

        private int available;
    }
}
