// Stand-in for com.firebase.jobdispatcher.GooglePlayDriver, whose library the registry doesn't serve: the
// Play services scheduler is a device service, so this one only keeps the jobs it is handed, by tag.
package com.firebase.jobdispatcher;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GooglePlayDriver {
    private final Context context;
    final Map<String, JobParameters> scheduled = new ConcurrentHashMap<>();

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ValidationEnforcer getValidator() {
        return new ValidationEnforcer();
    }
}
