/*
 * Recommendation item holding a list of media entries, the recommended user, source and reason
 * text, and three relationship flags, all as serializable Lombok beans.
 */
package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.settings.CommunityFollowDataForDB;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
public class CommunityRecommendContent implements Serializable{
    private List<EntriesEntity> entries;
    private UserEntity user;
    /**
     * 来源
     */
    private String source;
    /**
     * Lombok names these boolean accessors isHasFollowed() and setHasFollowed(), keeping the has
     * prefix.
     */
    private boolean hasFollowed;
    private boolean hasBlack;
    private boolean hasMutualFollow;
    private String reason;

    @Data
    public static class EntriesEntity implements Serializable {
        private String _id;
        private String photo;
        private String type;
        private String video;

    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class UserEntity extends CommunityFollowDataForDB{

        private String Verified;
        private String verified;
    }
}
