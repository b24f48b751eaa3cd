/*
 * Flat, serializable record of a resolved location (city, coordinates, address parts, codes and
 * flags) with Lombok getters, equals, hashCode and toString, but no setters.
 */
package com.gartetro.keep.data.model.cityinfo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class LocationInfoEntity implements Serializable {
    private String city;
    private double latitude;
    private double longitude;
    private String country;
    private String geo;
    private String Street;
    private String poiName;
    private String province;
    private String district;
    /**
     * Because the field already starts with "is", Lombok names the getter isOk(), not isIsOk().
     */
    private boolean isOk;
    private boolean isSimple;
    private boolean isAbroad;
    private String cityCode;
    private String adCode;
    private String nationCode;
}
