/*
 * Supplies the InboxScreenInjector for the inbox screen. get() pulls an inbox message store, inbox
 * analytics, feature toggles and a vehicle type helper from its four providers and passes them to
 * CommunicationsModule.provideInboxScreenInjector. The static method performs the same
 * construction, with a non-null check, for callers that hold the four objects directly.
 */
package dark;

import com.obvaria.driver.ulysses.comms.di.CommunicationsModule;
import com.obvaria.driver.ulysses.comms.inbox.di.InboxScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InboxScreenInjectorFactory implements Factory<InboxScreenInjector> {

    /**
     * get() dereferences every one of these fields, so all of them must be set before get() is
     * called.
     */
    private CommunicationsModule module;
    private Provider<InboxMessageStore> inboxMessageStoreProvider;
    private Provider<InboxAnalytics> inboxAnalyticsProvider;
    private Provider<FeatureToggles> featureTogglesProvider;
    private Provider<VehicleTypeHelper> vehicleTypeHelperProvider;

    @Override
    public InboxScreenInjector get() {
        return provideInboxScreenInjector(this.module, this.inboxMessageStoreProvider.get(), this.inboxAnalyticsProvider.get(),
                this.featureTogglesProvider.get(), this.vehicleTypeHelperProvider.get());
    }

    public static InboxScreenInjector provideInboxScreenInjector(final CommunicationsModule module,
                                                                 final InboxMessageStore inboxMessageStore,
                                                                 final InboxAnalytics inboxAnalytics,
                                                                 final FeatureToggles featureToggles,
                                                                 final VehicleTypeHelper vehicleTypeHelper) {
        // A null injector from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideInboxScreenInjector(inboxMessageStore,
                inboxAnalytics, featureToggles, vehicleTypeHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
