/*
 * Checks whether device location is usable. Static helpers test a runtime permission and build an
 * intent for the app's system settings page. An instance connects a Google API client and asks
 * whether the location settings satisfy a high-accuracy request. initLocation must run before
 * checkLocationSettings or isLocationEnabled, since both use the client, request builder and
 * LocationManager it creates. The settings check runs asynchronously and reports back only when
 * the settings could be fixed through a resolution.
 */
package dark;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import androidx.core.content.ContextCompat;

public class LocationSettingsHelper2 {

    private LocationManager locationManager;
    private GoogleApiClient googleApiClient;
    private LocationSettingsRequest.Builder settingsRequestBuilder;
    private Context context;

    public interface ResolutionCallback {
        void onResolutionRequired(Status status);
    }

    public LocationSettingsHelper2(Context context) {
        this.context = context;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static Intent createAppSettingsIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI carrying this app's package name opens the settings screen on this app's
        // details.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    public void initLocation() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Intervals are in milliseconds, so 20 and 10 ask for very frequent updates; here the
        // request only describes the settings needed and is never used to receive locations.
        locationRequest.setInterval(20);
        locationRequest.setFastestInterval(10);
        settingsRequestBuilder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        settingsRequestBuilder.setAlwaysShow(true);
    }

    public void checkLocationSettings(final ResolutionCallback callback) {
        final PendingResult<LocationSettingsResult> result = 
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsRequestBuilder.build());
        result.setResultCallback(new ResultCallback() {
            @Override
            public void onResult(Result result) {
                handleSettingsResult((LocationSettingsResult) result);
            }

            public void handleSettingsResult(LocationSettingsResult result) {
                final Status status = result.getStatus();

                // Only RESOLUTION_REQUIRED reaches the callback; success and every other status
                // code end without a call, and a null callback is allowed.
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        if (callback != null) {
                            callback.onResolutionRequired(status);
                        }
                        break;
                }
            }
        });
    }
    
    public boolean isLocationEnabled() {
        // Either the GPS or the network provider being enabled is enough.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

}
