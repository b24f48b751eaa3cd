/*
 * Response model whose DataBean holds two string lists, show and hidden; equality also compares
 * the inherited CommonResponse fields.
 */
package com.gartetro.keep.data.model.body;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class BodyDataManagerEntity extends CommonResponse {
    private DataBean data;

    public static class DataBean {
        private List<String> show;
        private List<String> hidden;
    }
}
