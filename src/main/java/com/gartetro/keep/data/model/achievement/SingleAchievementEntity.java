/*
 * Wraps one medal's detail data in the common response, with Lombok accessors and equality that
 * includes the superclass.
 */
package com.gartetro.keep.data.model.achievement;

import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SingleAchievementEntity extends CommonResponse {
    private SingleAchievementData data;
}
