// Stand-in for com.firebase.jobdispatcher.FirebaseJobDispatcher, whose library the registry doesn't serve.
package com.firebase.jobdispatcher;

import dark.JobRequest;

public class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int CANCEL_RESULT_SUCCESS = 0;
    public static final int CANCEL_RESULT_NO_SUCH_JOB = 1;

    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public JobRequest.Builder newJobBuilder() {
        return new JobRequest.Builder(driver.getValidator());
    }

    /**
     * This always returns success, so mustSchedule never throws; the library's dispatcher returns
     * the driver's result, which can be a failure code.
     */
    public int schedule(JobParameters job) {
        driver.getValidator().ensureValid(job);
        JobParameters current = driver.scheduled.get(job.getTag());
        if (current == null || job.isUpdateCurrent()) {
            driver.scheduled.put(job.getTag(), job);
        }
        return SCHEDULE_RESULT_SUCCESS;
    }

    public void mustSchedule(JobParameters job) {
        if (schedule(job) != SCHEDULE_RESULT_SUCCESS) {
            throw new IllegalStateException("Can't schedule job " + job.getTag());
        }
    }

    public int cancel(String tag) {
        return driver.scheduled.remove(tag) != null ? CANCEL_RESULT_SUCCESS : CANCEL_RESULT_NO_SUCH_JOB;
    }
}
