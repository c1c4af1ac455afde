/*
 * A Dagger Factory that builds a DriverArrivalUseCase2 on each get by passing DriverArrivedModule,
 * a DriverArrivalRepository and three other provided values to provideArrivedPresenter.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.di.DriverArrivedModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PickupSessionProvider implements Factory {
    /**
     * Its type matches what DriverArrivalRepositoryFactory returns.
     */
    private Provider<DriverArrivalRepository> driverArrivalRepositoryProvider;
    private Provider<ConversationViewModel> conversationViewModelProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<ProfileRepository> profileRepositoryProvider;
    private DriverArrivedModule driverArrivalModule;

    @Override
    public Object get() {
        return createPickupSession();
    }

    public DriverArrivalUseCase2 createPickupSession() {
        // Providers are read in the module's order (repository, error handler, profile,
        // conversation), which differs from the field order.
        return providePickupSession(this.driverArrivalModule, this.driverArrivalRepositoryProvider.get(), this.errorHandlerProvider
                .get(), this.profileRepositoryProvider.get(), this.conversationViewModelProvider.get());
    }

    public static DriverArrivalUseCase2 providePickupSession(DriverArrivedModule driverArrivedModule, DriverArrivalRepository driverArrivalRepository, ErrorHandler errorHandler, ProfileRepository profileRepository, ConversationViewModel conversationViewModel) {
        // A null from provideArrivedPresenter becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(driverArrivedModule.provideArrivedPresenter(driverArrivalRepository, errorHandler, profileRepository, conversationViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
