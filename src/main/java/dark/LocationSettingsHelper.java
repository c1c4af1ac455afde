/*
 * Checks, resolves and reacts to device location settings. checkLocationSettings2 asks the Play
 * services settings client and sends a resolvable failure to one callback and every other outcome
 * to a fallback. resolveLocationSettings and startLocationActivityForResult let the caller
 * configure a LocationSettingsCallbacks, register it in RequestRegistry for a request code, and
 * launch with that code. onLocationActivityResult later looks that code up and fires the positive
 * or negative handler. isLocationEnabled combines the GPS provider state with system location
 * settings.
 */
package dark;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsHelper {
    public static final void checkLocationSettings2(final Activity activity, final LocationSettingsRequest settingsRequest, final Function1<? super ResolvableApiException, Unit> onResolvable, final Function0<Unit> onFallback) {
        final Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest);
        task.addOnFailureListener((OnFailureListener) new OnFailureListener() {
            @Override
            public final void onFailure(final Exception it) {
                // Only a ResolvableApiException carries a resolution the user can act on. Other
                // failures go to the same fallback that success uses.
                if (it instanceof ResolvableApiException) {
                    onResolvable.invoke((ResolvableApiException) it);
                } else {
                    onFallback.invoke();
                }
            }
        }).addOnSuccessListener((OnSuccessListener) new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public final void onSuccess(final LocationSettingsResponse it) {
                // Success means the settings already satisfy the request, so only the fallback
                // runs.
                onFallback.invoke();
            }
        });
    }

    public static final void resolveLocationSettings(final Activity activity, final ResolvableApiException e, final Function1<? super LocationSettingsCallbacks, Unit> callbacks) {
        try {
            final LocationSettingsCallbacks locationCallbacks = new LocationSettingsCallbacks();
            // The caller configures the callbacks before registration, so the registered listener
            // has its handlers when a result arrives.
            callbacks.invoke(locationCallbacks);
            final int requestCode = RequestRegistry.INSTANCE.register((PositiveNegativeListener) locationCallbacks);
            // startResolutionForResult declares a checked SendIntentException. The catch rethrows
            // it unwrapped through sneakyThrow.
            e.startResolutionForResult(activity, requestCode);
        } catch (Throwable throwable) {
            // sneakyThrow always throws itself; the throw keyword only satisfies Java's flow
            // analysis.
            throw sneakyThrow(throwable);
        }
    }

    public static final void onLocationActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // unregister runs before the result code is checked, so it happens for every result. A
        // null listener means nothing fires.
        final PositiveNegativeListener listener = RequestRegistry.INSTANCE.unregister(requestCode);
        // -1 is RESULT_OK and 0 is RESULT_CANCELED; any other result code fires neither handler.
        if (resultCode != -1) {
            if (resultCode == 0) {
                if (listener != null) {
                    listener.fireNegative();
                }
            }
        } else if (listener != null) {
            listener.firePositive();
        }
    }

    /**
     * If bit 0x2 of n is set, callbacks becomes NoOpCallback.INSTANCE before delegating. o is
     * never read.
     */
    public static void startLocationActivityForResultWithDefaults(final Fragment fragment, final Intent intent, Function1 callbacks, int n, final Object o) {
        if ((n & 0x2) != 0x0) {
            callbacks = (Function1) NoOpCallback.INSTANCE;
        }
        startLocationActivityForResult(fragment, intent, callbacks);
    }

    public static final void startLocationActivityForResult(final Fragment fragment, final Intent intent, final Function1<? super LocationSettingsCallbacks, Unit> callbacks) {
        final LocationSettingsCallbacks locationCallbacks = new LocationSettingsCallbacks();
        callbacks.invoke(locationCallbacks);
        // The activity result returns with this code, which onLocationActivityResult uses to find
        // the listener.
        final int rCode = RequestRegistry.INSTANCE.register((PositiveNegativeListener) locationCallbacks);
        fragment.startActivityForResult(intent, rCode);
    }

    public static final boolean isLocationEnabled(final LocationManager locationManager, final Context context) {
        // A disabled GPS provider returns false at once, before any settings lookup.
        boolean gps_enabled = locationManager.isProviderEnabled("gps");
        if (!gps_enabled) {
            return false;
        }
        // From API 19, location_mode is read and any mode other than 0 counts as enabled. A
        // missing setting returns false.
        if (Build.VERSION.SDK_INT >= 19) {
            int locationMode = 0;
            try {
                final ContentResolver contentResolver = context.getContentResolver();
                locationMode = Settings.Secure.getInt(contentResolver, "location_mode");
                gps_enabled = (locationMode != 0);
                return gps_enabled;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }
        // Below API 19, any non-empty provider list counts as enabled. The null check throws if
        // the setting is absent.
        final String locationProviders = Settings.Secure.getString(context.getContentResolver(), "location_providers_allowed");
        Intrinsics.checkNotNullExpressionValue((Object) locationProviders, "Settings.Secure\n        \u2026CATION_PROVIDERS_ALLOWED)");
        gps_enabled = (((CharSequence) locationProviders).length() > 0);
        return gps_enabled;
    }

    public static final Intent createLocationSettingsIntent() {
        // This action opens the system location settings screen.
        return new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
