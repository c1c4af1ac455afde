/*
 * Forwards app analytics to a CleverTap SDK client. Events, location and push tokens pass straight
 * through. Profile writes drop the "Identity" and "Email" keys, so only onLogin sets those two.
 * onLogin builds the identity map and asks the ConversationsIdBuilder for a CleverTap ID derived
 * from the driver ID. When it gets one, it logs in with that ID and may record a "Clevertap
 * Profile Switched" event. When the builder throws DeviceIdUnavailable, it reports the error
 * through ErrorReporter2 and logs in without an explicit ID.
 */
package dark;

import android.location.Location;

import com.obvaria.driver.common.tracker.clevertapId.DeviceIdUnavailable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.clevertap.android.sdk.CleverTapAPI;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CleverTapTracker implements Tracker {
    public static final Companion instance = new Companion(null);
    private final CleverTapAPI cleverTapClient;
    private final ConversationsIdBuilder deviceIdProvider;

    public CleverTapTracker(CleverTapAPI cleverTapClient, ConversationsIdBuilder deviceIdProvider) {
        this.cleverTapClient = cleverTapClient;
        this.deviceIdProvider = deviceIdProvider;
    }

    @Override // dark.Tracker
    public void trackEvent(String event, Map<String, Object> properties) {
        // Properties go out exactly as given; unlike the profile methods, nothing is filtered
        // here, so "Identity" or "Email" keys would be sent with the event.
        this.cleverTapClient.pushEvent(event, properties);
    }

    @Override // dark.Tracker
    public void setProfileProperty(String key, Object property) {
        // A null key passes this check, because areEqual treats null as unequal to both names, so
        // it reaches pushProfile.
        if (isNotIdentityKey(key)) {
            this.cleverTapClient.pushProfile(MapsKt.mapOf(TuplesKt.to(key, property)));
        }
    }

    @Override // dark.Tracker
    public void setProfileProperties(Map<String, Object> map) {
        // A LinkedHashMap keeps the caller's key order. The map is pushed even when every key was
        // dropped, so {"Identity": "42"} results in pushProfile receiving an empty map.
        Map<String, Object> filtered = new LinkedHashMap();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (isNotIdentityKey(entry.getKey())) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        this.cleverTapClient.pushProfile(filtered);
    }

    @Override // dark.Tracker
    public void onLogin(String driverId, String email, String pushToken) {
        // A null email is left out instead of being sent as a null "Email" value.
        Map<String, Object> map = MapsKt.mutableMapOf(TuplesKt.to("Identity", driverId));
        if (email != null) {
            map.put("Email", email);
        }
        String clevertapId = getClevertapId(driverId);
        if (clevertapId != null) {
            // The previous ID is read before onUserLogin so the switch event can compare the ID
            // from before the login with the new one.
            String prevCtId = this.cleverTapClient.getCleverTapID();
            this.cleverTapClient.onUserLogin(map, clevertapId);
            // The event gets the ID with the "__h" prefix added, while onUserLogin above received
            // the bare ID.
            trackProfileSwitch(prevCtId, prefixId(clevertapId), driverId);
        } else {
            this.cleverTapClient.onUserLogin(map);
        }
        // The token is registered with the enabled flag true, after the login call; a null token
        // skips registration.
        if (pushToken != null) {
            this.cleverTapClient.pushFcmRegistrationId(pushToken, true);
        }
    }

    @Override // dark.Tracker
    public void setLocation(Location location) {
        this.cleverTapClient.setLocation(location);
    }

    public final void enablePushNotifications(String cert) {
        this.cleverTapClient.pushFcmRegistrationId(cert, true);
    }

    public final void disablePushNotifications(String cert) {
        this.cleverTapClient.pushFcmRegistrationId(cert, false);
    }

    public final void setDeviceProperty(String key, String value) {
        // This is a static SDK call, not a call on cleverTapClient, so it acts independently of
        // this instance; key and value are passed as its two arguments in that order.
        CleverTapAPI.changeCredentials(key, value);
    }

    private final void trackProfileSwitch(String preLoginId, String postLoginId, String driverId) {
        // The event fires only when the pre-login ID carries the "__i" prefix; an ID without it,
        // or a null one, records nothing.
        if (isInternalKey(preLoginId)) {
            Map<String, Object> properties = new LinkedHashMap<>();
            properties.put("PreLoginClevertapId", preLoginId);
            properties.put("PostLoginClevertapId", postLoginId);
            properties.put("DriverId", driverId);
            trackEvent("Clevertap Profile Switched", properties);
        }
    }

    private final String getClevertapId(String driverId) {
        try {
            return this.deviceIdProvider.buildClientId(driverId);
        } catch (DeviceIdUnavailable deviceIdUnavailable) {
            ErrorReporter2.log((Throwable) deviceIdUnavailable);
            return null;
        }
    }

    private final String prefixId(String id) {
        return "__h" + id;
    }

    private final boolean isInternalKey(String key) {
        // Keys of four characters or fewer are rejected before substring, so null or "__i1" gives
        // false, while "__iAB" (five characters, prefix "__i") gives true.
        if (key == null || key.length() <= 4) {
            return false;
        }
        String prefix = key.substring(0, 3);
        Intrinsics.checkNotNullExpressionValue(prefix, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        return Intrinsics.areEqual(prefix, "__i");
    }

    private final boolean isNotIdentityKey(String key) {
        // "^ true" negates each comparison, so the result is true only when the key equals neither
        // "Identity" nor "Email".
        return (Intrinsics.areEqual(key, "Identity") ^ true) && (Intrinsics.areEqual(key, "Email") ^ true);
    }

    /**
     * Declares no members; the static field instance is the single shared object of this type.
     */
    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
