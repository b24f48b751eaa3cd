/*
 * Plain data record whose accessors, equals, hashCode and toString are generated by Lombok's
 * @Data.
 */
package com.gartetro.keep.data.model.home;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CommentaryData implements Serializable {
    private String gender;
    private List<CommentaryItemData> duration;
    private List<CommentaryItemData> distance;
    private IgnoreListEntity ignoreList;
    private List<CommentaryItemData> commentaryGap;


    /**
     * Element type shared by three list fields; it implements Serializable so its items do not
     * block Java serialization of the outer record.
     */
    @Data
    public static class CommentaryItemData implements Serializable {
        private String resource;
        private double pointValue;
        private boolean particular;
        private boolean local;
    }

    @Data
    public static class IgnoreListEntity implements Serializable {
        private List<Integer> count;
    }
}
