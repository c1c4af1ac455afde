/*
 * Entry activity for incoming deep links. It injects its dependencies and then either hands the
 * link to the GoJek delegate or falls back to the splash screen. It closes itself in onStart, so
 * it never stays on the back stack. The splash screen opens when the driver is not online or when
 * dispatching fails.
 */
package com.obvaria.driver.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.splashscreen.SplashActivity;

import dark.BookingRepository4;
import dark.GoJekDeepLinkDelegate;
import dark.GoJekDriverDeepLinkParser;
import javax.inject.Inject;

public class DeepLinkActivity extends Activity {
    @Inject
    public BookingRepository4 driver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        final GoJekDeepLinkDelegate goJekDeepLinkDelegate = new GoJekDeepLinkDelegate(new GoJekDriverDeepLinkParser());

        // An offline driver never reaches the deep link parser and always gets the splash screen.
        if (!driver.isOnline()) {
            launchSplashScreen();
        } else {
            // If dispatch reports no success, for example on an unrecognised link, the user still
            // lands on the splash screen rather than nothing.
            if (!goJekDeepLinkDelegate.dispatchFrom(this).isSuccessful()){
                launchSplashScreen();
            }
        }
    }

    private void launchSplashScreen() {
        Intent i = new Intent(this, SplashActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running SplashActivity and removes the activities
        // above it, instead of stacking a new copy.
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

     @Override
     protected void onStart() {
        super.onStart();
        // The activity finishes as soon as it becomes visible. Any activity it started keeps
        // running, and this one leaves the back stack.
        finish();
    }

}
