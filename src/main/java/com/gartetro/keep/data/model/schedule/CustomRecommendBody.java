/*
 * Request body of training points, difficulty, goal and day count for a recommendation.
 */
package com.gartetro.keep.data.model.schedule;

import java.util.List;

public class CustomRecommendBody {

    private List<String> trainingpoints;

    private int difficulty;

    private int goal;

    private int dayCount;
}
