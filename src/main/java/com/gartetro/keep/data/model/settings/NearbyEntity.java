/*
 * Holds a response about a nearby location, on top of what CommonResponse carries: a data block
 * with a latitude and longitude pair and a show flag. Equality runs from NearbyEntity through
 * CommonResponse and DataEntity down to GeoEntity. Each hashCode mixes the same fields its equals
 * compares, so equal objects hash alike.
 */
package com.gartetro.keep.data.model.settings;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;

public class NearbyEntity extends CommonResponse implements Serializable {
    private DataEntity data;

    public DataEntity getData() {
        return this.data;
    }

    public static class DataEntity implements Serializable {
        private GeoEntity geo;
        private boolean show;

        public GeoEntity getGeo() {
            return this.geo;
        }

        public boolean getShow() {
            return this.show;
        }

        public static class GeoEntity implements Serializable {
            private double lat;
            private double lon;

            public double getLon() {
                return this.lon;
            }

            public double getLat() {
                return this.lat;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof GeoEntity)) {
                    return false;
                }
                GeoEntity other = (GeoEntity) obj;
                // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from
                // -0.0, which matches the bit-based hash below.
                if (other.canEqual(this) && Double.compare(getLon(), other.getLon()) == 0 && Double.compare(getLat(), other.getLat()) == 0) {
                    return true;
                }
                return false;
            }

            public boolean canEqual(Object obj) {
                return obj instanceof GeoEntity;
            }

            @Override // java.lang.Object
            public int hashCode() {
                long lonBits = Double.doubleToLongBits(getLon());
                long latBits = Double.doubleToLongBits(getLat());
                int result = 1;
                // Each double is folded to an int by XOR of its upper and lower 32 bits, the same
                // folding Double.hashCode uses. With lon and lat both 0.0 the bits are 0, so the
                // result is 1 * 59 = 59 and then 59 * 59 = 3481.
                result = result * 59 + (int) (lonBits ^ (lonBits >>> 32));
                result = result * 59 + (int) (latBits ^ (latBits >>> 32));
                return result;
            }

            @Override // java.lang.Object
            public String toString() {
                return "NearbyEntity.DataEntity.GeoEntity(lon=" + getLon() + ", lat=" + getLat() + ")";
            }
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DataEntity)) {
                return false;
            }
            DataEntity other = (DataEntity) obj;
            if (!other.canEqual(this)) {
                return false;
            }
            GeoEntity thisGeo = getGeo();
            GeoEntity otherGeo = other.getGeo();
            if (thisGeo != null ? !thisGeo.equals(otherGeo) : otherGeo != null) {
                return false;
            }
            // Geo is compared first and the show flag last, and a null geo only matches another
            // null geo.
            return getShow() == other.getShow();
        }

        public boolean canEqual(Object obj) {
            return obj instanceof DataEntity;
        }

        @Override // java.lang.Object
        public int hashCode() {
            int result = 1;
            GeoEntity geo = getGeo();
            result = result * 59 + (geo == null ? 0 : geo.hashCode());
            // The flag adds 79 when true and 97 when false. With a null geo the hash is 59 * 59 +
            // 79 = 3560 or 59 * 59 + 97 = 3578.
            result = result * 59 + (getShow() ? 79 : 97);
            return result;
        }

        @Override // java.lang.Object
        public String toString() {
            return "NearbyEntity.DataEntity(geo=" + getGeo() + ", show=" + getShow() + ")";
        }
    }

    @Override // com.gartetro.keep.data.model.common.CommonResponse
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NearbyEntity)) {
            return false;
        }
        NearbyEntity other = (NearbyEntity) obj;
        // Equality needs both the other side's canEqual and CommonResponse's own equals to pass
        // before the data blocks are compared.
        if (!other.canEqual(this) || !super.equals(obj)) {
            return false;
        }
        DataEntity thisData = getData();
        DataEntity otherData = other.getData();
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
        return obj instanceof NearbyEntity;
    }

    @Override // com.gartetro.keep.data.model.common.CommonResponse
    public int hashCode() {
        int result = 1;
        // The parent hash enters first, mirroring the super.equals check, followed by the data
        // block's hash, or 0 for null data.
        result = result * 59 + super.hashCode();
        DataEntity data = getData();
        result = result * 59 + (data == null ? 0 : data.hashCode());
        return result;
    }

    @Override // com.gartetro.keep.data.model.common.CommonResponse
    public String toString() {
        return "NearbyEntity(data=" + getData() + ")";
    }
}
