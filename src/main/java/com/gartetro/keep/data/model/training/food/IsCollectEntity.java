/*
 * Wraps a reply whose data is a single boolean; Lombok names its getter isData().
 */
package com.gartetro.keep.data.model.training.food;

import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@EqualsAndHashCode(callSuper = true)
@Getter
public class IsCollectEntity extends CommonResponse{
    private boolean data;
}
