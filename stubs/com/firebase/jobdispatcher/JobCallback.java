// Stand-in for com.firebase.jobdispatcher.JobCallback, whose library the registry doesn't serve:
// what a job's finish is reported through. Its callers only hold one.
package com.firebase.jobdispatcher;

public interface JobCallback {
}
