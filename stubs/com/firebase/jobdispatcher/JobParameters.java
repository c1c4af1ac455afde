// Stand-in for com.firebase.jobdispatcher.JobParameters, whose library the registry doesn't serve.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {
    String getService();

    String getTag();

    /** The job's trigger (the app's own trigger classes). */
    Object getTrigger();

    int getLifetime();

    boolean isRecurring();

    boolean isUpdateCurrent();

    int[] getConstraints();

    Bundle getExtras();

    RetryStrategy getRetryStrategy();
}
