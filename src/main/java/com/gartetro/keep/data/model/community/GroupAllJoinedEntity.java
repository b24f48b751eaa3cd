/*
 * Models a response listing joined groups: CommonResponse plus a list of group records. Equality
 * and hashing combine the parent's result with the list. The list in turn defers to each record,
 * which compares six strings and a checked flag. As in the other response models, fields are read
 * only through getters.
 */
package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

public class GroupAllJoinedEntity extends CommonResponse {
    /**
     * May be null; a null list equals only another null list and hashes as 0.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return this.data;
    }

    /**
     * Lets the handshake in equals admit only GroupAllJoinedEntity instances. A subclass that
     * overrides this can decline equality with a plain instance and keep equals symmetric.
     */
    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GroupAllJoinedEntity;
    }

    /**
     * Parent equality must hold before the list is compared. A non-null list uses List.equals, so
     * the same records in a different order do not match.
     */
    public boolean equals(Object o) {
        boolean same = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof GroupAllJoinedEntity)) {
            return false;
        }
        GroupAllJoinedEntity other = (GroupAllJoinedEntity) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        List<DataEntity> thisData = getData();
        List<DataEntity> otherData = other.getData();
        if (thisData == null) {
            same = otherData == null;
        } else {
            same = thisData.equals(otherData);
        }
        return same;
    }

    public int hashCode() {
        int result = 1;
        // Hash parts follow the same order as equals: parent first, then the list. The list's hash
        // depends on each record's hashCode and on their order.
        result = result * 59 + super.hashCode();
        List<DataEntity> data = getData();
        result = result * 59 + (data == null ? 0 : data.hashCode());
        return result;
    }

    public String toString() {
        return "GroupAllJoinedEntity(data=" + getData() + ")";
    }

    /**
     * One joined group. It holds _id and id as separate strings, and both must match for two
     * records to be equal.
     */
    public static class DataEntity {
        private String _id;
        private String avatar;
        private boolean checked;
        private String created;
        private String groupName;
        private String groupType;
        private String id;

        public String get_id() {
            return this._id;
        }

        public String getGroupName() {
            return this.groupName;
        }

        public String getAvatar() {
            return this.avatar;
        }

        public String getGroupType() {
            return this.groupType;
        }

        public String getCreated() {
            return this.created;
        }

        public String getId() {
            return this.id;
        }

        public boolean isChecked() {
            return this.checked;
        }

        public boolean canEqual(Object obj) {
            return obj instanceof DataEntity;
        }

        /**
         * Strings are compared in the order _id, groupName, avatar, groupType, created, id, and
         * the first mismatch returns false.
         */
        public boolean equals(Object o) {
            boolean same = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof DataEntity)) {
                return false;
            }
            DataEntity other = (DataEntity) o;
            if (!other.canEqual(this)) {
                return false;
            }
            String thisUnderscoreId = get_id();
            String otherUnderscoreId = other.get_id();
            if (thisUnderscoreId == null ? otherUnderscoreId != null : !thisUnderscoreId.equals(otherUnderscoreId)) {
                return false;
            }
            String thisGroupName = getGroupName();
            String otherGroupName = other.getGroupName();
            if (thisGroupName == null ? otherGroupName != null : !thisGroupName.equals(otherGroupName)) {
                return false;
            }
            String thisAvatar = getAvatar();
            String otherAvatar = other.getAvatar();
            if (thisAvatar == null ? otherAvatar != null : !thisAvatar.equals(otherAvatar)) {
                return false;
            }
            String thisGroupType = getGroupType();
            String otherGroupType = other.getGroupType();
            if (thisGroupType == null ? otherGroupType != null : !thisGroupType.equals(otherGroupType)) {
                return false;
            }
            String thisCreated = getCreated();
            String otherCreated = other.getCreated();
            if (thisCreated == null ? otherCreated != null : !thisCreated.equals(otherCreated)) {
                return false;
            }
            String thisId = getId();
            String otherId = other.getId();
            if (thisId == null) {
                same = otherId == null;
            } else {
                same = thisId.equals(otherId);
            }
            // The checked flag is tested last and joined with the id result. Two records with
            // equal strings but different checked values are still unequal.
            return same && isChecked() == other.isChecked();
        }

        public int hashCode() {
            int result = 1;
            String underscoreId = get_id();
            result = result * 59 + (underscoreId == null ? 0 : underscoreId.hashCode());
            String groupName = getGroupName();
            result = result * 59 + (groupName == null ? 0 : groupName.hashCode());
            String avatar = getAvatar();
            result = result * 59 + (avatar == null ? 0 : avatar.hashCode());
            String groupType = getGroupType();
            result = result * 59 + (groupType == null ? 0 : groupType.hashCode());
            String created = getCreated();
            result = result * 59 + (created == null ? 0 : created.hashCode());
            String id = getId();
            result = result * 59 + (id == null ? 0 : id.hashCode());
            // Booleans add 79 for true and 97 for false, so toggling checked changes the hash.
            // This matches the flag test at the end of equals.
            result = result * 59 + (isChecked() ? 79 : 97);
            return result;
        }

        public String toString() {
            // Fields print in the same order equals checks them, with checked last.
            return "GroupAllJoinedEntity.DataEntity(_id=" + get_id() + ", groupName=" + getGroupName() + ", avatar=" + getAvatar() + ", groupType=" + getGroupType() + ", created=" + getCreated() + ", id=" + getId() + ", checked=" + isChecked() + ")";
        }
    }
}
