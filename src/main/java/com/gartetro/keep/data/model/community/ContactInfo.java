package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.settings.CommunityFollowDataForDB;

import java.io.Serializable;

/**
 * A contact entry. The following field backs getHasFollowed.
 */
public class ContactInfo extends CommunityFollowDataForDB implements Serializable {
    public String Name;
    public boolean following;
    public String mobile;
    public String photoUri;
    public String sortKey;
    public String weibo_id;

    @Override
    public boolean getHasFollowed() {
        return this.following;
    }

    @Override
    public boolean canEqual(Object o) {
        // Always true, so any object passes this check.
        return true;
    }

    @Override
    public boolean equals(Object o) {
        // Only Name, mobile and sortKey count. This object's three fields must be non-null, since
        // equals is called on them.
        if (o instanceof ContactInfo) {
            ContactInfo c = (ContactInfo) o;
            if (this.Name.equals(c.Name) && this.mobile.equals(c.mobile) && this.sortKey.equals(c.sortKey)) {
                return true;
            }
            return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // String concatenation turns null into "null", so this never throws. Example: "A", "1",
        // "B" hashes as "A1B".
        return ((this.Name + this.mobile) + this.sortKey).hashCode();
    }
}
