/*
 * Describes one contact on top of CommunityFollowDataForDB: name, mobile, photo URI, sort key,
 * weibo_id and a following flag. getHasFollowed is answered from the following field. hashCode is
 * built from the same three fields equals uses, so equal objects always hash alike.
 */
package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.settings.CommunityFollowDataForDB;

import java.io.Serializable;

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
        // Returns true for every argument, whatever its type.
        return true;
    }

    @Override
    public boolean equals(Object o) {
        // Only Name, mobile and sortKey count. Any of the three fields may be null; two nulls
        // compare as equal.
        if (o instanceof ContactInfo) {
            ContactInfo c = (ContactInfo) o;
            if (fieldEquals(this.Name, c.Name) && fieldEquals(this.mobile, c.mobile) && fieldEquals(this.sortKey, c.sortKey)) {
                return true;
            }
            return false;
        }
        // Any argument that is not a ContactInfo is handed to the superclass's equals.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // In the concatenation a null field becomes the text "null". For example, Name "A", mobile
        // null and sortKey "B" hash the string "AnullB".
        return ((this.Name + this.mobile) + this.sortKey).hashCode();
    }

    private static boolean fieldEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
