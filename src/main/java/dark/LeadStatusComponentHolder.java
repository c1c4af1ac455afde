/*
 * Static holder that lets the lead-status activity be injected without receiving its dependencies
 * directly. initialize stores the HTTP config, registration environment and flow callback in
 * static fields. injectLeadStatus later reads them back, passes them with the activity to the
 * component builder, builds the component and injects the activity. initialize must run first,
 * because a value that is still null makes injectLeadStatus throw a NullPointerException before
 * anything is built.
 */
package dark;

import com.obvaria.driverregistration.leadstatus.LeadStatusActivity;
import dagger.Component;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LeadStatusComponentHolder {

    /**
     * Dagger component whose single entry point fills the activity's injected members; its builder
     * needs all four values below before build succeeds.
     */
    @Component
    public interface LeadStatusComponent {
        void inject(LeadStatusActivity presenter);

        interface ComponentBuilder {
            LeadStatusComponentHolder.LeadStatusComponent.ComponentBuilder withActivity(LeadStatusActivity context);

            LeadStatusComponentHolder.LeadStatusComponent.ComponentBuilder withContextDependency(DriverRegistrationClient.RegistrationEnvironment context);

            LeadStatusComponentHolder.LeadStatusComponent.ComponentBuilder withInitializer(DriverRegistrationClient.FlowCallback initializer);

            LeadStatusComponentHolder.LeadStatusComponent.ComponentBuilder withDependencies(DriverRegistrationClient.HttpConfig dependencies);

            LeadStatusComponentHolder.LeadStatusComponent build();
        }
    }

    public static final class ComponentInitializer {
        private ComponentInitializer() {
        }

        public void injectLeadStatus(LeadStatusActivity context) {
            // The builder only checks at build time that each value was set, so the order of these
            // chained calls does not matter.
            LeadStatusComponent.ComponentBuilder activityBuilder = LeadStatusComponentImpl.builder().withActivity(context);
            DriverRegistrationClient.HttpConfig httpConfig = LeadStatusComponentHolder.getDependencies();
            if (httpConfig == null) {
                // Intrinsics.throwNpe raises NullPointerException when initialize has not stored
                // this value yet.
                Intrinsics.throwNpe();
            }

            LeadStatusComponent.ComponentBuilder dependenciesBuilder = activityBuilder.withDependencies(httpConfig);
            DriverRegistrationClient.RegistrationEnvironment environment = LeadStatusComponentHolder.getContextDependency();
            if (environment == null) {
                Intrinsics.throwNpe();
            }

            LeadStatusComponent.ComponentBuilder environmentBuilder = dependenciesBuilder.withContextDependency(environment);
            DriverRegistrationClient.FlowCallback flowCallback = LeadStatusComponentHolder.getInitializerDependency();
            if (flowCallback == null) {
                Intrinsics.throwNpe();
            }

            // A new component, and with it new single-instance providers, is built on each
            // injection, so nothing is shared between two injected activities through the
            // component.
            environmentBuilder.withInitializer(flowCallback).build().inject(context);
        }

        public void initialize(DriverRegistrationClient.HttpConfig dependencies,
                               DriverRegistrationClient.RegistrationEnvironment context,
                               DriverRegistrationClient.FlowCallback initializer) {
            LeadStatusComponentHolder.setDependencies(dependencies);
            LeadStatusComponentHolder.setContextDependency(context);
            LeadStatusComponentHolder.setInitializerDependency(initializer);
        }

        public ComponentInitializer(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Shared entry point: callers run Companion.initialize(...) once, then
     * Companion.injectLeadStatus(activity) for each activity.
     */
    public static final ComponentInitializer Companion = new ComponentInitializer(null);
    /**
     * These static values live for the whole process and are shared by every later injection until
     * the setters replace them; the setters accept null.
     */
    private static DriverRegistrationClient.HttpConfig dependencies;
    private static DriverRegistrationClient.RegistrationEnvironment contextDependency;
    private static DriverRegistrationClient.FlowCallback initializerDependency;

    public static final DriverRegistrationClient.HttpConfig getDependencies() {
        return dependencies;
    }

    public static final void setDependencies(DriverRegistrationClient.HttpConfig value) {
        dependencies = value;
    }

    public static final DriverRegistrationClient.RegistrationEnvironment getContextDependency() {
        return contextDependency;
    }

    public static final void setContextDependency(DriverRegistrationClient.RegistrationEnvironment value) {
        contextDependency = value;
    }

    public static final DriverRegistrationClient.FlowCallback getInitializerDependency() {
        return initializerDependency;
    }

    public static final void setInitializerDependency(DriverRegistrationClient.FlowCallback value) {
        initializerDependency = value;
    }
}
