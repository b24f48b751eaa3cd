/*
 * Serializable achievement record whose fields, including achievedNumber, are all held as strings,
 * with no accessors.
 */
package com.gartetro.keep.data.model.training;

import java.io.Serializable;

public class NewAchievementsEntity implements Serializable{

    private String _id;
    private String created;
    private String condition;
    private String event;
    private String sticker;
    private String picture;
    private String achievedNumber;
    private String achievementName;

}
