package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

/**
 * One page of users together with total, lastId and lastScore. super.equals and super.hashCode
 * include the CommonResponse fields.
 */
public class FollowContent extends CommonResponse {
    private String lastId;
    private String lastScore;
    private int total;
    private List<SearchFanData> users;

    @Override
    public boolean canEqual(Object other) {
        return other instanceof FollowContent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FollowContent)) {
            return false;
        }
        FollowContent followContent = (FollowContent) o;
        if (!followContent.canEqual(this) || !super.equals(o)) {
            return false;
        }
        List<SearchFanData> this$users = getUsers();
        List<SearchFanData> other$users = followContent.getUsers();
        // Uses List.equals, so the same users in a different order make the pages unequal.
        if (this$users == null ? other$users != null : !this$users.equals(other$users)) {
            return false;
        }
        String this$lastId = getLastId();
        String other$lastId = followContent.getLastId();
        if (this$lastId == null ? other$lastId != null : !this$lastId.equals(other$lastId)) {
            return false;
        }
        if (getTotal() != followContent.getTotal()) {
            return false;
        }
        String this$lastScore = getLastScore();
        String other$lastScore = followContent.getLastScore();
        if (this$lastScore == null ? other$lastScore != null : !this$lastScore.equals(other$lastScore)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        int i2 = super.hashCode();
        List<SearchFanData> $users = getUsers();
        int result = (i2 + 59) * 59;
        int hashCode = $users == null ? 0 : $users.hashCode();
        String $lastId = getLastId();
        result = ((result + hashCode) * 59) + ($lastId == null ? 0 : $lastId.hashCode());
        // total is added as a raw int. Example: base hash 0, null users and lastId, total 5 and
        // null lastScore give 714924594. Larger inputs wrap around silently.
        int i3 = (result * 59 + getTotal()) * 59;
        String $lastScore = getLastScore();
        if ($lastScore != null) {
            i = $lastScore.hashCode();
        }
        return i3 + i;
    }

    @Override
    public String toString() {
        return "FollowContent(users=" + getUsers() + ", lastId=" + getLastId() + ", total=" + getTotal() + ", lastScore=" + getLastScore() + ")";
    }

    public List<SearchFanData> getUsers() {
        return this.users;
    }

    public String getLastId() {
        return this.lastId;
    }

    public int getTotal() {
        return this.total;
    }

    public String getLastScore() {
        return this.lastScore;
    }
}
