/*
 * Reacts to a token refresh by scheduling the registration job, so the new token is fetched and
 * saved by that job rather than here. The scheduler is injected in onCreate.
 */
package com.obvaria.driver.gcm;

import com.obvaria.driver.GoDriverApp;
import com.google.android.gms.iid.InstanceIDListenerService;

import dark.GcmRegistrationJobScheduler;
import javax.inject.Inject;

public class InstanceIdListenerService extends InstanceIDListenerService {
    @Inject
    public GcmRegistrationJobScheduler gcmRegistrationJobScheduler;

    @Override
    public void onCreate() {
        ((GoDriverApp) getApplication())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        gcmRegistrationJobScheduler.schedule();
    }
}
