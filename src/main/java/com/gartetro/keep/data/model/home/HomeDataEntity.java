/*
 * A home page response: the common response fields plus a list of HomeTypeDataEntity items in
 * data.
 */
package com.gartetro.keep.data.model.home;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class HomeDataEntity extends CommonResponse {

    private List<HomeTypeDataEntity> data;
}
