/*
 * Holds a response that groups cities under named entries, each entry carrying a list of code and
 * name pairs, on top of whatever CommonResponse carries. The outer data list holds CityContent
 * values, and each of those holds CityInfo children. Equality and hashing on the outer type
 * therefore reach down through List.equals and List.hashCode into the nested classes. Every level
 * follows one pattern: equals first asks the other side's canEqual to accept this object, then
 * compares the same fields, in the same order, that its hashCode mixes with the multiplier 59.
 */
package com.gartetro.keep.data.model.settings;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;
import java.util.List;

public class CitiesEntity extends CommonResponse implements Serializable {
    /**
     * Null is allowed and counts as a value of its own: two entities with null data lists can be
     * equal, but null never equals an empty list.
     */
    private List<CityContent> data;

    public List<CityContent> getData() {
        return this.data;
    }

    public static class CityContent implements Serializable {
        private List<CityInfo> children;
        private String name;

        public String getName() {
            return this.name;
        }

        public List<CityInfo> getChildren() {
            return this.children;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CityContent)) {
                return false;
            }
            CityContent other = (CityContent) obj;
            // Asking the other object, not this one, lets a subclass that narrows canEqual refuse
            // equality from both sides, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            }
            String thisName = getName();
            String otherName = other.getName();
            if (thisName != null ? !thisName.equals(otherName) : otherName != null) {
                return false;
            }
            List<CityInfo> thisChildren = getChildren();
            List<CityInfo> otherChildren = other.getChildren();
            // The last field is compared with an early return instead of falling through. Two null
            // lists count as equal, while null against a non-null list reaches the false at the
            // end.
            if (thisChildren == null) {
                if (otherChildren == null) {
                    return true;
                }
            } else if (thisChildren.equals(otherChildren)) {
                return true;
            }
            return false;
        }

        public boolean canEqual(Object obj) {
            return obj instanceof CityContent;
        }

        @Override // java.lang.Object
        public int hashCode() {
            int result = 1;
            String name = getName();
            // With a null name and null children the result is 1 * 59 + 0 = 59 and then 59 * 59 +
            // 0 = 3481. The same two fields that equals compares feed the hash, so equal objects
            // hash alike.
            result = result * 59 + (name == null ? 0 : name.hashCode());
            List<CityInfo> children = getChildren();
            result = result * 59 + (children == null ? 0 : children.hashCode());
            return result;
        }

        @Override // java.lang.Object
        public String toString() {
            return "CitiesEntity.CityContent(name=" + getName() + ", children=" + getChildren() + ")";
        }
    }

    public static class CityInfo implements Serializable {
        private String code;
        private String name;

        public String getName() {
            return this.name;
        }

        public String getCode() {
            return this.code;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CityInfo)) {
                return false;
            }
            CityInfo other = (CityInfo) obj;
            if (!other.canEqual(this)) {
                return false;
            }
            String thisName = getName();
            String otherName = other.getName();
            if (thisName != null ? !thisName.equals(otherName) : otherName != null) {
                return false;
            }
            String thisCode = getCode();
            String otherCode = other.getCode();
            if (thisCode == null) {
                if (otherCode == null) {
                    return true;
                }
            } else if (thisCode.equals(otherCode)) {
                return true;
            }
            return false;
        }

        public boolean canEqual(Object obj) {
            return obj instanceof CityInfo;
        }

        @Override // java.lang.Object
        public int hashCode() {
            int result = 1;
            String name = getName();
            result = result * 59 + (name == null ? 0 : name.hashCode());
            String code = getCode();
            result = result * 59 + (code == null ? 0 : code.hashCode());
            return result;
        }

        @Override // java.lang.Object
        public String toString() {
            return "CitiesEntity.CityInfo(name=" + getName() + ", code=" + getCode() + ")";
        }
    }

    @Override // com.gartetro.keep.data.model.common.CommonResponse
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CitiesEntity)) {
            return false;
        }
        CitiesEntity other = (CitiesEntity) obj;
        // Both checks must pass, canEqual on the other side and CommonResponse's own equality,
        // before the data lists are compared element by element and in order.
        if (!other.canEqual(this) || !super.equals(obj)) {
            return false;
        }
        List<CityContent> thisData = getData();
        List<CityContent> otherData = other.getData();
        if (thisData == null) {
            if (otherData == null) {
                return true;
            }
        } else if (thisData.equals(otherData)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof CitiesEntity;
    }

    @Override // com.gartetro.keep.data.model.common.CommonResponse
    public int hashCode() {
        int result = 1;
        // The parent hash enters first, matching the super.equals check in equals. Equal entities
        // keep equal hashes as long as CommonResponse keeps its own equals and hashCode
        // consistent.
        result = result * 59 + super.hashCode();
        List<CityContent> data = getData();
        result = result * 59 + (data == null ? 0 : data.hashCode());
        return result;
    }

    @Override // com.gartetro.keep.data.model.common.CommonResponse
    public String toString() {
        return "CitiesEntity(data=" + getData() + ")";
    }
}
