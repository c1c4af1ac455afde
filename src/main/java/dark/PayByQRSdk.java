/*
 * Declares the SDK entry point and the contracts a host app supplies. The host calls
 * FACTORY.create with a ConfigProvider, which gives the HTTP client and base URL, and an SdkHost,
 * which gives the locale, event listener, request codes, activity launcher, intents and checkout.
 * create hands both to ScanQRInjector before it builds the navigator it returns.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface PayByQRSdk {

    PayByQRSdk.SdkFactory FACTORY = PayByQRSdk.SdkFactory.INSTANCE;

    void initialize(Context context);

    public final class SdkFactory {
        /**
         * Built once in the static initializer and never reassigned, so every use of FACTORY
         * reaches this same object.
         */
        static final PayByQRSdk.SdkFactory INSTANCE;

        public final PayByQRSdk create(PayByQRSdk.ConfigProvider configProvider, PayByQRSdk.SdkHost sdkHost) {
            // Injector setup runs before the navigator is constructed; calling create again passes
            // the new providers to the injector once more.
            ScanQRInjector.Companion.initialize(configProvider, sdkHost);
            return new ScanQRNavigatorImpl();
        }

        /**
         * Private, so the static INSTANCE is the only factory.
         */
        private SdkFactory() {}

        static {
            SdkFactory factory = new SdkFactory();
            INSTANCE = factory;
        }
    }

    public interface SdkHost {

        /**
         * The event listener to track SDK events.
         *
         * @return [PayByQRSdk.EventListener]
         * @see EventListener
         */
        PayByQRSdk.EventListener getEventListener();

        /**
         * The current [Locale].
         *
         * @return [Locale]
         */
        Locale getLocale();

        List<Integer> getRequestCodes();

        /**
         * The activity launcher.
         *
         * @return [PayByQRSdk.ActivityLauncher]
         * @see ActivityLauncher
         */
        PayByQRSdk.ActivityLauncher getActivityLauncher();

        /**
         * Builds an intent for the given request code and payment reference number.
         *
         * @return [Intent]
         */
        Intent createIntent(Context context, int requestCode, String paymentReferenceNumber);

        /**
         * Starts the checkout for the given total amount.
         */
        void startCheckout(Context context, BigDecimal totalAmount, Function0<Unit> onSuccess);
    }

    interface ConfigProvider {

        OkHttpClient getHttpClient();

        String getBaseUrl();
    }

    public interface ActivityLauncher {

        void launch(Activity activity, Pair<String, JsonArray> payByQRActivityPayload,
            Function1<? super String, Unit> callback);
    }

    public interface EventListener {

        /**
         * QrScannerPresenter passes params such as Status, QRType or error fields and always sends
         * an empty, new details map.
         */
        void onEvent(String eventName, Map<String, Object> params, Map<String, Object> details);
    }
}
