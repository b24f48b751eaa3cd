/*
 * Wraps a paged recipe list: its DataEntity holds a lastId string and a lastPage flag beside
 * RecipeEntity items, the same type used in tag groups and search results.
 */
package com.gartetro.keep.data.model.training.food;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class FoodCollectionEntity extends CommonResponse {


    private DataEntity data;

    public static class DataEntity {
        private String lastId;
        private boolean lastPage;
        private List<FindFoodContentEntity.RecipeTagsEntity.RecipeEntity> content;
    }
}
