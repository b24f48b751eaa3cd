/*
 * Pairs the fields inherited from CommonResponse with a list of user records. Each UsersEntity
 * adds mobile, localName, sortKey, weiboId, weiboName and an isRecUser flag on top of
 * CommunityFollowDataForDB. At both levels, equals and hashCode defer to the superclass first.
 * They then fold in the fields declared here, in the same order in both methods. There are no
 * setters, so the fields are set by reflection. ContactResult keeps a list of UsersEntity.
 */
package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.settings.CommunityFollowDataForDB;

import java.util.List;

public class ContactEntity extends CommonResponse {
    private List<UsersEntity> users;

    @Override
    public boolean canEqual(Object other) {
        return other instanceof ContactEntity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContactEntity)) {
            return false;
        }
        ContactEntity other = (ContactEntity) o;
        // The other object's canEqual runs first, so a subclass can refuse the match. super.equals
        // must then also pass before the users list is compared.
        if (!other.canEqual(this) || !super.equals(o)) {
            return false;
        }
        List<UsersEntity> thisUsers = getUsers();
        List<UsersEntity> otherUsers = other.getUsers();
        if (thisUsers == null ? otherUsers != null : !thisUsers.equals(otherUsers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from the inherited hash. For example, super hash 0 and users null give
        // (1*59+0)*59+0 = 3481.
        result = result * 59 + super.hashCode();
        List<UsersEntity> users = getUsers();
        result = result * 59 + (users == null ? 0 : users.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ContactEntity(users=" + getUsers() + ")";
    }

    public List<UsersEntity> getUsers() {
        return this.users;
    }

    /**
     * sortKey is public while the other fields are private. Even so, equals, hashCode and toString
     * all read it through getSortKey.
     */
    public static class UsersEntity extends CommunityFollowDataForDB {
        private boolean isRecUser;
        private String localName;
        private String mobile;
        public String sortKey;
        private String weiboId;
        private String weiboName;

        @Override
        public boolean canEqual(Object other) {
            return other instanceof UsersEntity;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof UsersEntity)) {
                return false;
            }
            UsersEntity other = (UsersEntity) o;
            // Both checks must pass. The mirrored canEqual keeps the relation symmetric across
            // subclasses, and super.equals applies whatever comparison CommunityFollowDataForDB
            // defines.
            if (!other.canEqual(this) || !super.equals(o)) {
                return false;
            }
            String thisMobile = getMobile();
            String otherMobile = other.getMobile();
            if (thisMobile == null ? otherMobile != null : !thisMobile.equals(otherMobile)) {
                return false;
            }
            String thisSortKey = getSortKey();
            String otherSortKey = other.getSortKey();
            if (thisSortKey == null ? otherSortKey != null : !thisSortKey.equals(otherSortKey)) {
                return false;
            }
            String thisLocalName = getLocalName();
            String otherLocalName = other.getLocalName();
            if (thisLocalName == null ? otherLocalName != null : !thisLocalName.equals(otherLocalName)) {
                return false;
            }
            String thisWeiboId = getWeiboId();
            String otherWeiboId = other.getWeiboId();
            if (thisWeiboId == null ? otherWeiboId != null : !thisWeiboId.equals(otherWeiboId)) {
                return false;
            }
            String thisWeiboName = getWeiboName();
            String otherWeiboName = other.getWeiboName();
            if (thisWeiboName == null ? otherWeiboName != null : !thisWeiboName.equals(otherWeiboName)) {
                return false;
            }
            // The flag is compared last, after the five strings. Each string test treats two nulls
            // as equal and a null against a non-null as different.
            if (isRecUser() != other.isRecUser()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = result * 59 + super.hashCode();
            // Each string's hash, or 0 when null, is added after the running result is multiplied
            // by 59. The field order matches the order equals compares them in. Large values wrap
            // around in int arithmetic.
            String mobile = getMobile();
            result = result * 59 + (mobile == null ? 0 : mobile.hashCode());
            String sortKey = getSortKey();
            result = result * 59 + (sortKey == null ? 0 : sortKey.hashCode());
            String localName = getLocalName();
            result = result * 59 + (localName == null ? 0 : localName.hashCode());
            String weiboId = getWeiboId();
            result = result * 59 + (weiboId == null ? 0 : weiboId.hashCode());
            String weiboName = getWeiboName();
            result = result * 59 + (weiboName == null ? 0 : weiboName.hashCode());
            // A true flag adds 79 and a false one adds 97. Flipping isRecUser alone therefore
            // moves the final value from r*59+79 to r*59+97.
            result = result * 59 + (isRecUser() ? 79 : 97);
            return result;
        }

        @Override
        public String toString() {
            return "ContactEntity.UsersEntity(mobile=" + getMobile() + ", sortKey=" + getSortKey() + ", localName=" + getLocalName() + ", weiboId=" + getWeiboId() + ", weiboName=" + getWeiboName() + ", isRecUser=" + isRecUser() + ")";
        }

        public String getMobile() {
            return this.mobile;
        }

        public String getSortKey() {
            return this.sortKey;
        }

        public String getLocalName() {
            return this.localName;
        }

        public String getWeiboId() {
            return this.weiboId;
        }

        public String getWeiboName() {
            return this.weiboName;
        }

        public boolean isRecUser() {
            return this.isRecUser;
        }
    }
}
