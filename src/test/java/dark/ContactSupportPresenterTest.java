package dark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The drop-off screen's contact-support card: its one row dials the helpline of the driver's country and vehicle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactSupportPresenterTest {
    private final StringBuilder tracked = new StringBuilder();

    private PriceScreenState helpLines(String driverJson, String lines) {
        Driver driver = new Gson().fromJson(driverJson, Driver.class);
        DriverSessionRepository profiles = (DriverSessionRepository) Proxy.newProxyInstance(DriverSessionRepository.class.getClassLoader(),
                new Class<?>[] {DriverSessionRepository.class}, (proxy, m, args) -> m.getName().equals("getCachedProfile") ? driver : null);
        Context app = RuntimeEnvironment.getApplication();
        FirebaseRemoteConfig remote = new FirebaseRemoteConfig();
        remote.setDefaults(Collections.singletonMap("help_line_numbers", lines));
        return new PriceScreenState(profiles, new FirebaseConfigManager(remote, 2132082688, new SessionHolder(),
                new ClientBuilder(app, "pref_remote_config")));
    }

    private AppCompatActivity showCard(PriceScreenState helpLine) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        AppCompatActivity activity = controller.setup().get();
        DriverAnalyticsTracker tracker = new DriverAnalyticsTracker(null, null, null, null, null) {
            @Override public void track(AnalyticsEvent event, List<? extends EventKey> keys, AnalyticsCallback callback) {
                tracked.append(event.getName()).append(' ').append(event.getAttributes());
            }
        };
        new ContactSupportPresenter(activity, tracker, "ORDER-7", helpLine).show();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView heading = dialog.findViewById(com.obvaria.driver.R.id.list_dialog_heading);
        assertEquals(activity.getString(2131888633), heading.getText().toString());
        LinearLayout rows = dialog.findViewById(com.obvaria.driver.R.id.list_dialog_items);
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).performClick();
        return activity;
    }

    @Test
    public void dialsTheHelplineOfTheDriversCountryAndVehicle() {
        AppCompatActivity activity = showCard(helpLines("{\"id\":\"d1\",\"vehicleType\":\"bike\",\"country\":{\"isoCode\":\"ID\"}}",
                "[{\"countryCode\":\"ID\",\"key\":\"car\",\"contactNumber\":\"0215550199\"},"
                        + "{\"countryCode\":\"ID\",\"key\":\"bike\",\"contactNumber\":\"0215550100\"}]"));

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:0215550100", dial.getDataString());
        assertTrue(tracked.toString().startsWith("Contact Support"));
    }

    @Test
    public void withoutAHelplineForTheDriverNothingIsDialledOrTracked() {
        AppCompatActivity activity = showCard(helpLines("{\"id\":\"d1\",\"vehicleType\":\"bike\",\"country\":{\"isoCode\":\"ID\"}}",
                "[{\"countryCode\":\"VN\",\"key\":\"bike\",\"contactNumber\":\"0215550100\"}]"));

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", tracked.toString());
    }
}
