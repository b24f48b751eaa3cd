/*
 * Response type that adds a list of PostEntry items to what CommonResponse already carries.
 */
package com.gartetro.keep.data.model.timeline;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class Timeline extends CommonResponse {
    private List<PostEntry> data;
}
