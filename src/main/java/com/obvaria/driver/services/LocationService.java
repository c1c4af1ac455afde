/*
 * Runs a started Android service that requests high-accuracy updates from the fused location
 * provider through a GoogleApiClient and republishes each fix. onCreate injects dependencies,
 * builds the client, registers a provider-change receiver and gets the LocationManager.
 * onStartCommand then turns interval extras into a LocationRequest, enters the foreground,
 * connects, and swaps in a GPS-off notification if neither the gps nor the network provider is on.
 * After connecting with permission, onLocationChanged wraps each fix in a MyLocation, broadcasts
 * it inside the package and hands it to driverStatusService. onDestroy undoes the connection and
 * receiver, so it relies on onCreate having run first.
 */
package com.obvaria.driver.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.common.MyLocation;
import com.obvaria.driver.ulysses.location.LocationTrackingService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import dark.Clock;
import dark.ClassLookup;
import dark.DriverStatusService;
import dark.EnvironmentConfig;
import dark.EventBus;
import dark.LocaleManager;
import dark.NotificationContent;
import dark.NotificationHelper7;
import dark.VehicleTypeHelper;
import androidx.core.app.ActivityCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.reactivex.Observable;
import javax.inject.Inject;

@Deprecated
public class LocationService extends Service implements LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    // State driving the control-flow branches below
    private static int sequence = 1;
    /**
     * Source characters for decodeChars, filled by initCharTable from the static initializer.
     */
    private static char[] charTable;
    /**
     * Source bytes for decodeBytes; isMockLocation reads its first bytes as decodeBytes arguments.
     */
    private static final byte[] byteTable;
    private static int keyOffset;
    /**
     * Paired with sequence: most methods advance one of the two by a small constant modulo 128, so
     * both always stay in 0..127.
     */
    private static int counter;

    /**
     * Built in onCreate and rebuilt by connectGoogleApi if it is null; this service receives both
     * its connection callbacks and its failure callback.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Replaced on every start command, before connecting, so onConnected always has a request to
     * pass to requestLocationUpdates.
     */
    private LocationRequest locationRequest;

    @Inject public VehicleTypeHelper goDriverConfig;
    @Inject public EnvironmentConfig goDriverEnvironment;
    @Inject public DriverStatusService driverStatusService;
    /**
     * Typed as Object, so onLocationChanged finds and calls its method through reflection instead
     * of a direct call.
     */
    @Inject public Object locationUtils;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired for the
     * same instance.
     */
    private BroadcastReceiver providerReceiver;
    @Inject public Clock time;
    /**
     * Assigned last in onCreate and read only by isLocationProviderEnabled.
     */
    private LocationManager locationManager;

    static {
        // Runs before any decode method can be called, so both source tables are set when
        // isMockLocation first runs.
        initCharTable();
        byte[] bytes = {0, -68, 113, -27, -11, 44, -45, 2, 1, 31, -35, 11, -9, 26, -35, 2, (byte) -8,
                12, 4, -2, -14, -14, 9, -15, 2, 5, 4, 53, -63, (byte) -4, 11, 1, (byte) -20, 10, (byte) -7,
                0, 63, (byte) -31, (byte) -36, 11, 1, (byte) -20, 10, (byte) -7, 0};
        byteTable = bytes;
        keyOffset = 14;
        int i = sequence + 31;
        counter = i % 128;
    }

    /**
     * Static entry point for the provider receiver: it replaces the foreground notification with
     * the GPS-off one.
     */
    static void requestLocationNotification(LocationService service) {
        int i = counter + 51;
        sequence = i % 128;
        service.showLocationNotification();
        if (i % 2 == 0) {
            int i2 = 13 / 0;
        }
        int i3 = counter + 3;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((LocationService) null).superHashCode();
        }
    }

    /**
     * Static entry point for the provider receiver that returns isLocationProviderEnabled for the
     * given service.
     */
    static boolean checkProviderEnabled(LocationService service) {
        int i = sequence + 65;
        counter = i % 128;
        boolean z;
        if (i % 2 != 0) {
            z = service.isLocationProviderEnabled();
            int i1 = 47 / 0;
        } else {
            z = service.isLocationProviderEnabled();
        }
        int i2 = counter + 77;
        sequence = i2 % 128;
        return z;
    }

    /**
     * Static entry point for the provider receiver that restores the online-status foreground
     * notification.
     */
    static void requestForegroundNotification(LocationService service) {
        int i = counter + 125;
        sequence = i % 128;
        service.showForegroundNotification();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = counter + 59;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 93 / 0;
        }
    }

    @Override
    public void onCreate() {
        int i = sequence + 99;
        counter = i % 128;
        super.onCreate();
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        buildGoogleApiClient();
        registerProviderReceiver();
        // "location" is the Context.LOCATION_SERVICE key.
        locationManager = (LocationManager) getSystemService("location");
        if (i % 2 != 0) {
            Object obj = null;
            int length = ((Object[]) obj).length;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        // The value returned below is 2 (START_NOT_STICKY) or 3 (START_REDELIVER_INTENT), chosen
        // by the parity of this counter step; both branches do the same startup work.
        int i1 = counter + 5;
        sequence = i1 % 128;
        int i3;
        if (i1 % 2 != 0) {
            super.onStartCommand(intent, i, i2);
            // The request is built before connecting, because onConnected may fire as soon as
            // connect succeeds and needs it.
            createLocationRequest(intent);
            showForegroundNotification();
            connectGoogleApi();
            checkLocationEnabled();
            i3 = 2;
        } else {
            super.onStartCommand(intent, i, i2);
            createLocationRequest(intent);
            showForegroundNotification();
            connectGoogleApi();
            checkLocationEnabled();
            i3 = 3;
        }
        int i4 = counter + 67;
        sequence = i4 % 128;
        return i3;
    }

    /**
     * Shows the GPS-off foreground notification when neither gps nor network is enabled; otherwise
     * the online notification from onStartCommand stays.
     */
    private void checkLocationEnabled() {
        int i = counter + 33;
        sequence = i % 128;
        if (i % 2 == 0) {
            boolean z = isLocationProviderEnabled();
            int i1 = 62 / 0;
            if (!z) {
                showLocationNotification();
            }
        } else if (!isLocationProviderEnabled()) {
            showLocationNotification();
        }
        int i3 = counter + 21;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((LocationService) null).superHashCode();
        }
    }

    /**
     * Requires a non-null intent with extras, because getExtras() is dereferenced directly.
     */
    private void createLocationRequest(Intent intent) {
        int i = counter + 121;
        sequence = i % 128;
        Bundle extras = intent.getExtras();
        // Extras are in seconds and become milliseconds: the defaults of 20 and 10 give 20000 ms
        // and 10000 ms. The product is int math, so values above 2147483 seconds overflow.
        int issuer = extras.getInt("com.obvaria.driver.LocationService.INTERVAL_KEY", 20) * 1000;
        int issuerId = extras.getInt("com.obvaria.driver.LocationService.FASTEST_INTERVAL_KEY", 10) * 1000;
        // Priority 100 is LocationRequest.PRIORITY_HIGH_ACCURACY.
        this.locationRequest = LocationRequest.create().setInterval((long) issuer).setFastestInterval((long) issuerId).setPriority(100);
        int i2 = counter + 59;
        sequence = i2 % 128;
    }

    @Override
    public void onDestroy() {
        int i = sequence + 43;
        counter = i % 128;
        super.onDestroy();
        // Updates are removed and the client disconnected only when connected; a client still
        // connecting is left as is.
        if (this.googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(this.googleApiClient, this);
            this.googleApiClient.disconnect();
            int i2 = counter + 103;
            sequence = i2 % 128;
        }
        unregisterReceiver(this.providerReceiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        int i = sequence + 37;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 67 / 0;
        }
        int i3 = sequence + 9;
        counter = i3 % 128;
        return null;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // A result of 0 is PERMISSION_GRANTED, and either the fine or the coarse grant is enough.
        // With neither, nothing is requested and no notification is shown.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0
                || ActivityCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            if (isLocationProviderEnabled()) {
                int i = sequence + 101;
                counter = i % 128;
                LocationServices.FusedLocationApi.requestLocationUpdates(this.googleApiClient, this.locationRequest, this);
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                int i1 = counter + 21;
                sequence = i1 % 128;
            } else {
                // Updates are not requested here, and the provider receiver only swaps
                // notifications, so updates start on a later onConnected.
                showLocationNotification();
            }
            int i2 = counter + 107;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 78 / 0;
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        int i1 = counter + 23;
        sequence = i1 % 128;
        connectGoogleApi();
        int i3 = sequence + 31;
        counter = i3 % 128;
    }

    @Override
    protected void attachBaseContext(Context context) {
        int i1 = counter + 119;
        sequence = i1 % 128;
        // Wraps the base context so getString calls in this service resolve through
        // LocaleManager's locale.
        super.attachBaseContext(LocaleManager.INSTANCE.wrapContext(context));
        int i3 = counter + 51;
        sequence = i3 % 128;
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            int i = counter + 79;
            sequence = i % 128;
            // A fix is reported unless the environment equals this string resource and the fix is
            // judged mock; only that combination goes to notifyLocationDisabled.
            if (!this.goDriverEnvironment.getEnvironment().equals(getString(2131888207)) || !isMockLocation(location)) {
                long time = location.getTime();
                Object utils = this.locationUtils;
                String s;
                try {
                    Object[] args = {location};
                    // Looks up a class through ClassLookup and calls its one-argument Location
                    // method on locationUtils; the result becomes the string field of MyLocation.
                    s = (String) ((Class) ClassLookup.lookup(158, 7, '\ue2a2')).getMethod("\u0399", Location.class)
                            .invoke(utils, args);
                } catch (Throwable e) {
                    // Reflection wraps callee exceptions in InvocationTargetException, so the
                    // cause is rethrown to keep the original exception type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                MyLocation myLocation = new MyLocation(location, time, s);
                // setPackage limits delivery of the LOCATION_CHANGED broadcast to receivers in
                // this app.
                sendBroadcast(new Intent("com.obvaria.driver.services.LocationService.LOCATION_CHANGED").setPackage(getPackageName()).putExtra("com.obvaria.driver.LocationService.CURRENT_LOCATION", myLocation));
                this.driverStatusService.updateLocation(myLocation);
            } else {
                int i2 = sequence + 1;
                counter = i2 % 128;
                notifyLocationDisabled();
            }
        } catch (Throwable th) {
            // onLocationChanged cannot declare checked exceptions, so sneakyThrow rethrows
            // whatever came from the reflective calls unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the shared EventBus stream filtered to TrackingStatus events; the service does not
     * need to be running.
     */
    public static Observable<LocationTrackingService.TrackingStatus> getTrackerHandle() {
        int i = counter + 89;
        sequence = i % 128;
        Observable<LocationTrackingService.TrackingStatus> ofType;
        if (i % 2 != 0) {
            ofType = EventBus.Companion.getInstance().ofType(LocationTrackingService.TrackingStatus.class);
        } else {
            ofType = EventBus.Companion.getInstance().ofType(LocationTrackingService.TrackingStatus.class);
            ((LocationService) null).superHashCode();
        }
        return ofType;
    }

    /**
     * connect() is asynchronous: the result arrives later through onConnected or
     * onConnectionFailed, not as a return value.
     */
    protected void connectGoogleApi() {
        int i1 = counter + 119;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
            if (this.googleApiClient == null) {
                buildGoogleApiClient();
            }
        } else if (this.googleApiClient == null) {
            buildGoogleApiClient();
        }
        if (!this.googleApiClient.isConnected()) {
            int i5 = counter + 27;
            sequence = i5 % 128;
            this.googleApiClient.connect();
            if (i5 % 2 == 0) {
                int i = 48 / 0;
            }
        }
    }

    private void buildGoogleApiClient() {
        // Registers this service for both the connection callbacks and the failure callback, with
        // the LocationServices API only.
        this.googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        int i = sequence + 39;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        int i = counter + 57;
        sequence = i % 128;
    }

    private void registerProviderReceiver() {
        // On every provider change, picks the foreground notification from the current provider
        // state. Both notifications use id 100, so each replaces the other.
        this.providerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (LocationService.checkProviderEnabled(LocationService.this)) {
                    LocationService.requestForegroundNotification(LocationService.this);
                } else {
                    LocationService.requestLocationNotification(LocationService.this);
                }
            }
        };
        // PROVIDERS_CHANGED is broadcast when location providers are switched on or off.
        registerReceiver(this.providerReceiver, new IntentFilter("android.location.PROVIDERS_CHANGED"));
        int i = sequence + 33;
        counter = i % 128;
        if (i % 2 != 0) {
            int i1 = 86 / 0;
        }
    }

    /**
     * Returns true when gps is enabled and otherwise falls back to network. With gps off and
     * network on the result is true; with both off it is false.
     */
    private boolean isLocationProviderEnabled() {
        int i = sequence + 105;
        counter = i % 128;
        boolean z = true;
        if (i % 2 != 0) {
            boolean providerEnabled = this.locationManager.isProviderEnabled("gps");
            ((LocationService) null).superHashCode();
            if (providerEnabled) {
                int i3 = counter + 79;
                sequence = i3 % 128;
                int i4 = counter + 65;
                sequence = i4 % 128;
                return z;
            }
        } else if (this.locationManager.isProviderEnabled("gps")) {
            int i3 = counter + 79;
            sequence = i3 % 128;
            int i4 = counter + 65;
            sequence = i4 % 128;
            return z;
        }
        if (!this.locationManager.isProviderEnabled("network")) {
            z = false;
        } else {
            int i3 = counter + 79;
            sequence = i3 % 128;
        }
        int i4 = counter + 65;
        sequence = i4 % 128;
        return z;
    }

    /**
     * Above an SDK threshold, calls a no-argument Location method named through decodeBytes and
     * returns its Boolean. Below it, reads a secure setting named through decodeChars and treats
     * any value other than "0" as mock.
     */
    private boolean isMockLocation(Location location) {
        try {
            int i = counter + 69;
            sequence = i % 128;
            if (i % 2 == 0 ? Build.VERSION.SDK_INT >= 9 : Build.VERSION.SDK_INT >= 18) {
                boolean booleanValue;
                try {
                    byte b = byteTable[0];
                    Class<?> c = Class.forName(decodeBytes(b, (byte) (b | 0x10), byteTable[0]));
                    byte b1 = byteTable[8];
                    // The class name and the method name are both built by decodeBytes from table
                    // bytes, and the method is then invoked reflectively on the fix.
                    booleanValue = (Boolean) c.getMethod(decodeBytes(b1, (byte) -b1, byteTable[8]), null).invoke(location, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i1 = counter + 83;
                sequence = i1 % 128;
                if (i1 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return booleanValue;
            }
            boolean z2 = true;
            boolean equals;
            try {
                equals = Settings.Secure.getString(getContentResolver(),
                        decodeChars(new byte[]{0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 1}, new int[]{0, 13, 125, 0}, false).intern())
                        .equals("0");
            } catch (ClassCastException e) {
                // A ClassCastException is recorded to Crashlytics and the fix is treated as mock.
                FirebaseCrashlytics.getInstance().recordException(e);
                return true;
            }
            if (!equals) {
                int i1 = counter + 113;
                sequence = i1 % 128;
            } else {
                z2 = false;
            }
            // Example: a setting value of "1" returns true, and exactly "0" returns false.
            return z2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private void notifyLocationDisabled() {
        // Uses notification id 107, separate from foreground id 100, so it appears alongside the
        // foreground notification instead of replacing it.
        NotificationHelper7.showContentNotification(this, 107, new NotificationContent(getString(2131888416), getString(2131888689)));
        int i = sequence + 3;
        counter = i % 128;
        if (i % 2 != 0) {
            ((LocationService) null).superHashCode();
        }
    }

    private void showForegroundNotification() {
        int i = counter + 13;
        sequence = i % 128;
        // startForeground may be called repeatedly; id 100 makes this replace the GPS-off
        // notification.
        startForeground(100, NotificationHelper7.buildOnlineStatusNotification(this));
        int i2 = sequence + 85;
        counter = i2 % 128;
    }

    private void showLocationNotification() {
        int i = counter + 27;
        sequence = i % 128;
        // Shares id 100 with showForegroundNotification, so the latest call decides which
        // notification is shown.
        startForeground(100, NotificationHelper7.buildGpsOffNotification(this));
        int i2 = counter + 59;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 13 / 0;
        }
    }

    // Builds a string from a slice of the char table, shaped by the flag bytes and the offsets
    private static String decodeChars(byte[] flags, int[] offsets, boolean reverse) {
        int i = 0;
        // offsets holds start and length in charTable, then a shift subtracted from each char and
        // a left rotation count.
        int start = offsets[0];
        int length = offsets[1];
        int shift = offsets[2];
        int rotation = offsets[3];
        char[] source = new char[length];
        System.arraycopy(charTable, start, source, 0, length);
        char[] decoded;
        if (flags == null) {
            decoded = source;
        } else {
            decoded = new char[length];
            int i5 = sequence + 57;
            counter = i5 % 128;
            char previous = '\0';
            for (int index = 0; index < length; index++) {
                int i8 = counter + 1;
                sequence = i8 % 128;
                // Each char is the source char doubled, plus one when its flag selects it, minus
                // the previous decoded char, so each output depends on the one before it.
                if (i8 % 2 != 0 ? flags[index] == 1 : flags[index] == 0) {
                    int i9 = counter + 19;
                    sequence = i9 % 128;
                    if (i9 % 2 == 0) {
                        decoded[index] = (char) ((source[index] - 0) / 0 + previous);
                    } else {
                        decoded[index] = (char) ((source[index] << 1) + 1 - previous);
                    }
                } else {
                    decoded[index] = (char) ((source[index] << 1) - previous);
                }
                previous = decoded[index];
            }
        }
        // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, decoded, rest, rotation);
            System.arraycopy(copy, rotation, decoded, 0, rest);
        }
        char[] result;
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = decoded[length - index - 1];
            }
        } else {
            result = decoded;
        }
        // Subtracts the shift from each char, starting at index 0 or 1 depending on the parity of
        // the counter step.
        if (shift > 0) {
            int i5 = counter + 25;
            sequence = i5 % 128;
            if (i5 % 2 == 0) {
                i = 1;
            }
            for (; i < length; i++) {
                int i6 = counter + 55;
                sequence = i6 % 128;
                result[i] -= offsets[2];
            }
        }
        return new String(result);
    }

    // Builds a string from the byte table, starting at the given offsets
    private static String decodeBytes(short s, short s2, int i) {
        // Builds size = 25 - 7*i bytes: the first byte is s*8 + 97, and each later byte subtracts
        // the next table byte plus one. For s = 1 and i = 2 the output has 11 bytes and starts at
        // 105.
        int i2 = counter + 35;
        sequence = i2 % 128;
        int value = s * 8 + 97;
        int size = 25 - i * 7;
        byte[] table = byteTable;
        int index = s2 + 4;
        byte[] out = new byte[size];
        int last = size - 1;
        int position;
        if (table != null) {
            position = 0;
        } else {
            int i8 = sequence + 93;
            counter = i8 % 128;
            position = 0;
            value = value + -index - 1;
        }
        while (true) {
            out[position] = (byte) value;
            index++;
            if (position == last) {
                // The deprecated (bytes, hibyte) String constructor with hibyte 0 maps each byte
                // to the char with its unsigned value.
                return new String(out, 0);
            }
            byte b = table[index];
            position++;
            value = value + -b - 1;
        }
    }

    /**
     * Called from the static initializer before any decodeChars call reads the table.
     */
    static void initCharTable() {
        char[] cArr = {'u', '\u00eb', '\u00e6', '\u00e4', '\u00e2', '\u00e2', '\u00ea', '\u00e6', '\u00df', '\u00e7',
                '\u00eb', '\u00e9', '\u00eb'};
        charTable = cArr;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown whatever its checked type;
        // the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Returns the inherited hashCode, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
