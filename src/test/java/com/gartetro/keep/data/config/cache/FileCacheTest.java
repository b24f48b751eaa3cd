package com.gartetro.keep.data.config.cache;

import com.gartetro.androidwear.StandInServer;
import com.gartetro.androidwear.utils.network.LastModifiedHelper;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.data.model.home.CollectionDataEntity;
import com.gartetro.keep.data.model.home.DailyWorkout;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FileCacheTest {

    /**
     * Index 0 is read as the plan and index 1 as "failed", so the test relies on the two loads
     * answering in the order they were started.
     */
    private final List<Object> results = new ArrayList<>();

    private final FileCache.FileCacheCallback<CollectionDataEntity> callback = new FileCache.FileCacheCallback<CollectionDataEntity>() {
        @Override
        public void onSuccess(CollectionDataEntity entity) {
            results.add(entity);
        }

        @Override
        public void onFailed() {
            results.add("failed");
        }
    };

    @Test
    public void aPlanFromTheServerIsCachedReadBackAndItsChangesAreTold() throws Exception {
        ApiServer server = StandInServer.start();
        try {
            // This is a Response<Void>: only its headers are used.
            Response<Void> head = KApplication.getRestDataSource().getTrainingApi().checkPlanExists("plan_core", "M").execute();
            String lastModified = head.headers().get("Last-Modified");
            assertTrue(LastModifiedHelper.isModified(lastModified, "plan_core", true));
            // The same value a second time returns false, so the helper remembers the last value
            // per plan id.
            assertFalse(LastModifiedHelper.isModified(lastModified, "plan_core", true));
            // Plans and workouts are told apart, and a missing header changes nothing.
            assertTrue(LastModifiedHelper.isModified(lastModified, "plan_core", false));
            // A null header returns false.
            assertFalse(LastModifiedHelper.isModified(null, "plan_core", true));

            CollectionDataEntity plan = KApplication.getRestDataSource().getTrainingApi().getPlanDetail("plan_core", "M").execute().body();
            FileCache cache = KApplication.getCachedDataSource().getCache();
            // The load is started right after the save without waiting, so it expects to see what
            // the save wrote.
            cache.saveAsync(new Gson().toJson(plan), "plan_plan_core");
            cache.loadAsync("plan_plan_core", CollectionDataEntity.class, callback);
            cache.loadAsync("plan_unknown", CollectionDataEntity.class, callback);
            StandInServer.waitUntil(() -> results.size() == 2);

            // Comparing the name, the first workout's id and its step count checks that the nested
            // workouts and steps survive the Gson write and read.
            CollectionDataEntity.CollectionData read = ((CollectionDataEntity) results.get(0)).getData();
            assertEquals("plan_core", read.getId());
            assertEquals(plan.getData().getName(), read.getName());
            DailyWorkout workout = read.getWorkouts().get(0);
            assertEquals(plan.getData().getWorkouts().get(0).getId(), workout.getId());
            assertEquals(plan.getData().getWorkouts().get(0).getSteps().size(), workout.getSteps().size());
            assertEquals("failed", results.get(1));

            // An edit on the server gives a new Last-Modified, which counts as a change once.
            server.setPlanModified("plan_core", System.currentTimeMillis());
            // setPlanModified with the current time makes the server send a Last-Modified that
            // differs from the one seen before.
            String changed = KApplication.getRestDataSource().getTrainingApi().checkPlanExists("plan_core", "M").execute()
                    .headers().get("Last-Modified");
            assertTrue(LastModifiedHelper.isModified(changed, "plan_core", true));
            assertFalse(LastModifiedHelper.isModified(changed, "plan_core", true));
        } finally {
            server.stop();
        }
    }
}
