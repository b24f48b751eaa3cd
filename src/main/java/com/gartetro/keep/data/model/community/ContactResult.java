/*
 * Bundles a ContactBody, an isDiff flag and a list of UsersEntity records from the top-level
 * ContactEntity class. equals checks the flag, then the body, then the list, with a null field
 * equal only to null. hashCode folds the same three values in that order. There are no setters, so
 * the fields are set by reflection.
 */
package com.gartetro.keep.data.model.community;

import java.util.List;

public class ContactResult {
    private ContactBody contactBody;
    private boolean isDiff;
    private List<ContactEntity.UsersEntity> mobileList;

    public boolean canEqual(Object other) {
        return other instanceof ContactResult;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContactResult)) {
            return false;
        }
        ContactResult other = (ContactResult) o;
        // The mirrored canEqual keeps equality symmetric. A differing isDiff ends the check before
        // any nested object is compared.
        if (!other.canEqual(this) || isDiff() != other.isDiff()) {
            return false;
        }
        ContactBody thisContactBody = getContactBody();
        ContactBody otherContactBody = other.getContactBody();
        // Delegates to ContactBody.equals, which in turn compares its contact list and clearMsg.
        if (thisContactBody == null ? otherContactBody != null : !thisContactBody.equals(otherContactBody)) {
            return false;
        }
        List<ContactEntity.UsersEntity> thisMobileList = getMobileList();
        List<ContactEntity.UsersEntity> otherMobileList = other.getMobileList();
        if (thisMobileList == null ? otherMobileList != null : !thisMobileList.equals(otherMobileList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: isDiff false with contactBody and mobileList null gives 1*59+97 = 156. Then
        // 156*59 = 9204, and 9204*59 = 543036.
        result = result * 59 + (isDiff() ? 79 : 97);
        ContactBody contactBody = getContactBody();
        result = result * 59 + (contactBody == null ? 0 : contactBody.hashCode());
        List<ContactEntity.UsersEntity> mobileList = getMobileList();
        result = result * 59 + (mobileList == null ? 0 : mobileList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ContactResult(isDiff=" + isDiff() + ", contactBody=" + getContactBody() + ", mobileList=" + getMobileList() + ")";
    }

    public boolean isDiff() {
        return this.isDiff;
    }

    public ContactBody getContactBody() {
        return this.contactBody;
    }

    public List<ContactEntity.UsersEntity> getMobileList() {
        return this.mobileList;
    }
}
