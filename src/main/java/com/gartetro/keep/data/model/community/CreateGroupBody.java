/*
 * Holds group fields as private members with no constructor or accessors, so only reflection can
 * set or read them.
 */
package com.gartetro.keep.data.model.community;

public class CreateGroupBody {
    private String avatar;
    private String city;
    private String citycode;
    private int clearGeo;
    private String country;
    private String description;
    private String district;
    private String groupName;
    private double latitude;
    private double longitude;
    private String nationCode;
    private String place;
    private String province;
    private String street;
}
