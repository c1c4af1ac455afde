/*
 * Dagger factory for FoodCancellationReasonRepository. get() reads the fragment, config, booking
 * repository and order detail repository providers, in that order, and passes them to the module's
 * provideFoodCancellationInteractor, whose result is the repository. The fragment argument comes
 * first even though the config provider field is declared first.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.food.FoodCancellationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodCancellationReasonModule_ProvideRepositoryFactory implements Factory<FoodCancellationReasonRepository> {
    private FoodCancellationScreenInjector.FoodCancellationReasonModule module;
    private Provider<NetworkFactory> configProvider;
    private Provider<FoodCancellationErrorFragment> fragmentProvider;
    private Provider<LocalOrderDetailRepository> orderDetailRepositoryProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    @Override
    public FoodCancellationReasonRepository get() {
        return getRepository();
    }

    public FoodCancellationReasonRepository getRepository() {
        return provideRepository(this.module, this.fragmentProvider.get(), this.configProvider.get(), this.bookingRepositoryProvider.get(), this.orderDetailRepositoryProvider.get());
    }

    /**
     * A null result from the module is turned into a NullPointerException carrying the message
     * below.
     */
    public static FoodCancellationReasonRepository provideRepository(FoodCancellationScreenInjector.FoodCancellationReasonModule instance, FoodCancellationErrorFragment cancellationFragment, NetworkFactory config, LocalBookingRepository bookingRepository, LocalOrderDetailRepository orderDetailRepository) {
        return Preconditions.checkNotNull(instance.provideFoodCancellationInteractor(cancellationFragment, config, bookingRepository, orderDetailRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
