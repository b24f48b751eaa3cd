package com.gartetro.keep.data.model.community;

import java.util.List;

/**
 * Combines a contact body, a diff flag and the list of matched users.
 */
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
        ContactResult contactResult = (ContactResult) o;
        // The boolean is compared first, before the nested object and the list.
        if (!contactResult.canEqual(this) || isDiff() != contactResult.isDiff()) {
            return false;
        }
        ContactBody this$contactBody = getContactBody();
        ContactBody other$contactBody = contactResult.getContactBody();
        // Delegates to ContactBody.equals, so the contact order and the clearMsg value both
        // matter.
        if (this$contactBody == null ? other$contactBody != null : !this$contactBody.equals(other$contactBody)) {
            return false;
        }
        List<ContactEntity.UsersEntity> this$mobileList = getMobileList();
        List<ContactEntity.UsersEntity> other$mobileList = contactResult.getMobileList();
        if (this$mobileList == null ? other$mobileList != null : !this$mobileList.equals(other$mobileList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // isDiff maps to 79 when true or 97 when false. Example: false with both references null
        // gives ((97 + 59) * 59) * 59 = 543036.
        int i2 = (isDiff() ? 79 : 97) + 59;
        ContactBody $contactBody = getContactBody();
        int i = (i2 * 59) + ($contactBody == null ? 0 : $contactBody.hashCode());
        List<ContactEntity.UsersEntity> $mobileList = getMobileList();
        return (i * 59) + ($mobileList != null ? $mobileList.hashCode() : 0);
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
