package com.gartetro.keep.data.model.settings;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Equality and hashing also cover the fields inherited from CommonResponse. Two responses with the
 * same data but different base fields are therefore not equal.
 */
public class CitiesEntity extends CommonResponse implements Serializable {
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
            CityContent cityContent = (CityContent) obj;
            // The other object is asked whether it accepts this one. That keeps equals symmetric:
            // a subclass that narrows canEqual refuses a plain CityContent from either side.
            if (!cityContent.canEqual(this)) {
                return false;
            }
            String name = getName();
            String name2 = cityContent.getName();
            // Two null names count as equal. A null name and a non-null name do not.
            if (name != null ? !name.equals(name2) : name2 != null) {
                return false;
            }
            List<CityInfo> children = getChildren();
            List<CityInfo> children2 = cityContent.getChildren();
            // A null children list equals only another null list. An empty list and null are not
            // equal.
            if (children == null) {
                if (children2 == null) {
                    return true;
                }
            } else if (children.equals(children2)) {
                return true;
            }
            return false;
        }

        public boolean canEqual(Object obj) {
            return obj instanceof CityContent;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String name = getName();
            int i = 0;
            // Fields are mixed with the multiplier 59, and a null field adds 0. A CityContent with
            // null name and null children hashes to (0 + 59) * 59 = 3481. Larger values wrap on
            // int overflow, which is harmless for a hash.
            int hashCode = ((name == null ? 0 : name.hashCode()) + 59) * 59;
            List<CityInfo> children = getChildren();
            if (children != null) {
                i = children.hashCode();
            }
            return hashCode + i;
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
            CityInfo cityInfo = (CityInfo) obj;
            if (!cityInfo.canEqual(this)) {
                return false;
            }
            String name = getName();
            String name2 = cityInfo.getName();
            if (name != null ? !name.equals(name2) : name2 != null) {
                return false;
            }
            String code = getCode();
            String code2 = cityInfo.getCode();
            if (code == null) {
                if (code2 == null) {
                    return true;
                }
            } else if (code.equals(code2)) {
                return true;
            }
            return false;
        }

        public boolean canEqual(Object obj) {
            return obj instanceof CityInfo;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String name = getName();
            int code = ((name == null ? 0 : name.hashCode()) + 59) * 59;
            String code2 = getCode();
            return code + (code2 != null ? code2.hashCode() : 0);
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
        CitiesEntity citiesEntity = (CitiesEntity) obj;
        // canEqual runs before super.equals, and both must pass before data is compared.
        if (!citiesEntity.canEqual(this) || !super.equals(obj)) {
            return false;
        }
        List<CityContent> data2 = getData();
        List<CityContent> data3 = citiesEntity.getData();
        if (data2 == null) {
            if (data3 == null) {
                return true;
            }
        } else if (data2.equals(data3)) {
            return true;
        }
        return false;
    }

    /**
     * Narrows the check to CitiesEntity. equals calls it on the other object, so equality stays
     * symmetric.
     */
    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof CitiesEntity;
    }

    @Override // com.gartetro.keep.data.model.common.CommonResponse
    public int hashCode() {
        // The inherited hash is mixed in because equals also requires super.equals. With null data
        // the result is (super.hashCode() + 59) * 59.
        int hashCode = super.hashCode() + 59;
        List<CityContent> data2 = getData();
        return (hashCode * 59) + (data2 == null ? 0 : data2.hashCode());
    }

    @Override // com.gartetro.keep.data.model.common.CommonResponse
    public String toString() {
        return "CitiesEntity(data=" + getData() + ")";
    }
}
