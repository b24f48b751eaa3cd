package com.gartetro.keep.data.model.settings;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.io.Serializable;

/**
 * Equality and hashing include the fields inherited from CommonResponse as well as data.
 */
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
                GeoEntity geoEntity = (GeoEntity) obj;
                // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from
                // -0.0. This matches hashCode, which works on the same bit patterns.
                if (geoEntity.canEqual(this) && Double.compare(getLon(), geoEntity.getLon()) == 0 && Double.compare(getLat(), geoEntity.getLat()) == 0) {
                    return true;
                }
                return false;
            }

            public boolean canEqual(Object obj) {
                return obj instanceof GeoEntity;
            }

            @Override // java.lang.Object
            public int hashCode() {
                // Each double's 64 bits are folded to 32 by xoring the high half into the low
                // half, as Double.hashCode does. lon is mixed in first, lat second.
                long doubleToLongBits = Double.doubleToLongBits(getLon());
                long doubleToLongBits2 = Double.doubleToLongBits(getLat());
                return (((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) + 59) * 59) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32))));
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
            DataEntity dataEntity = (DataEntity) obj;
            if (!dataEntity.canEqual(this)) {
                return false;
            }
            GeoEntity geo2 = getGeo();
            GeoEntity geo3 = dataEntity.getGeo();
            // A null geo equals only another null geo. Otherwise GeoEntity.equals decides.
            if (geo2 != null ? !geo2.equals(geo3) : geo3 != null) {
                return false;
            }
            return getShow() == dataEntity.getShow();
        }

        public boolean canEqual(Object obj) {
            return obj instanceof DataEntity;
        }

        @Override // java.lang.Object
        public int hashCode() {
            GeoEntity geo2 = getGeo();
            // show adds 79 when true and 97 when false. With a null geo this gives 59 * 59 + 79 =
            // 3560 or 59 * 59 + 97 = 3578.
            int hashCode = (((geo2 == null ? 0 : geo2.hashCode()) + 59) * 59) + (getShow() ? 79 : 97);
            return hashCode;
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
        NearbyEntity nearbyEntity = (NearbyEntity) obj;
        // canEqual runs first, then super.equals; data is compared only if both pass.
        if (!nearbyEntity.canEqual(this) || !super.equals(obj)) {
            return false;
        }
        DataEntity data2 = getData();
        DataEntity data3 = nearbyEntity.getData();
        if (data2 == null) {
            if (data3 == null) {
                return true;
            }
        } else if (data2.equals(data3)) {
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
        // The inherited hash is mixed in to match super.equals. Null data gives (super.hashCode()
        // + 59) * 59.
        int hashCode = super.hashCode() + 59;
        DataEntity data2 = getData();
        return (hashCode * 59) + (data2 == null ? 0 : data2.hashCode());
    }

    @Override // com.gartetro.keep.data.model.common.CommonResponse
    public String toString() {
        return "NearbyEntity(data=" + getData() + ")";
    }
}
