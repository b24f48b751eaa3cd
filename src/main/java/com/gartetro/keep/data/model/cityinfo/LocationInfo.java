/*
 * Models a nested status, message and result record for one location: coordinates, address parts,
 * administrative info and a full address string. Lombok generates only getters, equals, hashCode
 * and toString, so no field can be assigned through code.
 */
package com.gartetro.keep.data.model.cityinfo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class LocationInfo {
    private int status;
    private String message;
    private ResultEntity result;

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class ResultEntity {
        /**
         * Resolves to ResultEntity.LocationEntity, not the identically shaped
         * AdInfoEntity.LocationEntity. Lombok's equals checks the class, so instances of the two
         * never compare equal.
         */
        private LocationEntity location;
        /**
         * Snake_case names are kept as they are, so any mapping by field name must match them
         * exactly.
         */
        private AddressComponentEntity address_component;
        private AdInfoEntity ad_info;
        private String address;

        @Getter
        @EqualsAndHashCode
        @ToString
        public static class AddressComponentEntity {
            private String nation;
            private String ad_level_1;
            private String ad_level_2;
            private String street;
        }

        @Getter
        @EqualsAndHashCode
        @ToString
        public static class AdInfoEntity {
            private String nation_code;
            private LocationEntity location;

            @Getter
            @EqualsAndHashCode
            @ToString
            public static class LocationEntity {
                private double lat;
                private double lng;
            }
        }

        @Getter
        @EqualsAndHashCode
        @ToString
        public static class LocationEntity {
            private double lat;
            private double lng;
        }
    }
}
