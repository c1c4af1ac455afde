/*
 * Dagger factory for FoodCancellationInteractor that holds the FoodCancellationReasonModule and
 * five providers. Each get() reads every provider and passes the values to the module's
 * provideFoodCancellationPresenter, returning what that method builds. Nothing is cached, so each
 * get() asks the module for a new result.
 */
package dark;

import com.obvaria.driver.ulysses.cancellation.food.FoodCancellationScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FoodCancellationReasonModule_ProvideInteractorFactory implements Factory<FoodCancellationInteractor> {
    private FoodCancellationScreenInjector.FoodCancellationReasonModule module;
    private Provider<FoodCancellationReasonRepository> repositoryProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<NavigationLocationListener> analyticsProvider;
    private Provider<NavigationController> resourceProvider;
    private Provider<ChatComponent> errorMapperProvider;

    public FoodCancellationReasonModule_ProvideInteractorFactory(FoodCancellationScreenInjector.FoodCancellationReasonModule module, Provider<FoodCancellationReasonRepository> repositoryProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<NavigationLocationListener> analyticsProvider, Provider<NavigationController> resourceProvider, Provider<ChatComponent> errorMapperProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    @Override
    public FoodCancellationInteractor get() {
        return getInteractor();
    }

    public FoodCancellationInteractor getInteractor() {
        // Providers are read in parameter order: reason repository, booking repository, analytics,
        // resource provider, error mapper. If one throws, the providers after it are not read.
        return provideInteractor(this.module, this.repositoryProvider.get(), this.bookingRepositoryProvider.get(), this.analyticsProvider.get(), this.resourceProvider.get(), this.errorMapperProvider.get());
    }

    /**
     * Static entry for callers that already hold the values. A null from the module becomes a
     * NullPointerException with the message below instead of a null result.
     */
    public static FoodCancellationInteractor provideInteractor(FoodCancellationScreenInjector.FoodCancellationReasonModule instance, FoodCancellationReasonRepository reasonRepository, LocalBookingRepository repository, NavigationLocationListener analytics, NavigationController resourceProvider, ChatComponent errorMapper) {
        return Preconditions.checkNotNull(instance.provideFoodCancellationPresenter(reasonRepository, repository, analytics, resourceProvider, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
