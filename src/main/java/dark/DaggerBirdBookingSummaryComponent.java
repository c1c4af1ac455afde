/*
 * Wires the bird booking summary screen. The Builder collects the fragment and the parent
 * BookingSummaryComponent, build() adds a new module, and inject() fills the fragment's fields.
 * Each private provide method calls a factory's static create method directly, pulling parent
 * values through null-checked getters, so no Provider objects or cached results are held. Every
 * provide call builds new objects, and those objects use the fragment given to the builder while
 * inject() writes into the fragment it receives.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.bird.BirdBookingSummaryInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class DaggerBirdBookingSummaryComponent implements BirdBookingSummaryInjector.Component {
    /**
     * Fragment given to the builder and passed into every factory call.
     */
    private final BirdBookingSummaryFragment fragment;
    /**
     * Parent component whose getters supply the booking manager, driver data, trackers and other
     * inputs.
     */
    private final BookingSummaryComponent dependencies;
    private final BirdBookingSummaryInjector.BirdBookingSummaryModule module;


    @Override
    public void inject(BirdBookingSummaryFragment birdBookingSummaryFragment) {
        // The injected fragment returned by injectFragment is not used.
        injectFragment(birdBookingSummaryFragment);
    }

    /**
     * Order of injection: the controller goes in first through ReflectiveMembersInjector, then the booking
     * manager, fees view, disclaimers view, driver profile and driver config. A null from any
     * parent getter throws NullPointerException with the component message.
     */
    private BirdBookingSummaryFragment injectFragment(BirdBookingSummaryFragment birdBookingSummaryFragment) {
        ReflectiveMembersInjector.injectMembers(birdBookingSummaryFragment, provideController());
        // The booking manager is fetched from the parent again here, separately from each provide
        // method's own call.
        BookingSummaryFragmentInjector.setBookingManager(birdBookingSummaryFragment, Preconditions.checkNotNull(this.dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"));
        BookingSummaryFragmentInjector.setBookingFeesComponent(birdBookingSummaryFragment, providePresenter());
        // provideInteractor builds its own DisclaimerSource and badge maps, apart from those
        // inside the controller's assembler.
        BookingSummaryFragmentInjector.setDisclaimersComponent(birdBookingSummaryFragment, provideInteractor());
        BookingSummaryFragmentInjector.setDriverProfile(birdBookingSummaryFragment, Preconditions.checkNotNull(this.dependencies.getDriverProfile(), "Cannot return null from a non-@Nullable component method"));
        BookingSummaryFragmentInjector.setDriverConfig(birdBookingSummaryFragment, Preconditions.checkNotNull(this.dependencies.getDriverConfig(), "Cannot return null from a non-@Nullable component method"));
        return birdBookingSummaryFragment;
    }

    /**
     * Reached only from Builder.build, which has already verified that the fragment and
     * dependencies are set.
     */
    private DaggerBirdBookingSummaryComponent(BirdBookingSummaryInjector.BirdBookingSummaryModule module, BookingSummaryComponent dependencies, BirdBookingSummaryFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    private BookingSummaryMap<BadgeEntity, BaseBadge> provideCallback() {
        // The parent's getDisclaimers result is the AppResourceProvider handed to provideBadgeMap.
        // Each call builds a new map.
        return BirdCallbackFactory.createCallback(this.module, Preconditions.checkNotNull(this.dependencies.getDisclaimers(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsFactory provideRepository() {
        // getBookingManager supplies the LocalBookingRepository and getDriverProfileRepository the
        // OrderInformationRepository, plus a fresh badge map.
        return BirdRepositoryFactory.createRepository(this.module, this.fragment, Preconditions.checkNotNull(this.dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), provideCallback());
    }

    private DisclaimerSource provideViewModel() {
        // Uses the same parent getters as provideRepository but gets its own badge map from a
        // separate provideCallback call.
        return BirdViewModelFactory.createViewModel(this.module, this.fragment, Preconditions.checkNotNull(this.dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), provideCallback());
    }

    private SummaryAssembler provideFragmentViewModel() {
        // One assembler therefore triggers two provideCallback calls, one through the repository
        // and one through the view model, giving two badge maps.
        return BirdSummaryAssemblerFactory.createPresenter(this.module, provideRepository(), provideViewModel());
    }


    /**
     * Parent getters fill the controller's parameters by position. For example,
     * getSoftSignInUseCase supplies the CompositeAnalyticsTracker argument. Requesting the controller also
     * rebuilds the whole assembler chain.
     */
    private GoShopBookingSummaryController provideController() {
        // Beyond the documented example, getSummaryConfig fills DataSource3 and getBookingManager
        // the repository. getSoftSignInRequest fills DriverAnalyticsTracker, getSummaryFlow
        // DisclaimerTextProvider, getInFlightUseCase ServiceTypeFilter and getDriverProfileUseCase
        // ServiceTypeProvider.
        return BirdBookingSummaryController.createController(this.module, this.fragment, Preconditions.checkNotNull(this.dependencies.getSummaryConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getSoftSignInUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getSoftSignInRequest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getSummaryFlow(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverProfileUseCase(), "Cannot return null from a non-@Nullable component method"), provideFragmentViewModel());
    }

    private BookingFeesView providePresenter() {
        // getInFlightUseCase serves as the ServiceTypeFilter here, as in the controller, and
        // getBookingFeesDetails serves as the BookingFeesOnboardingHost.
        return BirdPresenterFactory.createPresenter(this.module, this.fragment, Preconditions.checkNotNull(this.dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingFeesDetails(), "Cannot return null from a non-@Nullable component method"));
    }

    private DisclaimersView provideInteractor() {
        // provideViewModel runs again here, so the disclaimers view does not share the
        // DisclaimerSource inside the summary assembler.
        return BirdInteractorFactory.createInteractor(this.module, this.fragment, provideViewModel(), Preconditions.checkNotNull(this.dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Entry point for creating the component. Both builder setters must be called before build().
     */
    public static BirdBookingSummaryInjector.Component.Builder builder() {
        return new Builder();
    }


    /**
     * Holds the two required inputs until build() checks them and creates the component.
     */
    static final class Builder implements BirdBookingSummaryInjector.Component.Builder {
        private BirdBookingSummaryFragment fragment;
        private BookingSummaryComponent dependencies;

        private Builder() {
        }

        @Override
        public BirdBookingSummaryInjector.Component.Builder fragment(BirdBookingSummaryFragment birdBookingSummaryFragment) {
            return setFragment(birdBookingSummaryFragment);
        }

        @Override
        public BirdBookingSummaryInjector.Component.Builder dependencies(BookingSummaryComponent bookingSummaryComponent) {
            return setDependencies(bookingSummaryComponent);
        }


        public Builder setFragment(BirdBookingSummaryFragment birdBookingSummaryFragment) {
            // Null is rejected at once with NullPointerException. A second call replaces the
            // earlier fragment.
            this.fragment = Preconditions.checkNotNull(birdBookingSummaryFragment);
            return this;
        }

        public Builder setDependencies(BookingSummaryComponent bookingSummaryComponent) {
            // Also null-checked immediately. The last value set wins.
            this.dependencies = Preconditions.checkNotNull(bookingSummaryComponent);
            return this;
        }

        @Override
        public BirdBookingSummaryInjector.Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the type when its setter
            // was never called.
            Preconditions.checkBuilderRequirement(this.fragment, BirdBookingSummaryFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, BookingSummaryComponent.class);
            // A new module from its no-argument constructor is made per build, so components never
            // share a module instance.
            return new DaggerBirdBookingSummaryComponent(new BirdBookingSummaryInjector.BirdBookingSummaryModule(), this.dependencies, this.fragment);
        }
    }
}
