/*
 * Holds process-wide handles for the rest of the app: the application context, a Handler on the
 * main looper, each activity created and not yet destroyed, and the last resumed activity.
 * onCreate registers lifecycle callbacks that keep activityStack and currentActivity up to date.
 * These callbacks run on the main thread.
 */
package com.dorlarex.pro;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    public static Context appContext;
    /**
     * Bound to the main looper, so Runnables posted to it run on the UI thread whichever thread
     * posts them.
     */
    public static Handler mainHandler;
    /** The live activities, oldest first. */
    public static final List<Activity> activityStack = new ArrayList<>();
    public static boolean attributionRetry = false;
    private static Activity currentActivity;

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        mainHandler = new Handler(Looper.getMainLooper());
        activityStack.clear();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Set on resume but not cleared on pause or stop, so it stays the last resumed
                // activity until that activity is destroyed or another one resumes.
                currentActivity = activity;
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
                activityStack.remove(activity);
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }
}
