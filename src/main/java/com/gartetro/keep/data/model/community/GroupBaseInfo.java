package com.gartetro.keep.data.model.community;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime derives one from the class shape.
 * Adding or removing fields changes it, and forms serialized before the change no longer load.
 */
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
     * Only GroupBaseInfo instances, including subclasses that keep this method, may compare equal.
     * The other side is asked, which keeps equals symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof GroupBaseInfo;
    }

    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof GroupBaseInfo)) {
            return false;
        }
        GroupBaseInfo groupBaseInfo = (GroupBaseInfo) o;
        if (!groupBaseInfo.canEqual(this)) {
            return false;
        }
        String groupId2 = getGroupId();
        String groupId3 = groupBaseInfo.getGroupId();
        if (groupId2 == null ? groupId3 != null : !groupId2.equals(groupId3)) {
            return false;
        }
        String groupCoverUrl2 = getGroupCoverUrl();
        String groupCoverUrl3 = groupBaseInfo.getGroupCoverUrl();
        if (groupCoverUrl2 == null ? groupCoverUrl3 != null : !groupCoverUrl2.equals(groupCoverUrl3)) {
            return false;
        }
        String groupName2 = getGroupName();
        String groupName3 = groupBaseInfo.getGroupName();
        if (groupName2 == null ? groupName3 != null : !groupName2.equals(groupName3)) {
            return false;
        }
        String groupDesc2 = getGroupDesc();
        String groupDesc3 = groupBaseInfo.getGroupDesc();
        if (groupDesc2 == null ? groupDesc3 != null : !groupDesc2.equals(groupDesc3)) {
            return false;
        }
        // groupMemberLimit is compared as a plain int. An unset limit of 0 is an ordinary value
        // here and only equals another 0.
        if (getGroupMemberLimit() != groupBaseInfo.getGroupMemberLimit()) {
            return false;
        }
        String country2 = getCountry();
        String country3 = groupBaseInfo.getCountry();
        if (country2 == null ? country3 != null : !country2.equals(country3)) {
            return false;
        }
        String province2 = getProvince();
        String province3 = groupBaseInfo.getProvince();
        if (province2 == null ? province3 != null : !province2.equals(province3)) {
            return false;
        }
        String city2 = getCity();
        String city3 = groupBaseInfo.getCity();
        if (city2 == null ? city3 != null : !city2.equals(city3)) {
            return false;
        }
        String district2 = getDistrict();
        String district3 = groupBaseInfo.getDistrict();
        if (district2 == null ? district3 != null : !district2.equals(district3)) {
            return false;
        }
        String street2 = getStreet();
        String street3 = groupBaseInfo.getStreet();
        if (street2 == null ? street3 != null : !street2.equals(street3)) {
            return false;
        }
        String place2 = getPlace();
        String place3 = groupBaseInfo.getPlace();
        if (place2 == null ? place3 != null : !place2.equals(place3)) {
            return false;
        }
        // Latitude is checked only after every other field matched, and longitude only after
        // latitude did. Double.compare makes NaN equal to NaN and 0.0 differ from -0.0.
        if (Double.compare(getLatitude(), groupBaseInfo.getLatitude()) != 0) {
            z = false;
        } else if (Double.compare(getLongitude(), groupBaseInfo.getLongitude()) != 0) {
            z = false;
        }
        return z;
    }

    /**
     * The hash mixes fields in the same order equals compares them, using h * 59 + fieldHash with
     * null as 0. A field added to one method must be added to the other.
     */
    public int hashCode() {
        int i = 0;
        String groupId2 = getGroupId();
        int hashCode = (groupId2 == null ? 0 : groupId2.hashCode()) + 59;
        String groupCoverUrl2 = getGroupCoverUrl();
        int i2 = hashCode * 59;
        int hashCode2 = groupCoverUrl2 == null ? 0 : groupCoverUrl2.hashCode();
        int i3 = i2 + hashCode2;
        String groupName2 = getGroupName();
        int i4 = i3 * 59;
        int hashCode3 = groupName2 == null ? 0 : groupName2.hashCode();
        int i5 = i4 + hashCode3;
        String groupDesc2 = getGroupDesc();
        // groupMemberLimit is added directly as its int value. A limit of 5 adds 5 after the
        // multiply by 59.
        int groupMemberLimit2 = (((i5 * 59) + (groupDesc2 == null ? 0 : groupDesc2.hashCode())) * 59) + getGroupMemberLimit();
        String country2 = getCountry();
        int i6 = groupMemberLimit2 * 59;
        int hashCode4 = country2 == null ? 0 : country2.hashCode();
        int i7 = i6 + hashCode4;
        String province2 = getProvince();
        int i8 = i7 * 59;
        int hashCode5 = province2 == null ? 0 : province2.hashCode();
        int i9 = i8 + hashCode5;
        String city2 = getCity();
        int i10 = i9 * 59;
        int hashCode6 = city2 == null ? 0 : city2.hashCode();
        int i11 = i10 + hashCode6;
        String district2 = getDistrict();
        int i12 = i11 * 59;
        int hashCode7 = district2 == null ? 0 : district2.hashCode();
        int i13 = i12 + hashCode7;
        String street2 = getStreet();
        int i14 = i13 * 59;
        int hashCode8 = street2 == null ? 0 : street2.hashCode();
        int i15 = i14 + hashCode8;
        String place2 = getPlace();
        int i16 = i15 * 59;
        if (place2 != null) {
            i = place2.hashCode();
        }
        int i17 = i16 + i;
        long doubleToLongBits = Double.doubleToLongBits(getLatitude());
        // Each coordinate's 64 bits are folded to 32 by XOR of the high and low halves, consistent
        // with Double.compare in equals.
        int i18 = (i17 * 59) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
        long doubleToLongBits2 = Double.doubleToLongBits(getLongitude());
        return (i18 * 59) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }

    public String toString() {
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
