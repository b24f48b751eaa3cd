/*
 * Wraps a DataEntity alongside CommonResponse fields. The DataEntity holds an int recommendPos, a
 * list of CommunityRecommendContent and a list of PostEntry items. Equality and hashing combine
 * the inherited result with the data field.
 */
package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.timeline.PostEntry;

import java.util.List;

public class FollowTimelineEntity extends CommonResponse {
    private DataEntity data;

    /**
     * DataEntity declares no equals or hashCode, so the outer methods see it by reference
     * identity. Two wrappers match on data only when they hold the same DataEntity instance or
     * both hold null.
     */
    public static class DataEntity {
        private int recommendPos;
        private List<CommunityRecommendContent> recommendUsers;
        private List<PostEntry> timeline;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof FollowTimelineEntity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FollowTimelineEntity)) {
            return false;
        }
        FollowTimelineEntity followTimelineEntity = (FollowTimelineEntity) o;
        if (!followTimelineEntity.canEqual(this) || !super.equals(o)) {
            return false;
        }
        DataEntity this$data = getData();
        DataEntity other$data = followTimelineEntity.getData();
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With super hash 0 and data null, the result is 59*59 = 3481.
        int result = super.hashCode() + 59;
        DataEntity $data = getData();
        return (result * 59) + ($data == null ? 0 : $data.hashCode());
    }

    @Override
    public String toString() {
        return "FollowTimelineEntity(data=" + getData() + ")";
    }

    public DataEntity getData() {
        return this.data;
    }
}
