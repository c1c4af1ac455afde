package dark;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;

/**
 * Entry point of the scan feature. Obtain it through factory.create, which stores the dependencies
 * and environment that the component holder later reads when injecting the activity.
 */
public interface ScanMyQRFeature {
    final Factory factory = Factory.INSTANCE;

    /**
     * @property baseUrl - base URL used to call API endpoint
     * @property httpClient - OkHttp client
     */
    interface Dependencies {
        String getBaseUrl();

        OkHttpClient getHttpClient();
    }

    /**
     * @property locale - application locale
     * @property listener - receives the callbacks of the feature
     * @property requestCodes - request codes
     */
    interface Environment2 {
        Locale getLocale();

        Listener getListener();

        List<Integer> getRequestCodes();

        Intent createIntent(Context context, int requestCode, String code);
    }

    /**
     * Callbacks of the scan feature
     */
    interface Listener {
        void onStart();

        void onPermissionDenied();

        void onError(String reason);

        void onClose();

        void onRetry();

        void onCancel();

        void onFinish();
    }

    void launch(Context activity);

    static final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {

        }

        /**
         * Writes both arguments into static holder fields, replacing earlier values. Every call
         * returns a new ScanMyQRFeatureImpl, and all of them read the same shared values.
         */
        public final ScanMyQRFeature create(final Dependencies dependencies,
                                            final Environment2 environment2) {
            ScanMyQRComponentHolder.companion.initialize(dependencies, environment2);

            return new ScanMyQRFeatureImpl();
        }
    }
}
