/*
 * Wraps a recipe search reply: the CommonResponse fields plus a scrollId string, a totalCount and
 * a list of RecipeEntity results shaped like those in recipe tag groups.
 */
package com.gartetro.keep.data.model.training.food;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
public class SearchFoodEntity extends CommonResponse {

    /**
     * totalCount : 10
     * scrollId : dfdfdsfdkjsdhjkhrjkhrjkhj
     * data : [{"id":"","name":"","description":"","cover":"","calorie":12,"duration":12,"state":1}]
     */

    private String scrollId;
    private int totalCount;
    private List<FindFoodContentEntity.RecipeTagsEntity.RecipeEntity> data;
}
