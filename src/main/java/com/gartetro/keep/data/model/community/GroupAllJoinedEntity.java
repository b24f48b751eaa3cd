package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

/**
 * Response holding the joined groups as a list. A null list and an empty list compare unequal, and
 * order matters.
 */
public class GroupAllJoinedEntity extends CommonResponse {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return this.data;
    }

    /**
     * Same symmetric-equality guard as the nested types: equals checks that the other side also
     * accepts this class.
     */
    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GroupAllJoinedEntity;
    }

    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof GroupAllJoinedEntity)) {
            return false;
        }
        GroupAllJoinedEntity groupAllJoinedEntity = (GroupAllJoinedEntity) o;
        if (!groupAllJoinedEntity.canEqual(this)) {
            return false;
        }
        // Inherited response fields take part in equality, and hashCode seeds from
        // super.hashCode() to match.
        if (!super.equals(o)) {
            return false;
        }
        List<DataEntity> data2 = getData();
        List<DataEntity> data3 = groupAllJoinedEntity.getData();
        if (data2 == null) {
            z = data3 == null;
        } else {
            z = data2.equals(data3);
        }
        return z;
    }

    public int hashCode() {
        int i = super.hashCode() + 59;
        List<DataEntity> data2 = getData();
        return (i * 59) + (data2 == null ? 0 : data2.hashCode());
    }

    public String toString() {
        return "GroupAllJoinedEntity(data=" + getData() + ")";
    }

    /**
     * Carries both _id and id. Equality requires each to match on its own, so matching one of them
     * is not enough.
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

        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof DataEntity)) {
                return false;
            }
            DataEntity dataEntity = (DataEntity) o;
            if (!dataEntity.canEqual(this)) {
                return false;
            }
            String str = get_id();
            String str2 = dataEntity.get_id();
            if (str == null ? str2 != null : !str.equals(str2)) {
                return false;
            }
            String groupName2 = getGroupName();
            String groupName3 = dataEntity.getGroupName();
            if (groupName2 == null ? groupName3 != null : !groupName2.equals(groupName3)) {
                return false;
            }
            String avatar2 = getAvatar();
            String avatar3 = dataEntity.getAvatar();
            if (avatar2 == null ? avatar3 != null : !avatar2.equals(avatar3)) {
                return false;
            }
            String groupType2 = getGroupType();
            String groupType3 = dataEntity.getGroupType();
            if (groupType2 == null ? groupType3 != null : !groupType2.equals(groupType3)) {
                return false;
            }
            String created2 = getCreated();
            String created3 = dataEntity.getCreated();
            if (created2 == null ? created3 != null : !created2.equals(created3)) {
                return false;
            }
            String id2 = getId();
            String id3 = dataEntity.getId();
            if (id2 == null) {
                z = id3 == null;
            } else {
                z = id2.equals(id3);
            }
            // checked is tested last, only once every string field matched. hashCode also mixes it
            // in last.
            return z && isChecked() == dataEntity.isChecked();
        }

        public int hashCode() {
            int i = 0;
            String str = get_id();
            int hashCode = (str == null ? 0 : str.hashCode()) + 59;
            String groupName2 = getGroupName();
            int i2 = hashCode * 59;
            int hashCode2 = groupName2 == null ? 0 : groupName2.hashCode();
            int i3 = i2 + hashCode2;
            String avatar2 = getAvatar();
            int i4 = i3 * 59;
            int hashCode3 = avatar2 == null ? 0 : avatar2.hashCode();
            int i5 = i4 + hashCode3;
            String groupType2 = getGroupType();
            int i6 = i5 * 59;
            int hashCode4 = groupType2 == null ? 0 : groupType2.hashCode();
            int i7 = i6 + hashCode4;
            String created2 = getCreated();
            int i8 = i7 * 59;
            int hashCode5 = created2 == null ? 0 : created2.hashCode();
            int i9 = i8 + hashCode5;
            String id2 = getId();
            if (id2 != null) {
                i = id2.hashCode();
            }
            // checked adds 79 when true and 97 when false, after id, so the hash follows the
            // equals field order.
            return ((i9 * 59) + i) * 59 + (isChecked() ? 79 : 97);
        }

        public String toString() {
            return "GroupAllJoinedEntity.DataEntity(_id=" + get_id() + ", groupName=" + getGroupName() + ", avatar=" + getAvatar() + ", groupType=" + getGroupType() + ", created=" + getCreated() + ", id=" + getId() + ", checked=" + isChecked() + ")";
        }
    }
}
