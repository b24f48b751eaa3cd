/*
 * Serializable set of metadata values, such as distance, durations, pace, count, order and several
 * display strings, with no methods declared.
 */
package com.gartetro.keep.data.model.community;

import java.io.Serializable;

/**
 * Default Java serialization writes every one of these non-transient fields.
 */
public class CommunityFollowMeta implements Serializable{
    private String polylineSnapshot;
    private String name;
    private double distance;
    private double duration;
    private String picture;
    private String device;
    private String icon;
    private int count;
    private String subtype;
    private int pace;
    private String extendLogId;
    private String schema;
    private String title;
    private boolean finished;
    private double secondDuration;
    private int order;
    private String workoutName;
}
