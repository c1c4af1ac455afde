/*
 * Robolectric tests that show a half-interstitial-image notification in a bare FragmentActivity.
 * They check the dim behind it, its background color, and the close control. The control must be
 * visible and finish the host when close is true, and gone when close is false. show returns the
 * host after the main looper is idle.
 */
package com.clevertap.android.sdk.inapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.R;
import com.obvaria.driver.StartedAppRule;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Nothing in the app opens the half-interstitial image: the CleverTap SDK shows its own fragments in
 * its in-app activity, a bare FragmentActivity that holds the fragment in its content, with the
 * notification and the instance's config as arguments. The test starts it the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoDialogFragmentTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    private FragmentActivity show(String json) throws Exception {
        Bundle args = new Bundle();
        args.putParcelable("inApp", new CTInAppNotification().initWithJSON(new JSONObject(json), false));
        // The config comes from the default instance on the application context, because no host
        // activity exists yet.
        args.putParcelable("config", CleverTapAPI.getDefaultInstance(RuntimeEnvironment.getApplication()).getCoreState().getConfig());
        PromoDialogFragment promo = new PromoDialogFragment();
        promo.setArguments(args);
        // setup takes the host through create, start and resume before the fragment is added.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, promo).commitNow();
        shadowOf(getMainLooper()).idle();
        return host;
    }

    @Test
    public void showsTheNotificationsBackgroundOverADimmedScreenAndItsCloseButtonClosesTheScreen() throws Exception {
        FragmentActivity host = show("{\"type\":\"half-interstitial-image\",\"bg\":\"#1A237E\",\"close\":true}");

        View frame = host.findViewById(R.id.inapp_half_interstitial_image_frame_layout);
        // The frame is expected to be translucent black whatever the notification's bg; the bg
        // appears on the inner layout instead, as 0xFF1A237E.
        assertEquals(0xBB000000, ((ColorDrawable) frame.getBackground()).getColor());
        assertEquals(0xFF1A237E, ((ColorDrawable) host.findViewById(R.id.half_interstitial_image_relative_layout).getBackground()).getColor());
        // The close control is found by a numeric id, searched only inside the frame.
        View close = frame.findViewById(199272);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        // The click must leave the host activity finishing, not merely remove the fragment.
        assertTrue(host.isFinishing());
    }

    @Test
    public void hidesTheCloseButtonWhenTheNotificationHasNone() throws Exception {
        FragmentActivity host = show("{\"type\":\"half-interstitial-image\",\"bg\":\"#FFFFFF\",\"close\":false}");

        assertEquals(View.GONE, host.findViewById(199272).getVisibility());
    }
}
