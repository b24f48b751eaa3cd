package com.gartetro.keep.data.model.community;

/**
 * Only the nested group type is used, as the element type of a cached list.
 */
public class GroupListEntity {

    public static class DataEntity {

        public static class GroupEntity {
        }
    }
}
