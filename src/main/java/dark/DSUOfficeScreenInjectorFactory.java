/*
 * Supplies a DSUOfficeScreenInjector by passing a ConversationRepository, a
 * CompositeAnalyticsTracker and a VehicleTypeHelper to
 * DSUQueuingModule.provideOfficeScreenInjector. get() defers to createInjector(), which reads the
 * three providers on each call and hands their values to the static provideInjector. There, a null
 * module result becomes a NullPointerException. Code that already holds the three values can call
 * provideInjector directly.
 */
package dark;

import com.obvaria.driver.ulysses.appointment.di.DSUOfficeScreenInjector;
import com.obvaria.driver.ulysses.appointment.di.DSUQueuingModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DSUOfficeScreenInjectorFactory implements Factory {
    private DSUQueuingModule module;

    private Provider<ConversationRepository> repositoryProvider;

    private Provider<CompositeAnalyticsTracker> dependencyProvider;

    private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

    public DSUOfficeScreenInjectorFactory(DSUQueuingModule module,
        Provider<ConversationRepository> repositoryProvider,
        Provider<CompositeAnalyticsTracker> dependencyProvider,
        Provider<VehicleTypeHelper> vehicleTypeHelperProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.dependencyProvider = dependencyProvider;
        this.vehicleTypeHelperProvider = vehicleTypeHelperProvider;
    }

    @Override
    public Object get() {
        return createInjector();
    }

    public DSUOfficeScreenInjector createInjector() {
        // The providers are read in the order the constructor and provideInjector both use:
        // repository, tracker, vehicle helper.
        return provideInjector(module, repositoryProvider.get(), dependencyProvider.get(), vehicleTypeHelperProvider.get());
    }

    public static DSUOfficeScreenInjector provideInjector(DSUQueuingModule module, ConversationRepository bookingHttpService, CompositeAnalyticsTracker analyticsTracker, VehicleTypeHelper vehicleTypeHelper) {
        DSUOfficeScreenInjector dSUOfficeScreenInjector = module.provideOfficeScreenInjector(bookingHttpService, analyticsTracker, vehicleTypeHelper);
        // Dagger's checkNotNull throws NullPointerException with this message if the module
        // returns null.
        Preconditions.checkNotNull(dSUOfficeScreenInjector, "Cannot return null from a non-@Nullable @Provides method");
        return dSUOfficeScreenInjector;
    }
}
