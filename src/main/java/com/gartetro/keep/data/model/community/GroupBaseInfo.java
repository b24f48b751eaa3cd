/*
 * Describes a group's base details: identity and display fields, a member limit, and a location
 * given both as address strings and as two coordinates. It implements Serializable, so every field
 * can be written through Java serialization. equals, hashCode and toString all walk the fields in
 * one shared order, which differs from the declaration order. The getters at the end are the only
 * read access.
 */
package com.gartetro.keep.data.model.community;

import java.io.Serializable;

public class GroupBaseInfo implements Serializable {
    private String city;
    private String country;
    private String district;
    private String groupCoverUrl;
    private String groupDesc;
    private String groupId;
    private int groupMemberLimit;
    private String groupName;
    private double latitude;
    private double longitude;
    private String place;
    private String province;
    private String street;

    /**
     * Called from the other side in equals, so a subclass overriding this can decline equality
     * with a plain GroupBaseInfo.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof GroupBaseInfo;
    }

    /**
     * Compares all thirteen fields and stops at the first difference. Strings are matched
     * null-safely, and the member limit is compared as an int.
     */
    public boolean equals(Object o) {
        boolean same = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof GroupBaseInfo)) {
            return false;
        }
        GroupBaseInfo other = (GroupBaseInfo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String thisGroupId = getGroupId();
        String otherGroupId = other.getGroupId();
        if (thisGroupId == null ? otherGroupId != null : !thisGroupId.equals(otherGroupId)) {
            return false;
        }
        String thisGroupCoverUrl = getGroupCoverUrl();
        String otherGroupCoverUrl = other.getGroupCoverUrl();
        if (thisGroupCoverUrl == null ? otherGroupCoverUrl != null : !thisGroupCoverUrl.equals(otherGroupCoverUrl)) {
            return false;
        }
        String thisGroupName = getGroupName();
        String otherGroupName = other.getGroupName();
        if (thisGroupName == null ? otherGroupName != null : !thisGroupName.equals(otherGroupName)) {
            return false;
        }
        String thisGroupDesc = getGroupDesc();
        String otherGroupDesc = other.getGroupDesc();
        if (thisGroupDesc == null ? otherGroupDesc != null : !thisGroupDesc.equals(otherGroupDesc)) {
            return false;
        }
        if (getGroupMemberLimit() != other.getGroupMemberLimit()) {
            return false;
        }
        String thisCountry = getCountry();
        String otherCountry = other.getCountry();
        if (thisCountry == null ? otherCountry != null : !thisCountry.equals(otherCountry)) {
            return false;
        }
        String thisProvince = getProvince();
        String otherProvince = other.getProvince();
        if (thisProvince == null ? otherProvince != null : !thisProvince.equals(otherProvince)) {
            return false;
        }
        String thisCity = getCity();
        String otherCity = other.getCity();
        if (thisCity == null ? otherCity != null : !thisCity.equals(otherCity)) {
            return false;
        }
        String thisDistrict = getDistrict();
        String otherDistrict = other.getDistrict();
        if (thisDistrict == null ? otherDistrict != null : !thisDistrict.equals(otherDistrict)) {
            return false;
        }
        String thisStreet = getStreet();
        String otherStreet = other.getStreet();
        if (thisStreet == null ? otherStreet != null : !thisStreet.equals(otherStreet)) {
            return false;
        }
        String thisPlace = getPlace();
        String otherPlace = other.getPlace();
        if (thisPlace == null ? otherPlace != null : !thisPlace.equals(otherPlace)) {
            return false;
        }
        // Coordinates go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // Longitude is checked only when latitude already matches.
        if (Double.compare(getLatitude(), other.getLatitude()) != 0) {
            same = false;
        } else if (Double.compare(getLongitude(), other.getLongitude()) != 0) {
            same = false;
        }
        return same;
    }

    /**
     * Starts at 1, and for each field multiplies by 59 and adds that field's part, with null
     * strings counting as 0. The order is the same as in equals, so equal objects hash alike.
     */
    public int hashCode() {
        int result = 1;
        String groupId = getGroupId();
        result = result * 59 + (groupId == null ? 0 : groupId.hashCode());
        String groupCoverUrl = getGroupCoverUrl();
        result = result * 59 + (groupCoverUrl == null ? 0 : groupCoverUrl.hashCode());
        String groupName = getGroupName();
        result = result * 59 + (groupName == null ? 0 : groupName.hashCode());
        String groupDesc = getGroupDesc();
        result = result * 59 + (groupDesc == null ? 0 : groupDesc.hashCode());
        // The member limit is added as a raw int, so a limit of 10 adds 10 after the multiply.
        result = result * 59 + getGroupMemberLimit();
        String country = getCountry();
        result = result * 59 + (country == null ? 0 : country.hashCode());
        String province = getProvince();
        result = result * 59 + (province == null ? 0 : province.hashCode());
        String city = getCity();
        result = result * 59 + (city == null ? 0 : city.hashCode());
        String district = getDistrict();
        result = result * 59 + (district == null ? 0 : district.hashCode());
        String street = getStreet();
        result = result * 59 + (street == null ? 0 : street.hashCode());
        String place = getPlace();
        result = result * 59 + (place == null ? 0 : place.hashCode());
        long latitudeBits = Double.doubleToLongBits(getLatitude());
        // Each coordinate's 64-bit pattern becomes an int by xoring the high 32 bits into the low
        // 32. For latitude 2.0 the pattern is 0x4000000000000000, so the part added is 0x40000000,
        // or 1073741824.
        result = result * 59 + (int) (latitudeBits ^ (latitudeBits >>> 32));
        long longitudeBits = Double.doubleToLongBits(getLongitude());
        result = result * 59 + (int) (longitudeBits ^ (longitudeBits >>> 32));
        return result;
    }

    public String toString() {
        // Lists fields in the equals order, ending with the coordinates.
        return "GroupBaseInfo(groupId=" + getGroupId() + ", groupCoverUrl=" + getGroupCoverUrl() + ", groupName=" + getGroupName() + ", groupDesc=" + getGroupDesc() + ", groupMemberLimit=" + getGroupMemberLimit() + ", country=" + getCountry() + ", province=" + getProvince() + ", city=" + getCity() + ", district=" + getDistrict() + ", street=" + getStreet() + ", place=" + getPlace() + ", latitude=" + getLatitude() + ", longitude=" + getLongitude() + ")";
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getGroupCoverUrl() {
        return this.groupCoverUrl;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getGroupDesc() {
        return this.groupDesc;
    }

    public int getGroupMemberLimit() {
        return this.groupMemberLimit;
    }

    public String getCountry() {
        return this.country;
    }

    public String getProvince() {
        return this.province;
    }

    public String getCity() {
        return this.city;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getStreet() {
        return this.street;
    }

    public String getPlace() {
        return this.place;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }
}
