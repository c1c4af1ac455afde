/*
 * Keeps one process-wide list of open Activities so they can all be finished together.
 */
package id.idi.ekyc.services;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ActivityCacheService {

    private List<Activity> openActivities;

    private static ActivityCacheService instance = null;

    /**
     * Synchronized so that concurrent first calls create only one instance; the context passed in
     * is not kept.
     */
    public static synchronized ActivityCacheService getInstance(Context context) {

        if (instance == null) {
            instance = new ActivityCacheService(context.getApplicationContext());
        }
        return instance;
    }

    private ActivityCacheService(Context ctx) {
       openActivities = new ArrayList<>();
    }

    /**
     * Duplicates are ignored, so each Activity is finished only once.
     */
    public void addOpenActivity(Activity activity) {
        if(!openActivities.contains(activity)) {
            openActivities.add(activity);
        }
    }

    /**
     * Finishes every tracked Activity in insertion order, then clears the list so no finished
     * Activity stays referenced.
     */
    public void closeAllActivities(){
        if(openActivities == null){
            return;
        }
        for (int i = 0; i <openActivities.size(); i++) {
            Activity activity = openActivities.get(i);
            activity.finish();
        }
        openActivities.clear();
    }
}
