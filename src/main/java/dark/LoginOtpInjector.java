/*
 * Keeps the HTTP config, registration environment and flow callback for the OTP screen in static
 * fields separate from the plain login injector's copies, and builds a new OTP component from them
 * for each activity passed to inject. setUp must be called first; the values persist for the
 * process and a later setUp overwrites them.
 */
package dark;

import com.obvaria.driverregistration.leadlogin.LoginOtpActivity;

import dark.DriverRegistrationClient.FlowCallback;
import dark.DriverRegistrationClient.HttpConfig;
import dark.DriverRegistrationClient.RegistrationEnvironment;
import dagger.Component;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginOtpInjector {
    private static RegistrationEnvironment environment;

    private static HttpConfig httpConfig;

    private static FlowCallback callback;

    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {
        /**
         * No checks here; a null stored value is only caught later in inject.
         */
        public final void setUp(HttpConfig httpConfig, RegistrationEnvironment registrationEnvironment, FlowCallback flowCallback) {
            setHttpConfig(httpConfig);
            setEnvironment(registrationEnvironment);
            setFlowCallback(flowCallback);
        }

        /**
         * Throws a null-pointer exception if any stored value is missing; otherwise every call
         * builds a fresh component, so network objects are not reused between activities.
         */
        public final void inject(LoginOtpActivity activity) {
            LoginOtpComponent.LoginOtpComponentBuilder activityBuilder =
                    LoginOtpActivityComponent.builder().activity(activity);
            HttpConfig httpConfig = getHttpConfig();
            if (httpConfig == null) {
                Intrinsics.throwNpe();
            }
            LoginOtpComponent.LoginOtpComponentBuilder configBuilder = activityBuilder.httpConfig(httpConfig);
            RegistrationEnvironment environment = getEnvironment();
            if (environment == null) {
                Intrinsics.throwNpe();
            }
            LoginOtpComponent.LoginOtpComponentBuilder environmentBuilder = configBuilder.environment(environment);
            FlowCallback flowCallback = getFlowCallback();
            if (flowCallback == null) {
                Intrinsics.throwNpe();
            }
            environmentBuilder.flowCallback(flowCallback)
                    .build().inject(activity);
        }

        private Companion() {
        }

        /**
         * Delegates to the private constructor; the marker argument is not read.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Contract: the builder needs all four values, and inject sets the use case, callback and OTP
     * error handler on the activity.
     */
    @Component
    public interface LoginOtpComponent {

        interface LoginOtpComponentBuilder {
            LoginOtpComponentBuilder activity(LoginOtpActivity activity);

            LoginOtpComponentBuilder environment(RegistrationEnvironment registrationEnvironment);

            LoginOtpComponentBuilder httpConfig(HttpConfig httpConfig);

            LoginOtpComponentBuilder flowCallback(FlowCallback flowCallback);

            LoginOtpComponent build();
        }

        void inject(LoginOtpActivity activity);
    }

    public static final RegistrationEnvironment getEnvironment() {
        return environment;
    }

    public static final void setEnvironment(RegistrationEnvironment environment) {
        LoginOtpInjector.environment = environment;
    }

    public static final HttpConfig getHttpConfig() {
        return httpConfig;
    }

    public static final void setHttpConfig(HttpConfig httpConfig) {
        LoginOtpInjector.httpConfig = httpConfig;
    }

    public static final FlowCallback getFlowCallback() {
        return callback;
    }

    public static final void setFlowCallback(FlowCallback flowCallback) {
        callback = flowCallback;
    }
}
