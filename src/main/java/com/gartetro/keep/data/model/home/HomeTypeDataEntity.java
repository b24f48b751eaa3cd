/*
 * Describes one typed section that carries plans, items, schedule, guide or custom plan data, and
 * orders sections by ascending index through Comparable.
 */
package com.gartetro.keep.data.model.home;

import java.util.List;

import lombok.Getter;

@Getter
public class HomeTypeDataEntity implements Comparable {
    private int index;
    private String type;
    private List<HomeJoinedPlanEntity> plans;
    private List<HomeHorizontalItemEntity> data;
    private HomeInitSchedule schedule;
    private HomePhysicalGuideEntity physicalGuide;
    private HomeCustomPlansData customPlans;
    private String sectionName;
    private String more;

    /**
     * Being transient, homePlanList is skipped by Gson and must be filled locally.
     */
    private transient List<HomeJoinedPlanEntity> homePlanList;

    public int getIndex() {
        return index;
    }

    @Override
    public int compareTo(Object o) {
        // The raw cast throws ClassCastException for any other type; for example, an index of 1
        // sorts before an index of 3.
        HomeTypeDataEntity entity = (HomeTypeDataEntity) o;
        return Integer.compare(index, entity.getIndex());
    }

    public static class HomeCustomPlansData {
        private List<HomeJoinedPlanEntity> topPlans;
        private List<HomeJoinedPlanEntity> normalPlans;
    }
}
