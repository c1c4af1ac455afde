/*
 * Base for every help analytics event. It holds a mutable parameter map that the constructor fills
 * with device details read from Build, plus journey, session and locale values. Subclasses call
 * the mask-48 constructor so that each event gets its own fresh map, then add their own keys in
 * toMap. The base toMap returns a copy, while the subclasses shown return the live map.
 */
package dark;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class HelpAnalyticsEvent {
    private final String eventName;
    private final String locale;
    private final String sessionId;
    private final String journeyId;
    private final Map<String, Object> params;
    private final Map<String, Object> extraParams;
    private final String manufacturer;
    private final String model;
    private final int sdkVersion;
    private final String osVersion;
    public static final HelpAnalyticsEvent.Companion Companion = new HelpAnalyticsEvent.Companion(null);

    /**
     * Exposes the live map so subclasses can write their entries into it; writes through this
     * reference change the event.
     */
    public final Map<String, Object> getParams() {
        return this.params;
    }

    /**
     * MapsKt.toMap returns a new read-only copy, so later puts into params do not affect the
     * result.
     */
    public Map<String, Object> toMap() {
        return MapsKt.toMap(this.params);
    }

    /**
     * params must be a non-null, mutable map, because the constructor writes seven keys into it; a
     * null map throws NullPointerException and an unmodifiable one throws
     * UnsupportedOperationException.
     */
    public HelpAnalyticsEvent(String eventName, String locale, String sessionId, String journeyId, Map<String, Object> params, Map<String, Object> extraParams) {
        super();
        this.eventName = eventName;
        this.locale = locale;
        this.sessionId = sessionId;
        this.journeyId = journeyId;
        this.params = params;
        this.extraParams = extraParams;
        this.manufacturer = Build.MANUFACTURER;
        this.model = Build.MODEL;
        this.sdkVersion = Build.VERSION.SDK_INT;
        this.osVersion = Build.VERSION.RELEASE;
        // Device entries go in first, then the session entries. A key the caller already put in
        // params under any of these names is overwritten, and null values are stored as they are.
        this.params.put("manufacturer", this.manufacturer);
        this.params.put("model", this.model);
        // The int is autoboxed, so this value is an Integer while the others are Strings.
        this.params.put("app_sdk_version", this.sdkVersion);
        this.params.put("os_version", this.osVersion);
        this.params.put("Helpcenter Journey ID", journeyId);
        this.params.put("Helpcenter Session ID", sessionId);
        this.params.put("Helpcenter Locale", this.locale);
    }

    // Default-arguments constructor: mask bits 16 and 32 replace params and extraParams with empty maps.
    public HelpAnalyticsEvent(String eventName, String locale, String sessionId, String journeyId, Map params, Map extraParams, int mask, DefaultConstructorMarker marker) {
        // Each bit is tested on its own. Mask 0 passes both maps through, 16 replaces only params,
        // and 48 replaces both; the marker is never read.
        this(eventName, locale, sessionId, journeyId, (mask & 16) != 0 ? new LinkedHashMap() : params,
                (mask & 32) != 0 ? new LinkedHashMap() : extraParams);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
