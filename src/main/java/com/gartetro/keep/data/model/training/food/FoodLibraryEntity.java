/*
 * Wraps a food library reply whose data is a list of categories; each FoodCategory carries a
 * category string and FoodMaterialType entries with an id, name, icon and int state.
 */
package com.gartetro.keep.data.model.training.food;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class FoodLibraryEntity extends CommonResponse {


    private List<FoodCategory> data;

    public static class FoodCategory{

        private String category;
        private List<FoodMaterialType> materialTypes;

        public static class FoodMaterialType{

            private String id;
            private String name;
            private String icon;
            private int state;
        }
    }
}
