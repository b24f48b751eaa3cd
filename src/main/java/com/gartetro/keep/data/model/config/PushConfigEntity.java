/*
 * Wraps LocalPushConfigEntity as the data of a common response, with a Lombok getter for it.
 */
package com.gartetro.keep.data.model.config;

import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class PushConfigEntity extends CommonResponse {
    private LocalPushConfigEntity data;
}
