// Stand-in for com.firebase.jobdispatcher.ValidationEnforcer, whose library the registry doesn't serve.
package com.firebase.jobdispatcher;

public class ValidationEnforcer {
    /** Throws when the job lacks what a dispatcher needs to run it. */
    public void ensureValid(JobParameters job) {
        if (job.getTag() == null || job.getTag().isEmpty()) {
            throw new IllegalArgumentException("Tag can't be null or empty.");
        }
        if (job.getService() == null || job.getService().isEmpty()) {
            throw new IllegalArgumentException("Service can't be empty.");
        }
    }
}
