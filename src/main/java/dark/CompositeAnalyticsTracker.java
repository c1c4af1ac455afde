/*
 * Routes analytics events and profile updates to a keyed set of trackers. The constructor fills
 * that set with the one CleverTap tracker taken from TrackerSettings. Every public entry point
 * resolves its AnalyticsCallback targets through selectTrackers, where ALL expands to every
 * registered tracker and any other value is looked up by its toString key. Events go through
 * pushEventTo, which merges the event's user properties into its attributes before sendEvent hands
 * the event to each selected tracker. Factory builds an instance from a Context, or returns null
 * when CleverTap has no default instance.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import java.util.HashMap;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import com.clevertap.android.sdk.CleverTapAPI;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeAnalyticsTracker {

    public CompositeAnalyticsTracker(TrackerSettings settings) {
       // Keyed by AnalyticsCallback.CLEVERTAP.toString() because selectTrackers looks trackers up
       // by that same string form; a callback with no entry in this map makes selectTrackers
       // throw.
       this.trackers = MapsKt.mapOf(TuplesKt.to(AnalyticsCallback.CLEVERTAP.toString(), settings.getCleverTapTracker()));
    }

    /**
     * For each selected tracker, in this order: records the event name as the LastEvent profile
     * property, tracks the event with its attributes, then applies the event's user properties to
     * the profile.
     */
    private final void sendEvent(Set<? extends Tracker> trackers, AnalyticsEvent event) {

        event.getName();
        event.getAttributesView();

        for (Tracker tracker : trackers) {
            tracker.setProfileProperty("LastEvent", event.getName());
            tracker.trackEvent(event.getName(), event.getAttributesView());
            tracker.setProfileProperties(event.getUserProperties());
        }

    }

    public final void pushProfile(Map<String, Object> properties) {
        // Mask 2 keeps the given properties and only defaults the targets, so the profile update
        // reaches every tracker.
        sendToTrackers$default(this, properties, (AnalyticsCallback[])null, 2, (Object)null);
    }

    /**
     * Bit 1 of mask replaces the properties with a new empty map, and bit 2 replaces the targets
     * with ALL. With mask 3 both happen, so every tracker receives an empty map.
     */
    public static void sendToTrackers$default(CompositeAnalyticsTracker tracker, Map properties, AnalyticsCallback[] to, int mask, Object marker) {

        if ((mask & 1) != 0) {
            properties = (Map)(new LinkedHashMap());
        }

        if ((mask & 2) != 0) {
            to = new AnalyticsCallback[]{AnalyticsCallback.ALL};
        }

        tracker.sendToTrackers(properties, to);
    }

    /** An event of the pickup screen's instructions tray for the given orders. */
    public final void trackPickupScreen(String eventName, String screen, int serviceType, String orderNumbers, String sections) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Screen", screen);
        attributes.put("Service Type", serviceType);
        attributes.put("Order Number", orderNumbers);
        attributes.put("Sections", sections);
        pushEvent(new AnalyticsEvent(eventName, attributes));
    }

    /** The driver's answer when asked whether they have arrived though outside the pickup area. */
    public final void trackPickupConfirm(ActionChoice answer, NavigationStepType step, String orderNumbers, LatLng location, Float distance) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Answer", answer.name());
        attributes.put("Step", step.name());
        attributes.put("Order Number", orderNumbers);
        attributes.put("Latitude", location.latitude);
        attributes.put("Longitude", location.longitude);
        attributes.put("Distance", distance);
        pushEvent(new AnalyticsEvent("Arrival Confirmation", attributes));
    }

    public final void pushEvent(AnalyticsEvent event) {
        // Mask 2 defaults the targets, so the event goes to every tracker.
        pushEventTo$default(this, event, (AnalyticsCallback[])null, 2, (Object)null);
    }

    /**
     * Only bit 2 is read, and it replaces the targets with ALL; otherwise the given array is
     * passed to pushEventTo unchanged.
     */
    public static void pushEventTo$default(CompositeAnalyticsTracker tracker, AnalyticsEvent event, AnalyticsCallback[] to, int mask, Object marker) {

        if ((mask & 2) != 0) {
            to = new AnalyticsCallback[]{AnalyticsCallback.ALL};
        }

        tracker.pushEventTo(event, to);
    }

    /**
     * Bit 8 defaults the targets to ALL; email, key and value are passed through as given.
     */
    public static void sendProfileAttribute$default(CompositeAnalyticsTracker tracker, String email, String key, String value, AnalyticsCallback[] to, int mask, Object marker) {

        if ((mask & 8) != 0) {
            to = new AnalyticsCallback[]{AnalyticsCallback.ALL};
        }

        tracker.sendProfileAttribute(email, key, value, to);
    }

    // The callers' names for the default-argument form of pushEventTo: no targets means ALL.
    public static void pushEvent(CompositeAnalyticsTracker tracker, AnalyticsEvent event, AnalyticsCallback[] to, int mask, Object marker) {
        tracker.pushEventTo(event, to == null ? new AnalyticsCallback[]{AnalyticsCallback.ALL} : to);
    }

    /** The default-argument form of pushEvent with one target: bit 2 or no target means ALL. */
    public static void pushEvent$default(CompositeAnalyticsTracker tracker, AnalyticsEvent event, AnalyticsCallback to, int mask, Object marker) {
        tracker.pushEventTo(event, new AnalyticsCallback[]{(mask & 2) != 0 || to == null ? AnalyticsCallback.ALL : to});
    }

    /**
     * Like the other static forms around it, this ignores mask and marker and treats a null target
     * array as ALL. A non-null array is used as given, so an empty one selects no tracker.
     */
    public static void pushEventTo(CompositeAnalyticsTracker tracker, AnalyticsEvent event, AnalyticsCallback[] to, int mask, Object marker) {
        tracker.pushEventTo(event, to == null ? new AnalyticsCallback[]{AnalyticsCallback.ALL} : to);
    }

    public static void pushEventWithDefaults(CompositeAnalyticsTracker tracker, AnalyticsEvent event, AnalyticsCallback[] to, int mask, Object marker) {
        tracker.pushEventTo(event, to == null ? new AnalyticsCallback[]{AnalyticsCallback.ALL} : to);
    }

    public static void sendEvent(CompositeAnalyticsTracker tracker, AnalyticsEvent event, AnalyticsCallback[] to, int mask, Object marker) {
        tracker.pushEventTo(event, to == null ? new AnalyticsCallback[]{AnalyticsCallback.ALL} : to);
    }

    public static void track(CompositeAnalyticsTracker tracker, AnalyticsEvent event, AnalyticsCallback[] to, int mask, Object marker) {
        tracker.pushEventTo(event, to == null ? new AnalyticsCallback[]{AnalyticsCallback.ALL} : to);
    }

    public static void trackEvent(CompositeAnalyticsTracker tracker, AnalyticsEvent event, AnalyticsCallback[] to, int mask, Object marker) {
        tracker.pushEventTo(event, to == null ? new AnalyticsCallback[]{AnalyticsCallback.ALL} : to);
    }

    public static void trackWithDefaults(CompositeAnalyticsTracker tracker, AnalyticsEvent event, AnalyticsCallback[] to, int mask, Object marker) {
        tracker.pushEventTo(event, to == null ? new AnalyticsCallback[]{AnalyticsCallback.ALL} : to);
    }

    /**
     * Same null-means-ALL rule, but the properties go to tracker profiles instead of being sent as
     * an event.
     */
    public static void setUserProperties(CompositeAnalyticsTracker tracker, Map<String, Object> properties, AnalyticsCallback[] to, int mask, Object marker) {
        tracker.sendToTrackers(properties, to == null ? new AnalyticsCallback[]{AnalyticsCallback.ALL} : to);
    }

    public final void pushEventTo(AnalyticsEvent event, AnalyticsCallback... to) {
        // user properties are sent along with the event attributes
        event.getAttributesView().putAll(event.getUserProperties());
        // The merge must run first so that trackEvent inside sendEvent sees the user properties
        // among the attributes; sendEvent also applies them to the profile separately.
        sendEvent(selectTrackers(to), event);
    }

    /**
     * Applies the whole map to each selected tracker's profile; no event is tracked and LastEvent
     * is not updated.
     */
    public final void sendToTrackers(Map<String, Object> properties, AnalyticsCallback... to) {
        for (Tracker tracker : selectTrackers(to)) {
            tracker.setProfileProperties(properties);
        }
    }

    public final void setGlobalProperty(String key, String value) {
        for (Tracker tracker : selectTrackers(new AnalyticsCallback[]{AnalyticsCallback.ALL})) {
            tracker.setProfileProperty(key, value);
        }
    }

    /**
     * Calls onLogin on each selected tracker with the email and a single key/value pair.
     */
    public final void sendProfileAttribute(String email, String key, String value, AnalyticsCallback... to) {
        for (Tracker tracker : selectTrackers(to)) {
            tracker.onLogin(email, key, value);
        }
    }

    /**
     * An insertion-ordered set means a tracker named twice, as in {ALL, CLEVERTAP}, is called only
     * once. A target that is absent from the map throws instead of being skipped.
     */
    private final Set<Tracker> selectTrackers(AnalyticsCallback[] to) {
        Set selected = (Set)new LinkedHashSet<>();

        for (AnalyticsCallback param : to) {
            if (param == AnalyticsCallback.ALL) {
                selected.addAll(this.trackers.values());
            } else {
                Object tracker = this.trackers.get(param.toString());
                if (tracker == null) {
                    Intrinsics.throwNpe();
                }

                selected.add(tracker);
            }
        }

        return selected;
    }

    private final Map<String, CleverTapTracker> trackers;

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final CompositeAnalyticsTracker get(Context context) {
            return create(context);
        }

        /**
         * Returns null rather than throwing when CleverTapAPI.getDefaultInstance gives null, so
         * callers must check the result. Otherwise each call builds a new tracker around the
         * default CleverTap instance and a ConversationsIdBuilder for the context.
         */
        public final CompositeAnalyticsTracker create(Context context) {
            CleverTapAPI analytics = CleverTapAPI.getDefaultInstance(context);
            CompositeAnalyticsTracker tracker;
            if (analytics != null) {
                ConversationsIdBuilder idBuilder = ConversationsIdBuilder.Companion.create(context);
                CleverTapTracker cleverTapTracker = new CleverTapTracker(analytics, idBuilder);
                TrackerSettings settings = new TrackerSettings(cleverTapTracker);
                tracker = new CompositeAnalyticsTracker(settings);
            } else {
                tracker = null;
            }

            return tracker;
        }
    }

    /**
     * Shared Factory instance; the marker constructor only delegates to the private one.
     */
    public static final Factory FACTORY = new Factory(null);

}
