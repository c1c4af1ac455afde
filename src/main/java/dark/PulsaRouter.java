/*
 * Contract for opening the pulsa screen from a host app. The nested interfaces list what the host
 * supplies: base URL and HTTP client through PulsaDependencies, and balance updates, amount
 * intents, favorite amounts, analytics, purchase submission and locale through PulsaHost.
 * PulsaRouterFactory.create passes both to PulsaEntryRouter.configure and returns a PulsaNavigator
 * as the router.
 */
package dark;

import android.content.Context;
import android.content.Intent;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PulsaRouter {

    /**
     * Interface fields are implicitly public static final, so this exposes the single factory
     * instance as PulsaRouter.routerFactory.
     */
    PulsaRouterFactory routerFactory = PulsaRouterFactory.INSTANCE;

    public void openPulsa(Context context,
                          UserData userData,
                          Function0<Unit> retryAction,
                          String source);

    public interface PulsaDependencies {
        String getBaseUrl();

        OkHttpClient getHttpClient();
    }

    public interface PulsaHost {
        Observable<Double> observeBalance();

        Intent createAmountIntent(Context context, int amount, String source);

        List<Integer> getFavoriteAmounts();

        AnalyticsTracker getTracker();

        void submitPurchase(String referenceId, BigDecimal amount, Context context, Function0<Unit> onComplete);

        Locale getLocale();
    }

    public interface AnalyticsTracker {
        void trackEvent(String eventName,
                     Map<String, Object> properties,
                     Map<String, Object> extraProperties);

        public static final class DefaultImpls {
            /**
             * Fills in defaults: bit 2 of defaultsMask replaces properties and bit 4 replaces
             * extraProperties with a new empty LinkedHashMap; a non-null superCall is rejected.
             */
            public static void trackEvent$default(AnalyticsTracker analyticsTracker, String eventName, Map properties, Map extraProperties, int defaultsMask, Object superCall) {
                if (superCall != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackEvent");
                }
                analyticsTracker.trackEvent(eventName,
                        (defaultsMask & 2) != 0 ? (Map) new LinkedHashMap<>() : properties,
                        (defaultsMask & 4) != 0 ? (Map) new LinkedHashMap<>() : extraProperties);
            }
        }
    }

    public static final class PulsaRouterFactory {

        static final PulsaRouterFactory INSTANCE = new PulsaRouterFactory();

        private PulsaRouterFactory() {}

        /**
         * configure runs before the navigator is built, and every call returns a new
         * PulsaNavigator.
         */
        public final PulsaRouter create(PulsaDependencies dependencies, PulsaHost host) {
            PulsaEntryRouter.Companion.configure(dependencies, host);
            return (PulsaRouter)(new PulsaNavigator());
        }
    }
}
