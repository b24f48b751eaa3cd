/*
 * Wraps a list of food materials, each with an id, name and float calorie value, plus a lastId
 * held at the top level rather than inside a nested data object.
 */
package com.gartetro.keep.data.model.training.food;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class FoodMaterialEntity extends CommonResponse {

    private List<MaterialEntity> data;
    private String lastId;

    public static class MaterialEntity {

        private String id;
        private String name;
        private float calorie;
    }


}
