/*
 * Holds a static stack of activities that callers add and remove, and finishes all of them at once
 * on request.
 */
package cn.tellerex.shipper.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public static void finishAllActivity() {
        // Loops over a copy, so an activity that removes itself while finishing cannot change the
        // stack mid-loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
