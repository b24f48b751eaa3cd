/*
 * Only the resume callback does any work, so a page event is logged each time such an activity
 * comes to the front, including on return from another activity.
 */
package com.gartetro.androidwear.utils.page;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.gartetro.keep.analytics.Analytics;

import java.util.HashMap;

/**
 * Logs a page event each time an activity that PageInfoFactory names is shown.
 */
public class PageInfoManager {

    /**
     * Each call registers one more set of callbacks, so calling it twice logs every event twice.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Activities the factory returns null for are skipped.
                PageInfo pageInfo = PageInfoFactory.getPageInfo(activity);
                if (pageInfo != null) {
                    // A null parameter map is replaced by an empty HashMap, so logEvent is never
                    // passed null.
                    Analytics.logEvent(pageInfo.getName(),
                            pageInfo.getParams() == null ? new HashMap<String, Object>() : pageInfo.getParams());
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
