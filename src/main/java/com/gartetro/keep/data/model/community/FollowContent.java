/*
 * Holds a list of SearchFanData users with a total count and the lastId and lastScore strings, on
 * top of CommonResponse's fields. equals and hashCode first defer to CommonResponse. They then
 * take users, lastId, total and lastScore, in that order. There are no setters, so the fields are
 * set by reflection.
 */
package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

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
        FollowContent other = (FollowContent) o;
        // The other object's canEqual is checked before super.equals. Both must pass before any
        // field declared here is compared.
        if (!other.canEqual(this) || !super.equals(o)) {
            return false;
        }
        List<SearchFanData> thisUsers = getUsers();
        List<SearchFanData> otherUsers = other.getUsers();
        // users is compared with List.equals, so order matters and each SearchFanData's own equals
        // decides.
        if (thisUsers == null ? otherUsers != null : !thisUsers.equals(otherUsers)) {
            return false;
        }
        String thisLastId = getLastId();
        String otherLastId = other.getLastId();
        if (thisLastId == null ? otherLastId != null : !thisLastId.equals(otherLastId)) {
            return false;
        }
        if (getTotal() != other.getTotal()) {
            return false;
        }
        String thisLastScore = getLastScore();
        String otherLastScore = other.getLastScore();
        if (thisLastScore == null ? otherLastScore != null : !thisLastScore.equals(otherLastScore)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + super.hashCode();
        List<SearchFanData> users = getUsers();
        result = result * 59 + (users == null ? 0 : users.hashCode());
        String lastId = getLastId();
        result = result * 59 + (lastId == null ? 0 : lastId.hashCode());
        // total is added as its raw int. For example, super hash 0, users and lastId null, and
        // total 3 give 59, 3481, 205379, then 205379*59+3 = 12117364 before lastScore is folded
        // in.
        result = result * 59 + getTotal();
        String lastScore = getLastScore();
        result = result * 59 + (lastScore == null ? 0 : lastScore.hashCode());
        return result;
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
