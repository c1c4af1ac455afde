/*
 * Keeps three process-wide values: an HttpConfig, a RegistrationEnvironment and a FlowCallback.
 * Injector.init stores them in static fields, and Injector.inject reads them back. inject passes
 * them, with the caller's DriverDetailsActivity, through the DriverDetailsInjector.Builder
 * returned by DriverDetailsComponent.builder(), then builds a component and injects the activity.
 * The fields are shared by every caller, so a later init replaces the values that any later inject
 * uses. Each inject builds a new component, so nothing cached inside one component is reused by
 * the next inject.
 */
package dark;

import com.obvaria.driverregistration.driverdetails.DriverDetailsActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentRegistry {
    /**
     * Static, so a single copy serves the whole process; it stays null until init stores a value,
     * and init stores whatever it is given, null included.
     */
    private static DriverRegistrationClient.RegistrationEnvironment appModule;
    private static DriverRegistrationClient.HttpConfig dependencies;
    private static DriverRegistrationClient.FlowCallback networkDependencies;
    /**
     * The one Injector instance, through which callers run init and then inject.
     */
    public static final Injector Companion = new Injector(null);

    public static final DriverRegistrationClient.FlowCallback getNetworkDependencies() {
        return networkDependencies;
    }

    public static final void setNetworkDependencies(DriverRegistrationClient.FlowCallback flowCallback) {
        networkDependencies = flowCallback;
    }

    public static final void setAppModule(DriverRegistrationClient.RegistrationEnvironment registrationEnvironment) {
        appModule = registrationEnvironment;
    }

    public static final DriverRegistrationClient.RegistrationEnvironment getAppModule() {
        return appModule;
    }

    public static final void setDependencies(DriverRegistrationClient.HttpConfig httpConfig) {
        dependencies = httpConfig;
    }

    public static final DriverRegistrationClient.HttpConfig getDependencies() {
        return dependencies;
    }

    public static final class Injector {
        private Injector() {
        }

        public Injector(DefaultConstructorMarker marker) {
            this();
        }

        // init() has to run first; a missing dependency ends in a NullPointerException
        public final void inject(DriverDetailsActivity callerActivity) {
            // The builder gets the activity first; the three stored values are added below, and
            // build() will not run until all four are set.
            DriverDetailsInjector.Builder builder = DriverDetailsComponent.builder().withActivity(callerActivity);
            DriverRegistrationClient.HttpConfig dependencies = ComponentRegistry.getDependencies();
            // Each null check fails here, before the builder sees the value; the builder's own
            // checkNotNull would also throw for the same null.
            if (dependencies == null) {
                Intrinsics.throwNpe();
            }
            DriverDetailsInjector.Builder withDependencies = builder.withDependencies(dependencies);
            DriverRegistrationClient.RegistrationEnvironment appModule = ComponentRegistry.getAppModule();
            if (appModule == null) {
                Intrinsics.throwNpe();
            }
            DriverDetailsInjector.Builder withAppModule = withDependencies.withAppModuleDependency(appModule);
            DriverRegistrationClient.FlowCallback networkDependencies = ComponentRegistry.getNetworkDependencies();
            if (networkDependencies == null) {
                Intrinsics.throwNpe();
            }
            // build() returns a new component on every call, so repeated injects of the same
            // activity each get a freshly wired graph.
            withAppModule.withNetworkDependency(networkDependencies).build().inject(callerActivity);
        }

        /**
         * Overwrites all three shared values at once; nulls are accepted here and only fail at the
         * next inject.
         */
        public final void init(DriverRegistrationClient.HttpConfig httpConfig, DriverRegistrationClient.RegistrationEnvironment registrationEnvironment, DriverRegistrationClient.FlowCallback flowCallback) {
            ComponentRegistry.setDependencies(httpConfig);
            ComponentRegistry.setAppModule(registrationEnvironment);
            ComponentRegistry.setNetworkDependencies(flowCallback);
        }
    }

    /**
     * The contract that DriverDetailsComponent implements: a builder that takes four inputs, and a
     * single inject method for the activity.
     */
    @DriverDetailsScope
    public interface DriverDetailsInjector {

        /**
         * All four with* calls must be made before build(), which throws IllegalStateException for
         * any value that is still missing.
         */
        public interface Builder {
            ComponentRegistry.DriverDetailsInjector build();

            Builder withActivity(DriverDetailsActivity pActivity);

            Builder withAppModuleDependency(DriverRegistrationClient.RegistrationEnvironment pRegistrationEnvironment);

            Builder withDependencies(DriverRegistrationClient.HttpConfig pDependencies);

            Builder withNetworkDependency(DriverRegistrationClient.FlowCallback pFlowCallback);
        }

        void inject(DriverDetailsActivity driverDetailsActivity);
    }
}
