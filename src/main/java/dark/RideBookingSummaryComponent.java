/*
 * Injects a RideSummaryFragment using the ride module and a parent BookingSummaryComponent. The
 * Builder requires both the fragment and the parent, and build pairs them with a new ride module.
 * On inject, the presenter's inputs are built bottom up: a badge map from getDisclaimers feeds a
 * PaymentDetailsFactory and a DisclaimerSource, those two form a SummaryAssembler, and that goes
 * last into the presenter. Nothing is cached, so every build method call reaches its factory
 * again.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.ride.RideBookingSummaryInjector;
import dagger.internal.Preconditions;

public final class RideBookingSummaryComponent implements RideBookingSummaryInjector.SummaryComponent {
    private final BookingSummaryComponent dependencies;
    private final RideSummaryFragment summaryFragment;
    private final RideBookingSummaryInjector.RideBookingSummaryModule module;

    @Override
    public void inject(RideSummaryFragment summary) {
        // Calling inject repeatedly is allowed; each call runs the build methods again and sets
        // their results on the fragment.
        injectFragment(summary);
    }

    public static RideBookingSummaryInjector.SummaryComponent.Builder builder() {
        return new RideBookingSummaryComponent.Builder();
    }

    private BookingSummaryMap<BadgeEntity,BaseBadge> buildStream() {
        // Reached twice per presenter build, once through buildRepository and once through
        // buildAnalytics, so those two come from separate calls here.
        return RideSummaryStreamFactory.provideStream(this.module, Preconditions.checkNotNull(this.dependencies.getDisclaimers(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsFactory buildRepository() {
        // Same inputs as buildAnalytics: the booking manager as LocalBookingRepository, the driver
        // profile repository as OrderInformationRepository, plus the badge map.
        return RideSummaryRepositoryFactory.provideRepository(this.module, this.summaryFragment, Preconditions.checkNotNull(this.dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), this.buildStream());
    }

    private DisclaimerSource buildAnalytics() {
        // buildRouter also calls this, so the DisclaimersView and the SummaryAssembler each come
        // from their own DisclaimerSource call.
        return RideSummaryRouterFactory.provideRouter(this.module, this.summaryFragment, Preconditions.checkNotNull(this.dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), this.buildStream());
    }

    private SummaryAssembler buildInteractor() {
        // The repository is built before the DisclaimerSource because Java evaluates arguments
        // left to right.
        return RideSummaryInteractorFactory.provideInteractor(this.module, this.buildRepository(), this.buildAnalytics());
    }

    private GoShopBookingSummaryController buildPresenter() {
        // Argument slots follow providePresenter's parameter list: getSummaryConfig is the
        // DataSource3, getSoftSignInUseCase the CompositeAnalyticsTracker, getBookingManager the
        // LocalBookingRepository, getSoftSignInRequest the DriverAnalyticsTracker, getSummaryFlow
        // the DisclaimerTextProvider, getInFlightUseCase the ServiceTypeFilter and
        // getDriverProfileUseCase the ServiceTypeProvider.
        return RideSummaryPresenterFactory.providePresenter(this.module, this.summaryFragment, Preconditions.checkNotNull(this.dependencies.getSummaryConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getSoftSignInUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getSoftSignInRequest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getSummaryFlow(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getDriverProfileUseCase(), "Cannot return null from a non-@Nullable component method"), this.buildInteractor());
    }

    private BookingFeesView buildNavigator() {
        // The fees view takes getInFlightUseCase as its ServiceTypeFilter and
        // getBookingFeesDetails as its BookingFeesOnboardingHost.
        return RideSummaryNavigatorFactory.provideNavigator(this.module, this.summaryFragment, Preconditions.checkNotNull(this.dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingFeesDetails(), "Cannot return null from a non-@Nullable component method"));
    }

    private DisclaimersView buildRouter() {
        // Pairs the DisclaimerSource from buildAnalytics with the booking manager to get the
        // DisclaimersView.
        return RideSummaryAnalyticsFactory.provideAnalytics(this.module, this.summaryFragment, this.buildAnalytics(), Preconditions.checkNotNull(this.dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private RideSummaryFragment injectFragment(RideSummaryFragment instance) {
        // Setters run in this order; a null from a later dependency getter throws
        // NullPointerException after the presenter and any earlier members are already set.
        ReflectiveMembersInjector.injectPresenter(instance, this.buildPresenter());
        BookingSummaryFragmentInjector.setBookingManager(instance, Preconditions.checkNotNull(this.dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"));
        BookingSummaryFragmentInjector.setBookingFeesComponent(instance, this.buildNavigator());
        BookingSummaryFragmentInjector.setDisclaimersComponent(instance, this.buildRouter());
        BookingSummaryFragmentInjector.setDriverProfile(instance, Preconditions.checkNotNull(this.dependencies.getDriverProfile(), "Cannot return null from a non-@Nullable component method"));
        BookingSummaryFragmentInjector.setDriverConfig(instance, Preconditions.checkNotNull(this.dependencies.getDriverConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private RideBookingSummaryComponent(RideBookingSummaryInjector.RideBookingSummaryModule module, BookingSummaryComponent dependencies, RideSummaryFragment summaryFragment) {
        this.summaryFragment = summaryFragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    static final class Builder implements RideBookingSummaryInjector.SummaryComponent.Builder {
        private RideSummaryFragment fragment;
        private BookingSummaryComponent dependencies;

        private Builder() {}

        public RideBookingSummaryComponent.Builder setFragment(RideSummaryFragment fragment) {
            // checkNotNull throws NullPointerException at once on a null fragment, rather than
            // leaving the failure to build.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public RideBookingSummaryComponent.Builder setDependencies(BookingSummaryComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public RideBookingSummaryInjector.SummaryComponent build() {
            // Dagger's checkBuilderRequirement throws IllegalStateException if either value was
            // never supplied.
            Preconditions.checkBuilderRequirement(this.fragment, RideSummaryFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, BookingSummaryComponent.class);
            // The Builder offers no way to pass a module, so each build constructs its own.
            return new RideBookingSummaryComponent(new RideBookingSummaryInjector.RideBookingSummaryModule(), this.dependencies, this.fragment);
        }

        @Override
        public RideBookingSummaryInjector.SummaryComponent.Builder bindDependencies(BookingSummaryComponent dependencies) {
            // The interface methods delegate to the typed setters and inherit their null checks.
            return this.setDependencies(dependencies);
        }

        @Override
        public RideBookingSummaryInjector.SummaryComponent.Builder bindFragment(RideSummaryFragment fragment) {
            return this.setFragment(fragment);
        }
    }
}
