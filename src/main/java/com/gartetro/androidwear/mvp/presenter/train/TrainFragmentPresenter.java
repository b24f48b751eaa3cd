package com.gartetro.androidwear.mvp.presenter.train;

import com.gartetro.androidwear.mvp.presenter.MVPPresenter;

/**
 * 首页训练界面的装载器
 */
public interface TrainFragmentPresenter extends MVPPresenter {

    /**
     * 首页数据 训练 && 计划
     */
    void getPwData();

    /**
     * 获取所有训练数据
     *
     * @param isLoadMore 是否加载更多
     */
    void getAllCourses(boolean isLoadMore);

    /**
     * 获取用户信息
     */
    void getUserInfoTask();

    /**
     * 根据ScheduleId请求训练计划数据
     *
     * @param scheduleId 训练计划id
     */
    void getScheduleDataTask(String scheduleId);
}
