package dark;

import com.obvaria.driver.ulysses.pickup.send.SendPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SendPickupFnFactory implements Factory<PickupStore> {
    private SendPickupScreenInjector.SendPickupModule module;
    private Provider<PickupCardFragment> stateProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> flowServiceProvider;
    private Provider<PickupState> apProvider;
    private Provider<PickupEventSource> eventProvider;

    @Override
    public final PickupStore get() {
        return provide();
    }

    public final PickupStore provide() {
        // Arguments follow proxyProvideFn's parameter order (fragment, state, event source,
        // summary map), not the order of the fields.
        return proxyProvideFn(this.module, this.stateProvider.get(), this.apProvider.get(), this.eventProvider.get(), this.flowServiceProvider.get());
    }

    public static PickupStore proxyProvideFn(SendPickupScreenInjector.SendPickupModule sendPickupModule, PickupCardFragment fragment, PickupState state, PickupEventSource eventSource, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        // A null store from the module fails here with this message.
        return Preconditions.checkNotNull(sendPickupModule.provideStore(fragment, state, eventSource, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
