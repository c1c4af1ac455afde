// Stand-in for com.firebase.jobdispatcher.GooglePlayJobCallback, whose library the registry doesn't
// serve: the job callback that Google Play's scheduler hands over as a binder, kept as it came.
package com.firebase.jobdispatcher;

import android.os.IBinder;

public class GooglePlayJobCallback implements JobCallback {
    final IBinder binder;

    public GooglePlayJobCallback(IBinder binder) {
        this.binder = binder;
    }
}
