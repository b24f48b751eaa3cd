/*
 * Holds one joined or custom plan, but only id, name, averageDuration and currentWorkout have
 * getters.
 */
package com.gartetro.keep.data.model.home;

/**
 * 首页的自定义计划或训练计划数据
 */
public class HomeJoinedPlanEntity {
    private String id;
    private String name;
    private String picture;
    //训练天数
    private int days;
    //训练时长
    private int averageDuration;
    //最后训练时间
    private String lastTrainingDate;
    //当前开始的训练
    private String currentWorkout;
    //当前训练课出现的次数
    private int curWorkoutFinishTimes;
    private int difficulty;
    //自定义计划是否置顶本地用
    private transient boolean isTopPlan;
    //是否显示提示图
    private transient boolean isShowTipsView;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getAverageDuration() {
        return averageDuration;
    }

    public String getCurrentWorkout() {
        return currentWorkout;
    }
}
