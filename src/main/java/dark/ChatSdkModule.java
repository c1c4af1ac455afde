/*
 * Builds the help-center configuration a HelpComponent exposes, creating every provider once in
 * the injected constructor and returning the same instances from the getters. Analytics events
 * from the help center reach the injected CompositeAnalyticsTracker by one path: the EventLogger
 * callback is handed to EventCallbackProvider, and each invocation reads the stored tracker at
 * call time. The API base URL, HTTP client and boolean flag go into HelpCenterApiConfig, and
 * device, network and vehicle data are combined into SessionInfoProvider.
 */
package dark;

import android.content.Context;

import okhttp3.OkHttpClient;
import javax.inject.Inject;
import javax.inject.Named;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ChatSdkModule implements HelpComponent {
    private final HelpNetworkConfig apiConfig;
    private final HelpAppLocale localeProvider;
    private final Function2<String, HelpAnalyticsEvent, Unit> messageCallback;
    private final HelpStyleConfig eventProvider;
    private final DriverProfile driverInfoProvider;
    private final HelpDependencies featureProvider;
    /**
     * Assigned first in the constructor because EventLogger reads it through the outer instance
     * whenever an event is logged.
     */
    private final CompositeAnalyticsTracker sdk;

    @Override
    public HelpDependencies getDependencies() {
        return this.featureProvider;
    }

    @Override
    public DriverProfile getColors() {
        return this.driverInfoProvider;
    }

    @Override
    public HelpStyleConfig getStyleConfig() {
        return this.eventProvider;
    }

    @Override
    public HelpAppLocale getAnalytics() {
        return this.localeProvider;
    }

    @Override
    public HelpNetworkConfig getNetworkConfig() {
        return this.apiConfig;
    }

    @Override
    public ProviderInterface getRouter() {
        // Not cached: the interface default helper is called with this component on each request.
        return HelpComponent.Defaults.createRouter(this);
    }

    @Inject
    public ChatSdkModule(Context context, CompositeAnalyticsTracker analyticsTracker5, DeviceInfo3 deviceInfo3, DeviceInfo4 deviceInfo4, NetworkChecker networkChecker, @Named("GojekHost") OkHttpClient okHttpClient, NetworkEndpointsConfig networkUrlConfig2, boolean z, VehicleTypeHelper vehicleTypeHelper) {
        // Must precede creating the callback so that no logged event can see an unset tracker.
        this.sdk = analyticsTracker5;
        // Forwards help center events to the analytics tracker.
        final class EventLogger extends Lambda implements Function2 {
            EventLogger() {
                // Declares the Kotlin lambda's arity of two, matching the (name, event) pair
                // passed to invoke.
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                logEvent((String) obj, (HelpAnalyticsEvent) obj2);
                return Unit.INSTANCE;
            }

            public final void logEvent(String str, HelpAnalyticsEvent helpAnalyticsEvent) {
                // The event's fields are copied into a read-only map; the Kotlin default masks 4
                // and 2 leave the third AnalyticsEvent argument and the second pushEventTo
                // argument at their defaults.
                CompositeAnalyticsTracker.pushEventTo$default(ChatSdkModule.this.sdk, new AnalyticsEvent(str, MapsKt.toMap(helpAnalyticsEvent.toMap()), null, 4, null), null, 2, null);
            }
        }

        this.messageCallback = new EventLogger();
        this.apiConfig = new HelpCenterApiConfig(networkUrlConfig2.getApiUrl(), okHttpClient, z);
        this.localeProvider = new LocaleInfo();
        this.eventProvider = new EventCallbackProvider(this.messageCallback);
        this.driverInfoProvider = new SessionInfoProvider(new DeviceAppInfo(context, deviceInfo3, deviceInfo4, networkChecker), vehicleTypeHelper);
        this.featureProvider = new DriverFeatureProvider();
    }
}
