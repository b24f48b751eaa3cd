/*
 * Badge list payload: a state string plus achieved levels and achievements.
 */
package com.gartetro.keep.data.model.achievement;

import com.gartetro.keep.data.model.training.NewAchievementsEntity;

import java.util.List;

/**
 * 获取徽章列表
 */

public class AchievementNewGetData {

    private String state;

    private AchievedEntity achieved;

    /**
     * Static, so instances need no enclosing AchievementNewGetData object.
     */
    public static  class AchievedEntity{

        private List<NewLevelEntity> level;
        private List<NewAchievementsEntity> achievements;
    }
}
