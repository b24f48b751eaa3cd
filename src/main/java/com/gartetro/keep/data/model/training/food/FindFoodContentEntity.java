/*
 * Holds one recipe listing page: navigation entries with an id and a name, and recipe tag groups,
 * each with an id, name, content text and a list of RecipeEntity items. RecipeEntity is also the
 * element type of the search and collection lists in this package.
 */
package com.gartetro.keep.data.model.training.food;

import java.util.List;

/**
 * 食谱列表的Entity
 */

public class FindFoodContentEntity {

    private List<NavigateEntity> navigate;
    private List<RecipeTagsEntity> recipeTags;

    public static class NavigateEntity {

        /**
         * id : 5828cab84369854a1b6aca77
         * name : 哑光红肌
         */
        private String id;
        private String name;
    }

    /**
     * One tag group. Its recipe type sits two levels deep, so other classes refer to it as
     * FindFoodContentEntity.RecipeTagsEntity.RecipeEntity.
     */
    public static class RecipeTagsEntity {

        /**
         * id : 1
         * name : 懒人带状食谱
         * content : 不想吃腻了，帮你选好搭配好的最佳方案
         * recipes : [{"id":"aB5x9efR","name":"小鲜肉","description":"据说是天使的餐单？","calorie":600,"duration":2,"state":1}]
         */
        private String id;
        private String name;
        private String content;
        private List<RecipeEntity> recipes;


        public static class RecipeEntity {

            /**
             * id : aB5x9efR
             * name : 小鲜肉
             * description : 据说是天使的餐单？
             * calorie : 600
             * duration : 2
             * state : 1
             */
            private String id;
            private String name;
            private String description;
            /**
             * cover is the one field here that the sample above does not list.
             */
            private String cover;
            private int calorie;
            private int duration;
            private int state;
        }
    }
}
