package com.gartetro.keep.data.model.community;

/**
 * Only the nested label type is used, as the element type of a cached list.
 */
public class RecommendGroupsEntity {

    public static class DataEntity {

        public static class ListEntity {

            public static class LabelEntity {
            }
        }
    }
}
