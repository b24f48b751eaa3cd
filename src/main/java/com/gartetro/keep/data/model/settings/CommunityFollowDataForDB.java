/*
 * Stores one user record from a follow list as a serializable value: an id, profile text, follow
 * flags, a numeric relation and a separate integer row id. The getter for the followed flag
 * derives its answer from the relation and writes that answer back to the field. Because equals,
 * hashCode and toString all go through that getter, calling any of them can change the stored
 * flag.
 */
package com.gartetro.keep.data.model.settings;

import java.io.Serializable;

public class CommunityFollowDataForDB implements Serializable {
    private String avatar;
    private String bio;
    private boolean hasFollowed;
    private boolean hasMutualFollow;
    /**
     * Unlike the other fields this one is public, so it can be read or written directly as well as
     * through get_id.
     */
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
        // The flag is true if it was already set or the relation is 2 or 3, and the result is
        // stored. With hasFollowed false and relation 3, the call returns true and leaves the
        // field true. With relation 1, it returns false and the field stays false.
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
        CommunityFollowDataForDB other = (CommunityFollowDataForDB) obj;
        if (!other.canEqual(this)) {
            return false;
        }
        String thisId = get_id();
        String otherId = other.get_id();
        if (thisId != null ? !thisId.equals(otherId) : otherId != null) {
            return false;
        }
        String thisUsername = getUsername();
        String otherUsername = other.getUsername();
        if (thisUsername != null ? !thisUsername.equals(otherUsername) : otherUsername != null) {
            return false;
        }
        String thisAvatar = getAvatar();
        String otherAvatar = other.getAvatar();
        if (thisAvatar != null ? !thisAvatar.equals(otherAvatar) : otherAvatar != null) {
            return false;
        }
        String thisBio = getBio();
        String otherBio = other.getBio();
        if (thisBio != null ? !thisBio.equals(otherBio) : otherBio != null) {
            return false;
        }
        // Going through the getter here means a stored false with relation 2 compares equal to a
        // stored true, since both read as true.
        if (getHasFollowed() != other.getHasFollowed()) {
            return false;
        }
        if (getRelation() != other.getRelation()) {
            return false;
        }
        if (getSqlId() != other.getSqlId()) {
            return false;
        }
        return getHasMutualFollow() == other.getHasMutualFollow();
    }

    protected boolean canEqual(Object obj) {
        return obj instanceof CommunityFollowDataForDB;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int result = 1;
        String id = get_id();
        result = result * 59 + (id == null ? 0 : id.hashCode());
        String username = getUsername();
        result = result * 59 + (username == null ? 0 : username.hashCode());
        String avatar = getAvatar();
        result = result * 59 + (avatar == null ? 0 : avatar.hashCode());
        String bio = getBio();
        result = result * 59 + (bio == null ? 0 : bio.hashCode());
        // Booleans add 79 for true and 97 for false. The flag uses the derived getter, matching
        // equals, so the two objects above also hash alike.
        result = result * 59 + (getHasFollowed() ? 79 : 97);
        result = result * 59 + getRelation();
        result = result * 59 + getSqlId();
        result = result * 59 + (getHasMutualFollow() ? 79 : 97);
        return result;
    }

    @Override // java.lang.Object
    public String toString() {
        return "CommunityFollowDataForDB(_id=" + get_id() + ", username=" + getUsername() + ", avatar=" + getAvatar() + ", bio=" + getBio() + ", hasFollowed=" + getHasFollowed() + ", relation=" + getRelation() + ", sqlId=" + getSqlId() + ", hasMutualFollow=" + getHasMutualFollow() + ")";
    }
}
