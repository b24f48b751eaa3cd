package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.settings.CommunityFollowDataForDB;

import java.util.List;

/**
 * Response listing users matched from contacts. super.equals and super.hashCode bring the
 * CommonResponse fields into equality and hashing.
 */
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
        ContactEntity contactEntity = (ContactEntity) o;
        // Both the other object's canEqual and super.equals must pass before the users lists are
        // compared.
        if (!contactEntity.canEqual(this) || !super.equals(o)) {
            return false;
        }
        List<UsersEntity> this$users = getUsers();
        List<UsersEntity> other$users = contactEntity.getUsers();
        if (this$users == null ? other$users != null : !this$users.equals(other$users)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        int result2 = super.hashCode();
        List<UsersEntity> $users = getUsers();
        // Each step multiplies by 59. Example: base hash h with null users gives (h + 59) * 59.
        int i2 = (result2 + 59) * 59;
        if ($users != null) {
            i = $users.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        return "ContactEntity(users=" + getUsers() + ")";
    }

    public List<UsersEntity> getUsers() {
        return this.users;
    }

    /**
     * One matched user, adding contact and Weibo fields to CommunityFollowDataForDB. sortKey is
     * public and takes part in equals and hashCode. Changing it while the object sits in a hash
     * set or as a map key breaks lookup.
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
            UsersEntity usersEntity = (UsersEntity) o;
            // super.equals runs before any field here is compared, so a base-field mismatch
            // returns false without comparing these fields.
            if (!usersEntity.canEqual(this) || !super.equals(o)) {
                return false;
            }
            String this$mobile = getMobile();
            String other$mobile = usersEntity.getMobile();
            if (this$mobile == null ? other$mobile != null : !this$mobile.equals(other$mobile)) {
                return false;
            }
            String this$sortKey = getSortKey();
            String other$sortKey = usersEntity.getSortKey();
            if (this$sortKey == null ? other$sortKey != null : !this$sortKey.equals(other$sortKey)) {
                return false;
            }
            String this$localName = getLocalName();
            String other$localName = usersEntity.getLocalName();
            if (this$localName == null ? other$localName != null : !this$localName.equals(other$localName)) {
                return false;
            }
            String this$weiboId = getWeiboId();
            String other$weiboId = usersEntity.getWeiboId();
            if (this$weiboId == null ? other$weiboId != null : !this$weiboId.equals(other$weiboId)) {
                return false;
            }
            String this$weiboName = getWeiboName();
            String other$weiboName = usersEntity.getWeiboName();
            if (this$weiboName == null ? other$weiboName != null : !this$weiboName.equals(other$weiboName)) {
                return false;
            }
            if (isRecUser() != usersEntity.isRecUser()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = 0;
            int result = super.hashCode();
            String $mobile = getMobile();
            int result2 = (result + 59) * 59;
            // Each string adds its hash, or 0 when null, then the total is multiplied by 59. The
            // field order matches the order equals compares them in. Large values wrap around in
            // int arithmetic.
            result = (result2 + ($mobile == null ? 0 : $mobile.hashCode())) * 59;
            String $sortKey = getSortKey();
            result2 = (result + ($sortKey == null ? 0 : $sortKey.hashCode())) * 59;
            String $localName = getLocalName();
            result = (result2 + ($localName == null ? 0 : $localName.hashCode())) * 59;
            String $weiboId = getWeiboId();
            result2 = (result + ($weiboId == null ? 0 : $weiboId.hashCode())) * 59;
            String $weiboName = getWeiboName();
            if ($weiboName != null) {
                i = $weiboName.hashCode();
            }
            // isRecUser adds 79 when true and 97 when false, the same encoding the other classes
            // here use for booleans.
            return ((result2 + i) * 59) + (isRecUser() ? 79 : 97);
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
