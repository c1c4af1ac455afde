/*
 * Defines the client contract for starting the driver registration flow, the configuration
 * interfaces a host app supplies, and the factory that wires them together.
 * DriverRegistrationFactory.create hands the HTTP config, environment and callback to each shared
 * holder, router and injector, then returns a new DriverRegistrationClientImpl. DefaultsImpls
 * supports calls to startRegistrationFlow that leave out the error callback.
 */
package dark;

import android.content.Context;

import java.util.Locale;

import okhttp3.OkHttpClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DriverRegistrationClient {

    /**
     * Shared factory instance, reachable as DriverRegistrationClient.factory.
     */
    DriverRegistrationFactory factory = DriverRegistrationFactory.INSTANCE;

    void startRegistrationFlow(Context context, String driverAppType, Function1<? super Exception, Unit> onError);

	boolean isRegistrationStarted(Context context);

    interface HttpConfig {
        String getBaseUrl();

        OkHttpClient getHttpClient();

        final class HttpConfigKt {
            // no client is supplied by default
            public static OkHttpClient createHttpClient(HttpConfig httpConfig) {
                return null;
            }
        }
    }

    interface RegistrationEnvironment {

        String getAppVersion();

        String getAccessToken();

        AppType getRouter();
	
		Locale getLocale();
		
		Context getContext();
		
		String getApiKey();
        
        final class RegistrationEnvironmentHelper {
            
			public static String getLastStatus(RegistrationEnvironment environment) {
				// Reads the same preferences file that DriverRegistrationClientImpl uses to check
				// the login state.
				LeadSession leadSession = new LeadSession(new SharedPrefsStore(environment.getContext(), "driver_on_boarding_preferences"));
                return leadSession.getAuthToken();
            }
            
			public static String getDefaultStatus(RegistrationEnvironment registrationEnvironment) {
                return "";
            }
        }
    }

    interface FlowCallback {

        void onContextReady(Context context);

        void onResult(RegistrationEvent event);

        void onFlowExit(Context context);
    }

    final class DefaultsImpls {

        // bit 4 of the mask means the error callback was left out by the caller
        public static void startRegistrationFlowDefault(DriverRegistrationClient driverRegistrationClient, Context context,
                                                        String driverAppType, Function1 onError, int mask, Object handler) {
            // A non-null handler marks a super call, which this helper cannot serve, so it fails
            // at once.
            if (handler != null)
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startRegistrationFlow");

            // For example a mask of 4 or 6 drops any passed onError so startRegistrationFlow gets
            // null, while a mask of 0 keeps it.
            if ((mask & 4) != 0)
                onError = null;

            driverRegistrationClient.startRegistrationFlow(context, driverAppType, onError);
        }
    }

    final class DriverRegistrationFactory {

        static final DriverRegistrationFactory INSTANCE = new DriverRegistrationFactory();

        public final DriverRegistrationClient create(
                HttpConfig httpConf,
                RegistrationEnvironment environment,
                FlowCallback callback) {

            // The locale override is set before any component is initialised with the environment.
            LocaleOverrider.INSTANCE.setOverrideLocale(environment.getLocale());
            DocumentFormHolder.INSTANCE.initialize(httpConf, environment, callback);

			ComponentRegistry.Companion.init(httpConf, environment, callback);
			DocumentsRouter.setBuilderProvider(httpConf);
			DocumentsRouter.setStatusProvider(environment);
			DocumentsRouter.setScreenProvider(callback);
            LoginInjector.COMPANION.setUp(httpConf, environment, callback);
            LoginOtpInjector.COMPANION.setUp(httpConf, environment, callback);
            LeadStatusComponentHolder.Companion.initialize(httpConf, environment, callback);
            // Each call passes its arguments to every holder again and returns a fresh client,
            // which keeps no fields of its own.
            return new DriverRegistrationClientImpl();
        }

        private DriverRegistrationFactory() {
        }
    }
}
