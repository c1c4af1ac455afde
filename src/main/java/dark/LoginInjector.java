/*
 * Holds an HTTP config, registration environment and flow callback in static fields and uses them
 * to build a new login component for each LoginActivity passed to inject. setUp must run before
 * inject; the values are shared process-wide, and a later setUp replaces them for every later
 * injection.
 */
package dark;

import com.obvaria.driverregistration.leadlogin.LoginActivity;

import dark.DriverRegistrationClient.FlowCallback;
import dark.DriverRegistrationClient.HttpConfig;
import dark.DriverRegistrationClient.RegistrationEnvironment;
import dagger.Component;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginInjector {

    private static RegistrationEnvironment environment;

    private static HttpConfig httpConfig;

    private static FlowCallback callback;

    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {
        /**
         * Stores all three values without null checks; a null here only surfaces when inject runs.
         */
        public final void setUp(HttpConfig httpConfig, RegistrationEnvironment registrationEnvironment, FlowCallback flowCallback) {
            setHttpConfig(httpConfig);
            setEnvironment(registrationEnvironment);
            setFlowCallback(flowCallback);
        }

        /**
         * A missing stored value throws a null-pointer exception before build is reached. Each
         * call builds and drops its own component, so memoized network objects are not shared
         * between activities.
         */
        public final void inject(LoginActivity activity) {
            LoginComponent.LoginComponentBuilder activityBuilder = LoginActivityComponent.builder().activity(activity);
            HttpConfig httpConfig = getHttpConfig();
            if (httpConfig == null) {
                Intrinsics.throwNpe();
            }
            LoginComponent.LoginComponentBuilder configBuilder = activityBuilder.httpConfig(httpConfig);
            RegistrationEnvironment environment = getEnvironment();
            if (environment == null) {
                Intrinsics.throwNpe();
            }
            LoginComponent.LoginComponentBuilder environmentBuilder = configBuilder.environment(environment);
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
         * Only delegates to the private constructor; the marker argument is not read.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Builder contract: all four values must be supplied before build, and the built component's
     * inject sets the use case, callback and error handler on the activity.
     */
    @Component
    public interface LoginComponent {

        interface LoginComponentBuilder {

            LoginComponentBuilder flowCallback(FlowCallback flowCallback);

            LoginComponentBuilder activity(LoginActivity activity);

            LoginComponentBuilder environment(RegistrationEnvironment registrationEnvironment);

            LoginComponentBuilder httpConfig(HttpConfig config);

            LoginComponent build();
        }

        void inject(LoginActivity loginActivity);
    }

    public static final HttpConfig getHttpConfig() {
        return httpConfig;
    }

    public static final void setHttpConfig(HttpConfig httpConfig) {
        LoginInjector.httpConfig = httpConfig;
    }

    public static final RegistrationEnvironment getEnvironment() {
        return environment;
    }

    public static final void setEnvironment(RegistrationEnvironment environment) {
        LoginInjector.environment = environment;
    }

    public static final FlowCallback getFlowCallback() {
        return callback;
    }

    public static final void setFlowCallback(FlowCallback flowCallback) {
        callback = flowCallback;
    }
}
