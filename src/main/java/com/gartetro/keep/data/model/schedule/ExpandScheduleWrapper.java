/*
 * An expanded schedule inside the common response fields. The generated equals also compares those
 * inherited fields.
 */
package com.gartetro.keep.data.model.schedule;

import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class ExpandScheduleWrapper extends CommonResponse {

    private ExpandScheduleData data;
}
