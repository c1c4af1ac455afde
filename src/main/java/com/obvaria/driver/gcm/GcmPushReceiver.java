/*
 * Receives GCM push messages and hands each message's data bundle to the injected dispatcher.
 * onCreate injects through the application component, and it runs before any message arrives.
 */
package com.obvaria.driver.gcm;

import android.os.Bundle;

import com.obvaria.driver.GoDriverApp;
import com.google.android.gms.gcm.GcmListenerService;

import dark.GcmNotificationDispatcher;
import javax.inject.Inject;

public class GcmPushReceiver extends GcmListenerService {
    @Inject
    public GcmNotificationDispatcher dispatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        GoDriverApp goDriverApp = (GoDriverApp) getApplicationContext();
        goDriverApp.getAppComponent().inject(this);
    }

    @Override
    public void onMessageReceived(String s, Bundle bundle) {
        super.onMessageReceived(s, bundle);
        dispatcher.dispatch(bundle);
    }
}
