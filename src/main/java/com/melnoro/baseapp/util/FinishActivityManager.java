/*
 * Tracks open activities in one shared list so that a screen can finish others by class, or finish
 * all of them. Callers must add and remove activities themselves; the finish methods also take the
 * finished activities out of the list.
 */
package com.melnoro.baseapp.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (BaseMCVActivity adds and removes itself) so screens can close others.
 */
public class FinishActivityManager {

    private static final FinishActivityManager sManager = new FinishActivityManager();

    private final List<Activity> mActivities = new ArrayList<>();

    private FinishActivityManager() {
    }

    public static FinishActivityManager getManager() {
        return sManager;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** Finishes every open activity of the class. */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy so that removing from mActivities inside the loop cannot throw
        // ConcurrentModificationException. Matching is by exact class, so subclasses are left
        // open.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() == cls) {
                mActivities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * Uses the same exact-class match as finishActivity, and answers false when the list is empty.
     */
    public boolean IsActivityExist(Class<?> cls) {
        for (Activity activity : mActivities) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }
}
