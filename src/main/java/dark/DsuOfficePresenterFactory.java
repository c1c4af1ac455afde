/*
 * Creates a DsuListPresenter for the offices fragment each time get runs. It supplies the
 * fragment, conversation repository, analytics tracker and vehicle-type helper from providers to
 * the DSUOfficeScreenInjector module.
 */
package dark;

import com.obvaria.driver.ulysses.appointment.di.DSUOfficeScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DsuOfficePresenterFactory implements Factory {
    private DSUOfficeScreenInjector.Module module;
    private Provider<DsuOfficesFragment> dsuOfficeFragmentProvider;
    private Provider<ConversationRepository> conversationRepositoryProvider;
    private Provider<CompositeAnalyticsTracker> analyticsProvider;
    private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public DsuListPresenter createPresenter() {
        // Each provider is read afresh per call, in the parameter order providePresenter declares.
        return providePresenter(module, dsuOfficeFragmentProvider.get(), conversationRepositoryProvider.get(), analyticsProvider.get(), vehicleTypeHelperProvider.get());
    }

    public static DsuListPresenter providePresenter(DSUOfficeScreenInjector.Module instance, DsuOfficesFragment fragment, ConversationRepository repository, CompositeAnalyticsTracker analyticsTracker, VehicleTypeHelper vehicleTypeHelper) {
        // The module's providePresenter builds the DsuListPresenter. A null result
        // throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePresenter(fragment, repository, analyticsTracker, vehicleTypeHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
