// Stand-in for com.google.android.gms.gcm.GcmListenerService, whose library the registry doesn't serve: a
// device push service, so no message arrives except what a caller hands to onMessageReceived.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {
    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
