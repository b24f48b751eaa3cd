/*
 * Wraps a single FollowContent in CommonResponse fields. Two instances are equal only when the
 * CommonResponse comparison passes and their FollowContent values are equal, and the hash folds in
 * both.
 */
package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.common.CommonResponse;

public class FollowEntity extends CommonResponse {
    private FollowContent data;

    @Override
    public boolean canEqual(Object other) {
        return other instanceof FollowEntity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FollowEntity)) {
            return false;
        }
        FollowEntity followEntity = (FollowEntity) o;
        if (!followEntity.canEqual(this) || !super.equals(o)) {
            return false;
        }
        FollowContent this$data = getData();
        FollowContent other$data = followEntity.getData();
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // super.hashCode()+59 is the same as 1*59+super.hashCode(). For example, super hash 0 and
        // data null give 59*59 = 3481.
        int result = super.hashCode() + 59;
        FollowContent $data = getData();
        return (result * 59) + ($data == null ? 0 : $data.hashCode());
    }

    @Override
    public String toString() {
        return "FollowEntity(data=" + getData() + ")";
    }

    public FollowContent getData() {
        return this.data;
    }
}
