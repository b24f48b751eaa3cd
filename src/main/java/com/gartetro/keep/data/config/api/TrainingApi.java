/*
 * Retrofit endpoints for training data, with relative paths resolved against the API host that
 * RetrofitClient supplies. Each method returns a Call that the caller enqueues or executes.
 * Callbacks arrive on the main thread through RetrofitClient's callback executor, and bodies are
 * parsed with its configured Gson.
 */
package com.gartetro.keep.data.config.api;

import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.course.CourseEntity;
import com.gartetro.keep.data.model.home.CollectionDataEntity;
import com.gartetro.keep.data.model.home.HomeDataEntity;
import com.gartetro.keep.data.model.logdata.TrainingLogResponse;
import com.gartetro.keep.data.model.logdata.TrainingSendLogData;
import com.gartetro.keep.data.model.schedule.ExpandScheduleWrapper;
import com.gartetro.keep.data.model.training.WorkoutDynamicData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TrainingApi {

    /**
     * 获取完整的训练首页信息
     */
    @GET("training/v2/home")
    Call<HomeDataEntity> getTrainingHome();

    /**
     * 保存训练记录
     */
    @POST("v1.1/home/saveTrainingLog")
    Call<TrainingLogResponse> saveTrainingLog(@Body TrainingSendLogData logInfo);

    /**
     *  加入计划
     */
    @POST("v1.1/plans/{planId}/join")
    Call<CommonResponse> joinPlan(@Path("planId") String planId);

    /**
     * 获取训练动态
     */
    @GET("training/v2/workouts/{workoutId}/dynamic")
    Call<WorkoutDynamicData> getWorkoutDynamic(@Path("workoutId") String workoutId,
                                               @Query("tLimit") int tLimit);

    /**
     * A HEAD request returns only the status and headers, so the result type is Void and there is
     * no body to parse.
     */
    @HEAD("training/v2/plans/{planId}")
    Call<Void> checkPlanExists(@Path("planId") String planId, @Query("trainer_gender") String genderNow);

    // 获取计划即时文件
    @GET("training/v2/plans/{planId}")
    Call<CollectionDataEntity> getPlanDetail(@Path("planId") String id,
                                             @Query("trainer_gender") String genderNow);

    /**
     * limit is passed as a string. Each entry of options becomes an extra query parameter after
     * scrollId and limit. Retrofit omits scrollId or limit when the value is null.
     */
    @GET("training/v2/course/select")
    Call<CourseEntity> selectCourse(@Query("scrollId") String scrollId,
                                    @Query("limit") String limit,
                                    @QueryMap Map<String, String> options);

    /**
     * Hits the same endpoint as getScheduleDetail. The two differ only in parameter names, and the
     * caller supplies the raw query value.
     */
    @GET("v2/schedule/{scheduleId}")
    Call<ExpandScheduleWrapper> getScheduleSummary(@Path("scheduleId") String scheduleId,
                                                   @Query("trainer_gender") String genderNow, @Query("raw") String summary);

    @GET("v2/schedule/{scheduleId}")
    Call<ExpandScheduleWrapper> getScheduleDetail(@Path("scheduleId") String id,
                                                  @Query("trainer_gender") String gender, @Query("raw") String raw);
}
