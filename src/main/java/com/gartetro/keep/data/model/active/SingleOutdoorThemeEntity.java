/*
 * Response model carrying one theme, reusing the nested type from the list response.
 */
package com.gartetro.keep.data.model.active;

import com.gartetro.keep.data.model.common.CommonResponse;

public class SingleOutdoorThemeEntity extends CommonResponse {
    private OutdoorThemeListData.ThemeData data;
}
