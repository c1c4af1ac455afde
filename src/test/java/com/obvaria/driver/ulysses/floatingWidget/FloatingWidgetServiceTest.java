package com.obvaria.driver.ulysses.floatingWidget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.StartedAppRule;
import com.obvaria.driver.ulysses.root.RootActivity;
import dark.ClientBuilder;
import dark.SessionStore;
import java.time.Duration;
import java.util.Collections;
import java.util.function.Supplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;

/**
 * The floating widget service as the manifest's GoDriverApp runs it: the app component injects it
 * (through FloatingWidgetInjector) before it builds its bubble manager, which it resets on destroy.
 * The app starts it when an online driver's app goes to the background (ProcessLifecycleOwner's
 * ON_STOP) and stops it when the app comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingWidgetServiceTest {

    @Rule
    public final StartedAppRule startedApp = new StartedAppRule();

    @Test
    public void theAppInjectsTheServiceAndItsBubbleLivesWithIt() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GoDriverApp);
        ServiceController<FloatingWidgetService> controller = Robolectric.buildService(FloatingWidgetService.class).create();
        FloatingWidgetService service = controller.get();
        assertNotNull(service.eventTracker);
        assertNotNull(service.remoteConfigDelegate);
        controller.destroy();
    }

    @Test
    public void anOnlineDriversAppStartsTheWidgetInTheBackgroundAndStopsItInFront() throws Exception {
        GoDriverApp app = startedApp.signInDriver("car");
        new SessionStore(new ClientBuilder(app, "prefs_session")).saveTokens("access", "refresh");
        ShadowSettings.setCanDrawOverlays(true);
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("ulysses", true));
        try {
            startTheProcessLifecycleProvider(app);
            ActivityController<RootActivity> root = Robolectric.buildActivity(RootActivity.class, RootActivity.createIntent(app)).setup();
            shadowOf(getMainLooper()).idle();
            ShadowApplication services = shadowOf(app);
            // The process is in front (what the home screen asks when a fleet is activated).
            assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
            widgetIntents(services::getNextStartedService);
            widgetIntents(services::getNextStoppedService);

            // (The process lifecycle is one per JVM: the apps of earlier tests observe it too, and each does the same.)
            root.pause().stop();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(widgetIntents(services::getNextStartedService) > 0);

            root.start().resume();
            shadowOf(getMainLooper()).idle();
            assertTrue(widgetIntents(services::getNextStoppedService) > 0);
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("ulysses", false));
        }
    }

    /** How many of the app's service intents so far (started or stopped ones, as next gives them) name the widget. */
    private static int widgetIntents(Supplier<Intent> next) {
        int widget = 0;
        for (Intent intent; (intent = next.get()) != null; ) {
            if (intent.getComponent() != null && FloatingWidgetService.class.getName().equals(intent.getComponent().getClassName())) widget++;
        }
        return widget;
    }

    /**
     * Robolectric starts none of the manifest's content providers: the process-lifecycle one that
     * the manifest declares starts here, as a device starts it with the app's process.
     */
    private static void startTheProcessLifecycleProvider(GoDriverApp app) throws PackageManager.NameNotFoundException {
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            if (provider.name.equals(ProcessLifecycleOwnerInitializer.class.getName())) {
                Robolectric.buildContentProvider(ProcessLifecycleOwnerInitializer.class).create(provider);
            }
        }
    }
}
