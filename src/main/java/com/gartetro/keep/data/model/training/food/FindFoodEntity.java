/*
 * Wraps a recipe listing reply: the CommonResponse fields plus a DataEntity that pairs a lastPage
 * flag with one FindFoodContentEntity page.
 */
package com.gartetro.keep.data.model.training.food;

import com.gartetro.keep.data.model.common.CommonResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class FindFoodEntity extends CommonResponse {

    private DataEntity data;

    public static class DataEntity{

        private boolean lastPage;
        private FindFoodContentEntity content;
    }
}
