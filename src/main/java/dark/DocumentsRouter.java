package dark;

import com.obvaria.driverregistration.driverdocuments.DriverDocumentsActivity;

import java.util.Objects;
import dagger.Component;

/**
 * Process-wide holder for the three dependencies the documents screen needs. The static fields are
 * shared by every caller, so the last setProviders call wins.
 */
public final class DocumentsRouter {

    private static RegistrationDependencies.HttpConfig builderProvider;
    private static RegistrationDependencies.RegistrationEnvironment statusProvider;
    private static RegistrationDependencies.FlowCallback screenProvider;

    public static final RegistrationDependencies.HttpConfig getBuilderProvider() {
        return builderProvider;
    }

    public static final void setBuilderProvider(RegistrationDependencies.HttpConfig provider) {
        builderProvider = provider;
    }

    public static final RegistrationDependencies.RegistrationEnvironment getStatusProvider() {
        return statusProvider;
    }

    public static final void setStatusProvider(RegistrationDependencies.RegistrationEnvironment provider) {
        statusProvider = provider;
    }

    public static final RegistrationDependencies.FlowCallback getScreenProvider() {
        return screenProvider;
    }

    public static final void setScreenProvider(RegistrationDependencies.FlowCallback provider) {
        screenProvider = provider;
    }

    /**
     * Single shared factory; the private constructor keeps it the only instance.
     */
    public static final RouterFactory FACTORY = new RouterFactory();

    @Component
    public interface DocumentsScreen {

        void open(DriverDocumentsActivity activity);

        interface ScreenBuilder {

            ScreenBuilder withStatusProvider(RegistrationDependencies.RegistrationEnvironment statusProvider);

            ScreenBuilder withBuilderProvider(RegistrationDependencies.HttpConfig builderProvider);

            ScreenBuilder withScreenProvider(RegistrationDependencies.FlowCallback screenProvider);

            ScreenBuilder inject(DriverDocumentsActivity activity);

            DocumentsScreen build();

        }
    }

    public static final class RouterFactory {
        private RouterFactory() {
        }

        /**
         * Builds the screen component for the activity and opens it. Each provider unset at this
         * point throws NullPointerException before build runs.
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
         * Replaces all three providers at once. It must run before inject, and passing null only
         * fails later, at inject.
         */
        public final void setProviders(RegistrationDependencies.HttpConfig builderProvider, RegistrationDependencies.RegistrationEnvironment statusProvider, RegistrationDependencies.FlowCallback screenProvider) {
            DocumentsRouter.setBuilderProvider(builderProvider);
            DocumentsRouter.setStatusProvider(statusProvider);
            DocumentsRouter.setScreenProvider(screenProvider);
        }

    }
}
