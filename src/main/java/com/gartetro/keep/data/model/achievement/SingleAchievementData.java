/*
 * Plain holder of one medal's condition, picture, name, type and achieved count.
 */
package com.gartetro.keep.data.model.achievement;

/**
 * 徽章详情页的信息
 */
public class SingleAchievementData {

    private String condition;
    private String picture;
    private String achievementName;
    private String typeName;
    private int achievedNumber;

}
