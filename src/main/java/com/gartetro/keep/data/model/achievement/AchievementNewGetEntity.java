/*
 * Badge list response: common response fields plus the data payload, with equality including
 * inherited fields.
 */
package com.gartetro.keep.data.model.achievement;

import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 获取徽章列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AchievementNewGetEntity extends CommonResponse {

    private AchievementNewGetData data;
}
