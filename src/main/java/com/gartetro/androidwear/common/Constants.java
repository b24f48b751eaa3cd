/*
 * Shared constants: a release flag, gender codes, and the home-feed type strings
 * TrainFragmentPresenterImpl matches.
 */
package com.gartetro.androidwear.common;

public class Constants {

    public static final boolean ISRELEASE = true;

    public static final String MALE = "m";
    public static final String FEMALE = "f";

    public static final String JOINED_SCHEDULE_TYPE = "joinedSchedule";
    public static final String JOINED_COURSE_TYPE = "joinedCourse";
}
