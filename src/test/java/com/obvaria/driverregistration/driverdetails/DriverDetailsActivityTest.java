package com.obvaria.driverregistration.driverdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;
import dark.DesignComponentResources;
import dark.AppType;
import dark.DriverRegistrationClient;
import dark.R;
import dark.RegistrationEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The lead's details step, opened for a lead as the status screen opens it, run by DocumentFormPresenter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriverDetailsActivityTest {

    @Test
    public void theDetailsStepReportsItsLoadAndShowsWhyTheFormCannotLoad() {
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        Context context = RuntimeEnvironment.getApplication();
        // As DriverRegistrationModule builds the client for the app; a closed port of this machine.
        DriverRegistrationClient.factory.create(new DriverRegistrationClient.HttpConfig() {
            @Override public String getBaseUrl() { return "http://127.0.0.1:9/"; }
            @Override public OkHttpClient getHttpClient() { return null; }
        }, new DriverRegistrationClient.RegistrationEnvironment() {
            @Override public String getAppVersion() { return "1"; }
            @Override public String getAccessToken() { return "device"; }
            @Override public AppType getRouter() { return AppType.DRIVER_APP; }
            @Override public Locale getLocale() { return Locale.ENGLISH; }
            @Override public Context getContext() { return context; }
            @Override public String getApiKey() { return ""; }
        }, new DriverRegistrationClient.FlowCallback() {
            @Override public void onContextReady(Context c) { }
            @Override public void onResult(RegistrationEvent event) { events.add(event.getEventName()); }
            @Override public void onFlowExit(Context c) { }
        });

        DriverDetailsActivity details = Robolectric.buildActivity(DriverDetailsActivity.class,
                DriverDetailsActivity.Companion.newIntent(context, "lead-1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("Profile information screen loaded"), events);
        // The form and lead requests fail (no server answers), and the presenter's error reaches the screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Something went wrong",
                ((TextView) dialog.findViewById(DesignComponentResources.Id.tv_title)).getText().toString());
    }
}
