package com.obvaria.driver;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.work.impl.WorkManagerImpl;
import com.obvaria.driver.ulysses.driver.CountryCode;
import com.obvaria.driver.ulysses.root.RootActivity;
import dark.ActiveBookingStore;
import dark.CountryCodeHolder;
import dark.CurrencyFormatter;
import dark.DriverCountry;
import dark.DriverProfileEntity;
import dark.MemoizedFunction;
import dark.SpotlightManager;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.junit.rules.ExternalResource;

/**
 * For tests that start the manifest's GoDriverApp: the app starts WorkManager once per process, so
 * after each test the started one is forgotten and the next test's app can start it again. The
 * process-wide spotlight manager likewise drops a spotlight that a test's screen left running, and
 * Material's snackbar manager one that stays until dismissed, whose screen is gone (else the next
 * test's snackbar waits behind it). The process-wide store of active bookings
 * (ActiveBookingStore.factory) forgets the bookings that a test saved, as a new process's app has none.
 * ButterKnife's clicks start enabled, as in a new process: after a click it ignores clicks until a
 * runnable on the main looper enables them again, and a test that ends right after a click drops it.
 * Crashlytics passes each uncaught exception on to the default handler it found, which a device
 * always has and this JVM does not: the JVM's own printing stands in for it, so that a failure
 * the app leaves behind (such as a request the hidden header names fail) is reported, not turned
 * into a NullPointerException in whichever test is running then.
 */
public final class StartedAppRule extends ExternalResource {
    static {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            error.printStackTrace();
        });
    }

    /** Signs a driver of the given vehicle in, in Indonesia, as the app leaves it after sign-in. */
    public GoDriverApp signInDriver(String vehicleType) {
        GoDriverApp app = (GoDriverApp) RuntimeEnvironment.getApplication();
        app.driverProfileUsecase.clearProfile();
        app.driverProfileService.saveProfile(new DriverProfileEntity("7", "Budi", "+628123", "budi@example.com", null,
                "B 1234 XY", null, vehicleType, null, null, null, null, null, new DriverCountry(CountryCode.ID)));
        // The app sets the signed-in driver's country as it starts.
        CountryCodeHolder.setCountryCode(CountryCode.ID);
        CurrencyFormatter.INSTANCE.setCountryCode(CountryCode.ID);
        return app;
    }

    /** Starts the root screen from the given intent and lets the work it posts on starting run. */
    public RootActivity startRoot(Intent intent) {
        RootActivity root = Robolectric.buildActivity(RootActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return root;
    }

    /** A signed-in car driver's root screen, started. */
    public RootActivity startRootAsCarDriver() {
        return startRoot(RootActivity.createIntent(signInDriver("car")));
    }

    /** Installs a camera app that takes photos for other apps (MediaStore.ACTION_IMAGE_CAPTURE), as a device has one. */
    public static void installCameraApp() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** Whether the view, or a view inside it, is a text view showing exactly this text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Waits, up to five seconds, until the app's background work (the main looper run in between) makes it so. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Override
    protected void before() throws ReflectiveOperationException {
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
    }

    @Override
    protected void after() {
        WorkManagerImpl.setDelegate(null);
        try {
            Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
            Field store = MemoizedFunction.class.getDeclaredField("value");
            store.setAccessible(true);
            if (store.get(ActiveBookingStore.factory) != null) ((ActiveBookingStore) store.get(ActiveBookingStore.factory)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        SpotlightManager.getInstance(RuntimeEnvironment.getApplication()).reset();
    }
}
