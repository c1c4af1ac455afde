/*
 * Wires a GoShopSummaryFragment from a parent BookingSummaryComponent. The Builder collects the
 * fragment and the parent, build pairs them with a new GoShop module, and inject fills the
 * fragment's members. Each private build method calls a static factory method on every call, with
 * no caching, so one injection requests the badge map and the DisclaimerSource more than once.
 * Every value fetched from dependencies is checked for null, and a null stops injection with a
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.goshop.GoShopBookingSummaryInjector;
import dagger.internal.Preconditions;

public final class GoShopBookingSummaryComponent implements GoShopBookingSummaryInjector.SummaryComponent {
    private final GoShopSummaryFragment fragment;
    private final BookingSummaryComponent dependencies;
    private final GoShopBookingSummaryInjector.GoShopBookingSummaryModule module;

    @Override
    public void inject(GoShopSummaryFragment summaryFragment) {
        // Each call runs every build method again and sets the results on the fragment, since the
        // component stores nothing between calls.
        injectFragment(summaryFragment);
    }

    public static GoShopBookingSummaryInjector.SummaryComponent.Builder builder() {
        return new GoShopBookingSummaryComponent.Builder();
    }

    private BookingSummaryMap<BadgeEntity,BaseBadge> buildStream() {
        // The badge map is derived from getDisclaimers; buildRepository and buildRouter each call
        // this, so they are built from separate calls rather than one shared map.
        return GoShopCallbackFactory.createCallback(module, Preconditions.checkNotNull(dependencies.getDisclaimers(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsFactory buildRepository() {
        // getBookingManager fills the LocalBookingRepository slot and getDriverProfileRepository
        // the OrderInformationRepository slot, the same inputs buildRouter uses.
        return GoShopRepositoryFactory.createRepository(module, fragment, Preconditions.checkNotNull(dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), buildStream());
    }

    private DisclaimerSource buildRouter() {
        return GoShopViewModelFactory.createViewModel(module, fragment, Preconditions.checkNotNull(dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), buildStream());
    }

    private SummaryAssembler buildAnalytics() {
        // Combines the PaymentDetailsFactory and the DisclaimerSource into the SummaryAssembler
        // that buildPresenter passes last; a single call here reaches buildStream twice.
        return GoShopPresenterFactory.createPresenter(module, buildRepository(), buildRouter());
    }

    private SendBookingNotesPresenter buildPresenter() {
        // Slots are filled by position: getSummaryConfig gives the DataSource3,
        // getSoftSignInUseCase the CompositeAnalyticsTracker, getSoftSignInRequest the
        // DriverAnalyticsTracker, getSummaryFlow the DisclaimerTextProvider, getInFlightUseCase
        // the ServiceTypeFilter and getDriverProfileUseCase the ServiceTypeProvider.
        return GoShopSummaryFactory.provideSummary(module, fragment, Preconditions.checkNotNull(dependencies.getSummaryConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getSoftSignInUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getSoftSignInRequest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getSummaryFlow(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverProfileUseCase(), "Cannot return null from a non-@Nullable component method"), buildAnalytics());
    }

    private BookingFeesView buildNavigator() {
        // getInFlightUseCase fills the ServiceTypeFilter slot and getBookingFeesDetails the
        // BookingFeesOnboardingHost slot.
        return GoShopNavigatorFactory.provideNavigator(module, fragment, Preconditions.checkNotNull(dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingFeesDetails(), "Cannot return null from a non-@Nullable component method"));
    }

    private DisclaimersView buildAnalyticsProvider() {
        // Calls buildRouter again, so this DisclaimerSource comes from a separate call than the
        // one inside the presenter's SummaryAssembler.
        return GoShopInteractorFactory.createInteractor(module, fragment, buildRouter(), Preconditions.checkNotNull(dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private GoShopSummaryFragment injectFragment(GoShopSummaryFragment instance) {
        // The presenter is set first; if a later dependency getter returns null, the
        // NullPointerException leaves the fragment with only the members set before it.
        ReflectiveMembersInjector.injectPresenter(instance, buildPresenter());
        BookingSummaryFragmentInjector.setBookingManager(instance, Preconditions.checkNotNull(dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"));
        BookingSummaryFragmentInjector.setBookingFeesComponent(instance, buildNavigator());
        BookingSummaryFragmentInjector.setDisclaimersComponent(instance, buildAnalyticsProvider());
        BookingSummaryFragmentInjector.setDriverProfile(instance, Preconditions.checkNotNull(dependencies.getDriverProfile(), "Cannot return null from a non-@Nullable component method"));
        BookingSummaryFragmentInjector.setDriverConfig(instance, Preconditions.checkNotNull(dependencies.getDriverConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private GoShopBookingSummaryComponent(GoShopBookingSummaryInjector.GoShopBookingSummaryModule module, BookingSummaryComponent dependencies, GoShopSummaryFragment fragment) {
        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
    }

    static final class Builder implements GoShopBookingSummaryInjector.SummaryComponent.Builder {
        private GoShopSummaryFragment fragment;
        private BookingSummaryComponent dependencies;

        private Builder() {}

        public GoShopBookingSummaryComponent.Builder setFragment(GoShopSummaryFragment fragment) {
            // Null is rejected here with NullPointerException, so build can only see a missing
            // value when this setter was never called.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public GoShopBookingSummaryComponent.Builder setDependencies(BookingSummaryComponent dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public GoShopBookingSummaryInjector.SummaryComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the class when the
            // fragment or the dependencies were never set.
            Preconditions.checkBuilderRequirement(this.fragment, GoShopSummaryFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, BookingSummaryComponent.class);
            // The Builder accepts no module, so every build constructs its own module instance.
            return new GoShopBookingSummaryComponent(new GoShopBookingSummaryInjector.GoShopBookingSummaryModule(), this.dependencies, this.fragment);
        }

        @Override
        public GoShopBookingSummaryInjector.SummaryComponent.Builder bindDependencies(BookingSummaryComponent dependencies) {
            // The interface's bind methods forward to the typed setters, so both paths apply the
            // same null check.
            return this.setDependencies(dependencies);
        }

        @Override
        public GoShopBookingSummaryInjector.SummaryComponent.Builder bindFragment(GoShopSummaryFragment fragment) {
            return this.setFragment(fragment);
        }
    }
}
