/*
 * Keeps three providers in static fields and uses them to build a Dagger component that injects
 * DriverDocumentsActivity. setProviders must run before inject, since inject passes each stored
 * provider through requireNonNull and throws NullPointerException for any that is still null.
 * Because the fields are static, every caller shares them and the latest setProviders call wins.
 */
package dark;

import com.obvaria.driverregistration.driverdocuments.DriverDocumentsActivity;

import java.util.Objects;
import dagger.Component;

public final class DocumentsRouter {

    private static DriverRegistrationClient.HttpConfig builderProvider;
    private static DriverRegistrationClient.RegistrationEnvironment statusProvider;
    private static DriverRegistrationClient.FlowCallback screenProvider;

    public static final DriverRegistrationClient.HttpConfig getBuilderProvider() {
        return builderProvider;
    }

    public static final void setBuilderProvider(DriverRegistrationClient.HttpConfig provider) {
        builderProvider = provider;
    }

    public static final DriverRegistrationClient.RegistrationEnvironment getStatusProvider() {
        return statusProvider;
    }

    public static final void setStatusProvider(DriverRegistrationClient.RegistrationEnvironment provider) {
        statusProvider = provider;
    }

    public static final DriverRegistrationClient.FlowCallback getScreenProvider() {
        return screenProvider;
    }

    public static final void setScreenProvider(DriverRegistrationClient.FlowCallback provider) {
        screenProvider = provider;
    }

    /**
     * The single shared factory; its private constructor makes this the only instance.
     */
    public static final RouterFactory FACTORY = new RouterFactory();

    /**
     * Component whose open method receives the activity to inject; ScreenBuilder collects the
     * three providers before build.
     */
    @Component
    public interface DocumentsScreen {

        void open(DriverDocumentsActivity activity);

        interface ScreenBuilder {

            ScreenBuilder withStatusProvider(DriverRegistrationClient.RegistrationEnvironment statusProvider);

            ScreenBuilder withBuilderProvider(DriverRegistrationClient.HttpConfig builderProvider);

            ScreenBuilder withScreenProvider(DriverRegistrationClient.FlowCallback screenProvider);

            ScreenBuilder inject(DriverDocumentsActivity activity);

            DocumentsScreen build();

        }
    }

    public static final class RouterFactory {
        private RouterFactory() {
        }

        /**
         * Calls inject on the builder first, then supplies all three providers, builds, and calls
         * open with the same activity.
         */
        public final void inject(DriverDocumentsActivity activity) {

            // The providers must have been set through setProviders before injecting.
            DocumentsComponent.builder().inject(activity)
                    .withBuilderProvider(Objects.requireNonNull(builderProvider))
                    .withStatusProvider(Objects.requireNonNull(statusProvider))
                    .withScreenProvider(Objects.requireNonNull(screenProvider))
                    .build()
                    .open(activity);

        }

        /**
         * Stores the three values through the static setters, replacing any earlier ones; null
         * arguments are stored as they are and fail only at the next inject.
         */
        public final void setProviders(DriverRegistrationClient.HttpConfig builderProvider, DriverRegistrationClient.RegistrationEnvironment statusProvider, DriverRegistrationClient.FlowCallback screenProvider) {
            DocumentsRouter.setBuilderProvider(builderProvider);
            DocumentsRouter.setStatusProvider(statusProvider);
            DocumentsRouter.setScreenProvider(screenProvider);
        }

    }
}
