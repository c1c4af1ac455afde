/*
 * Analytics event named "HelpCenter opened". The constructor hands the session, locale and journey
 * values to the parent event. toMap adds the help context under the key "help context" to the
 * parent's parameter map and returns that same map.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Event which is triggered when Help Center is opened
 */
public final class HelpCenterOpenedEvent extends HelpAnalyticsEvent{
    public static final Companion Companion = new Companion(null);

    private final String helpContext, sessionId2;

    public HelpCenterOpenedEvent(String sessionId2,String helpContext, String sessionId, String locale, String journeyId) {
        super("HelpCenter opened", sessionId, locale, journeyId, null, null, 48, null);
        this.helpContext = helpContext;
        this.sessionId2 = sessionId2;
    }

    @Override
    public Map<String, Object> toMap() {
        // Because putAll writes into the map from getParams, calling toMap again overwrites the
        // "help context" entry rather than adding a second one.
        Map map = MapsKt.mapOf(new Pair("help context", helpContext));
        getParams().putAll(map);
        return getParams();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
