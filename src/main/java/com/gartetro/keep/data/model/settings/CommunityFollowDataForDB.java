package com.gartetro.keep.data.model.settings;

import java.io.Serializable;

/**
 * sqlId takes part in equals and hashCode. Two copies that differ only in sqlId are not equal.
 */
public class CommunityFollowDataForDB implements Serializable {
    private String avatar;
    private String bio;
    private boolean hasFollowed;
    private boolean hasMutualFollow;
    public String _id;
    private String username;
    private int relation;
    private int sqlId;

    public String get_id() {
        return this._id;
    }

    public String getUsername() {
        return this.username;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getBio() {
        return this.bio;
    }

    public boolean getHasFollowed() {
        // Relation 2 or 3 sets hasFollowed to true and stores it. This getter is not free of side
        // effects, and it never clears the flag once set.
        this.hasFollowed = this.hasFollowed || 2 == this.relation || 3 == this.relation;
        return this.hasFollowed;
    }

    public int getRelation() {
        return this.relation;
    }

    public int getSqlId() {
        return this.sqlId;
    }

    public boolean getHasMutualFollow() {
        return this.hasMutualFollow;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CommunityFollowDataForDB)) {
            return false;
        }
        CommunityFollowDataForDB communityFollowDataForDB = (CommunityFollowDataForDB) obj;
        if (!communityFollowDataForDB.canEqual(this)) {
            return false;
        }
        String str = get_id();
        String str2 = communityFollowDataForDB.get_id();
        if (str != null ? !str.equals(str2) : str2 != null) {
            return false;
        }
        String username2 = getUsername();
        String username3 = communityFollowDataForDB.getUsername();
        if (username2 != null ? !username2.equals(username3) : username3 != null) {
            return false;
        }
        String avatar2 = getAvatar();
        String avatar3 = communityFollowDataForDB.getAvatar();
        if (avatar2 != null ? !avatar2.equals(avatar3) : avatar3 != null) {
            return false;
        }
        String bio2 = getBio();
        String bio3 = communityFollowDataForDB.getBio();
        if (bio2 != null ? !bio2.equals(bio3) : bio3 != null) {
            return false;
        }
        // This compares the derived flag, not the stored field. An object stored with hasFollowed
        // false and relation 2 equals one stored with true and relation 2. equals, hashCode and
        // toString all store the flag as a side effect.
        if (getHasFollowed() != communityFollowDataForDB.getHasFollowed()) {
            return false;
        }
        if (getRelation() != communityFollowDataForDB.getRelation()) {
            return false;
        }
        if (getSqlId() != communityFollowDataForDB.getSqlId()) {
            return false;
        }
        return getHasMutualFollow() == communityFollowDataForDB.getHasMutualFollow();
    }

    protected boolean canEqual(Object obj) {
        return obj instanceof CommunityFollowDataForDB;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = get_id();
        int i = 0;
        int hashCode = ((str == null ? 0 : str.hashCode()) + 59) * 59;
        String username2 = getUsername();
        int hashCode2 = (hashCode + (username2 == null ? 0 : username2.hashCode())) * 59;
        String avatar2 = getAvatar();
        int hashCode3 = (hashCode2 + (avatar2 == null ? 0 : avatar2.hashCode())) * 59;
        String bio2 = getBio();
        if (bio2 != null) {
            i = bio2.hashCode();
        }
        // Booleans add 79 for true and 97 for false. relation and sqlId are added as raw ints.
        return ((((((((hashCode3 + i) * 59) + (getHasFollowed() ? 79 : 97)) * 59) + getRelation()) * 59) + getSqlId()) * 59) + (getHasMutualFollow() ? 79 : 97);
    }

    @Override // java.lang.Object
    public String toString() {
        return "CommunityFollowDataForDB(_id=" + get_id() + ", username=" + getUsername() + ", avatar=" + getAvatar() + ", bio=" + getBio() + ", hasFollowed=" + getHasFollowed() + ", relation=" + getRelation() + ", sqlId=" + getSqlId() + ", hasMutualFollow=" + getHasMutualFollow() + ")";
    }
}
