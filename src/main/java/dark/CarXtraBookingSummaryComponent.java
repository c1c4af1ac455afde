/*
 * Assembles a CarXtraFragment's controller, booking-fees view and disclaimers view from a
 * CarXtraBookingSummaryModule and a parent BookingSummaryComponent, then sets them on the
 * fragment. Callers use builder(), supply both the fragment and the parent, call build(), and only
 * then call inject(). Nothing is cached: each private method calls its factory again whenever it
 * is invoked, so the badge map is built three times and the disclaimer source twice per inject().
 * Parent getters are wrapped in checkNotNull, which turns a null into a NullPointerException with
 * the message shown.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.carXtra.CarXtraBookingSummaryInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class CarXtraBookingSummaryComponent implements CarXtraBookingSummaryInjector.Component {
    /**
     * The builder's fragment; the objects below are built against this one, not against the
     * argument of inject().
     */
    private final CarXtraFragment fragment;
    private final BookingSummaryComponent bookingSummaryComponent;
    /**
     * A new module per component, created in Builder.build().
     */
    private final CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule module;

    private CarXtraBookingSummaryComponent(CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule module, BookingSummaryComponent bookingSummaryComponent, CarXtraFragment fragment) {
        this.fragment = fragment;
        this.bookingSummaryComponent = bookingSummaryComponent;
        this.module = module;
    }

    public static CarXtraBookingSummaryInjector.Component.Builder builder() {
        return new Builder();
    }

    private BookingSummaryMap<BadgeEntity, BaseBadge> badgeMap() {
        // The parent's getDisclaimers value fills provideBadgeMap's AppResourceProvider parameter.
        return CarXtraBookingCallbackFactory.provideBadgeMap(module, Preconditions.checkNotNull(bookingSummaryComponent.getDisclaimers(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsFactory paymentDetailsFactory() {
        // Position decides binding: getBookingManager and getDriverProfileRepository go in as the
        // third and fourth arguments, after the module and the fragment.
        return CarXtraBookingSummaryFactory.provideSummary(
            module,
            fragment,
            Preconditions.checkNotNull(bookingSummaryComponent.getBookingManager(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(bookingSummaryComponent.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"),
            badgeMap()
        );
    }

    private DisclaimerSource disclaimerSource() {
        // getBookingManager fills the LocalBookingRepository parameter of provideDisclaimerSource,
        // and getDriverProfileRepository fills its OrderInformationRepository parameter.
        return CarXtraBookingMetadataFactory.provideDisclaimerSource(
            module,
            fragment,
            Preconditions.checkNotNull(bookingSummaryComponent.getBookingManager(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(bookingSummaryComponent.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"),
            badgeMap()
        );
    }

    private SummaryAssembler summaryAssembler() {
        // Each call builds one payment-details factory and one disclaimer source, and through them
        // two badge maps.
        return CarXtraBookingPresenterFactory.provideSummaryAssembler(module, paymentDetailsFactory(), disclaimerSource());
    }

    private GoShopBookingSummaryController goShopController() {
        // Arguments bind by position to provideController: getSummaryConfig fills DataSource3,
        // getSoftSignInUseCase the CompositeAnalyticsTracker, getBookingManager the
        // LocalBookingRepository, getSoftSignInRequest the DriverAnalyticsTracker, getSummaryFlow
        // the DisclaimerTextProvider, getInFlightUseCase the ServiceTypeFilter and
        // getDriverProfileUseCase the ServiceTypeProvider.
        return CarXtraBookingDetailsFactory.provideController(
            module,
            fragment,
            Preconditions.checkNotNull(bookingSummaryComponent.getSummaryConfig(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(bookingSummaryComponent.getSoftSignInUseCase(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(bookingSummaryComponent.getBookingManager(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(bookingSummaryComponent.getSoftSignInRequest(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(bookingSummaryComponent.getSummaryFlow(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(bookingSummaryComponent.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(bookingSummaryComponent.getDriverProfileUseCase(), "Cannot return null from a non-@Nullable component method"),
            summaryAssembler()
        );
    }

    private BookingFeesView bookingFeesView() {
        // getBookingManager, getInFlightUseCase and getBookingFeesDetails fill the
        // LocalBookingRepository, ServiceTypeFilter and BookingFeesOnboardingHost parameters, in
        // that order.
        return CarXtraBookingViewFactory.provideBookingFeesView(
            module,
            fragment,
            Preconditions.checkNotNull(bookingSummaryComponent.getBookingManager(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(bookingSummaryComponent.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(bookingSummaryComponent.getBookingFeesDetails(), "Cannot return null from a non-@Nullable component method")
        );
    }

    private DisclaimersView disclaimersView() {
        // Calls disclaimerSource() again instead of reusing the one inside the summary assembler.
        return CarXtraBookingStatusFactory.provideDisclaimersView(
            module,
            fragment,
            disclaimerSource(),
            Preconditions.checkNotNull(bookingSummaryComponent.getBookingManager(), "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * Public entry point; it delegates and discards the returned fragment.
     */
    @Override
    public void inject(CarXtraFragment fragment) {
        injectCarXtraBookingSummary(fragment);
    }

    /**
     * The parameter hides the field, so assignments target the passed fragment while every built
     * object uses the builder's. The controller is injected first, and a null from any parent
     * getter stops the sequence, leaving the later members unset.
     */
    private CarXtraFragment injectCarXtraBookingSummary(CarXtraFragment fragment) {
        ReflectiveMembersInjector.injectController(fragment, goShopController());
        BookingSummaryFragmentInjector.setBookingManager(
            fragment,
            Preconditions.checkNotNull(bookingSummaryComponent.getBookingManager(), "Cannot return null from a non-@Nullable component method")
        );
        BookingSummaryFragmentInjector.setBookingFeesComponent(fragment, bookingFeesView());
        BookingSummaryFragmentInjector.setDisclaimersComponent(fragment, disclaimersView());
        BookingSummaryFragmentInjector.setDriverProfile(
            fragment,
            Preconditions.checkNotNull(bookingSummaryComponent.getDriverProfile(), "Cannot return null from a non-@Nullable component method")
        );
        BookingSummaryFragmentInjector.setDriverConfig(
            fragment,
            Preconditions.checkNotNull(bookingSummaryComponent.getDriverConfig(), "Cannot return null from a non-@Nullable component method")
        );
        return fragment;
    }

    /**
     * Collects the two required inputs; each setter rejects null immediately.
     */
    static final class Builder implements CarXtraBookingSummaryInjector.Component.Builder {
        private CarXtraFragment fragment;
        private BookingSummaryComponent bookingSummaryComponent;

        private Builder() {
        }

        @Override
        public CarXtraBookingSummaryInjector.Component.Builder fragment(CarXtraFragment fragment) {
            return setFragment(fragment);
        }

        @Override
        public CarXtraBookingSummaryInjector.Component.Builder bookingSummaryComponent(BookingSummaryComponent component) {
            return setBookingSummaryComponent(component);
        }

        public Builder setFragment(CarXtraFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setBookingSummaryComponent(BookingSummaryComponent component) {
            bookingSummaryComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public CarXtraBookingSummaryInjector.Component build() {
            // Missing inputs throw IllegalStateException here, before any component exists.
            Preconditions.checkBuilderRequirement(fragment, CarXtraFragment.class);
            Preconditions.checkBuilderRequirement(bookingSummaryComponent, BookingSummaryComponent.class);
            return new CarXtraBookingSummaryComponent(
                new CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule(),
                bookingSummaryComponent,
                fragment
            );
        }
    }
}
