/*
 * Tracks the app's live activities so they can all be finished at once. onActivityCreated adds and
 * onActivityDestroyed removes, so the list is only complete if the instance is registered before
 * the first activity is created; the other callbacks do nothing.
 */
package com.bradanix.game.utils.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities; the application registers it for activity lifecycle callbacks.
 */
public class ActivityUtils implements Application.ActivityLifecycleCallbacks {
    private static ActivityUtils activityUtils;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityUtils getInstance() {
        if (activityUtils == null) {
            activityUtils = new ActivityUtils();
        }
        return activityUtils;
    }

    /**
     * Finishes every live activity of the app.
     */
    public void closeAllActivity() {
        // Iterating a copy lets the list change during the loop without a
        // ConcurrentModificationException; activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
}
