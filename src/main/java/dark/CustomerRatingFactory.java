/*
 * Supplies a CustomerRatingSource by gathering six dependencies and passing them, with the module,
 * to provideCustomerRatingService through a static helper that rejects a null result. Four
 * dependencies are resolved at once, while the analytics tracker and trip-advice snapshot are
 * handed over as Lazy wrappers, so their providers run only if the built source asks for them.
 * Each get() builds a new source with new Lazy wrappers. An instance comes from create() or the
 * constructor.
 */
package dark;

import com.obvaria.driver.deps.CustomerRatingModule;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CustomerRatingFactory implements Factory {
    /**
     * All fields are final and set once by the constructor; none is resolved until a source is
     * built.
     */
    private final CustomerRatingModule module;
    private final Provider<NetworkFactory> networkFactoryProvider;
    private final Provider<ConversationViewModel> conversationViewModelProvider;
    private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
    private final Provider<TripAdviceSnapshot> tripAdviceSnapshotProvider;
    private final Provider<LocalBookingRepository> bookingRepositoryProvider;
    private final Provider<InputTypeProvider> inputTypeProviderProvider;

    @Override
    public Object get() {
        // get() is the untyped entry point and returns the same value as createCustomerRating().
        return createCustomerRating();
    }

    /**
     * Arguments are stored by position as the NetworkFactory, ConversationViewModel,
     * CompositeAnalyticsTracker, TripAdviceSnapshot, LocalBookingRepository and InputTypeProvider providers,
     * whatever their parameter names say.
     */
    public CustomerRatingFactory(CustomerRatingModule module, Provider<NetworkFactory> uploadStateProvider, Provider<ConversationViewModel> telRepoProvider, Provider<CompositeAnalyticsTracker> loginInfraApiProvider, Provider<TripAdviceSnapshot> lookupDetailsProvider, Provider<LocalBookingRepository> loginKeyManagerProvider, Provider<InputTypeProvider> dgDefDataProvider) {
        this.module = module;
        this.networkFactoryProvider = uploadStateProvider;
        this.conversationViewModelProvider = telRepoProvider;
        this.analyticsTrackerProvider = loginInfraApiProvider;
        this.tripAdviceSnapshotProvider = lookupDetailsProvider;
        this.bookingRepositoryProvider = loginKeyManagerProvider;
        this.inputTypeProviderProvider = dgDefDataProvider;
    }

    public CustomerRatingSource createCustomerRating() {
        // CompositeAnalyticsTracker and TripAdviceSnapshot are wrapped with DoubleCheck.lazy instead of
        // resolved, so their providers are not called while the source is built. The other four
        // providers are resolved here.
        return provideCustomerRating(this.module, this.networkFactoryProvider.get(), this.conversationViewModelProvider.get(), DoubleCheck.lazy(this.analyticsTrackerProvider), DoubleCheck.lazy(this.tripAdviceSnapshotProvider), this.bookingRepositoryProvider.get(), this.inputTypeProviderProvider.get());
    }

    /**
     * Static shortcut that passes all seven arguments, in the same order, to the constructor.
     */
    public static CustomerRatingFactory create(CustomerRatingModule module, Provider<NetworkFactory> uploadStateProvider, Provider<ConversationViewModel> telRepoProvider, Provider<CompositeAnalyticsTracker> loginInfraApiProvider, Provider<TripAdviceSnapshot> lookupDetailsProvider, Provider<LocalBookingRepository> loginKeyManagerProvider, Provider<InputTypeProvider> dgDefDataProvider) {
        return new CustomerRatingFactory(module, uploadStateProvider, telRepoProvider, loginInfraApiProvider, lookupDetailsProvider, loginKeyManagerProvider, dgDefDataProvider);
    }

    /**
     * The two Lazy parameters are the third and fourth; a DoubleCheck.lazy wrapper calls its
     * provider at most once, on its first get(), and reuses that value afterwards.
     */
    public static CustomerRatingSource provideCustomerRating(CustomerRatingModule module, NetworkFactory customer, ConversationViewModel customerRating, Lazy<CompositeAnalyticsTracker> loginPresenter, Lazy<TripAdviceSnapshot> lookupApi, LocalBookingRepository userRepo, InputTypeProvider userManager) {
        // Arguments go to the module in the order received; a null result becomes a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideCustomerRatingService(customer, customerRating, loginPresenter, lookupApi, userRepo, userManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
