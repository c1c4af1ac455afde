/*
 * Wires a CarBookingSummaryFragment by building its controller, booking-fees view and disclaimers
 * view from a CarBookingSummaryModule and values exposed by a parent BookingSummaryComponent. A
 * Builder collects the fragment and the parent, build() makes a new module and component, and
 * inject() then fills the fragment. Each private method constructs its object again on every call
 * with no caching, so one inject() builds the badge map three times and the disclaimer source
 * twice. Every value taken from the parent passes through checkNotNull, so a null from it stops
 * injection with a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.car.CarBookingSummaryInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class CarBookingSummaryComponent implements CarBookingSummaryInjector.Component {
    /**
     * Fragment given to the builder; every object built here is bound to this instance, even when
     * inject() receives a different one.
     */
    private final CarBookingSummaryFragment fragment;
    /**
     * Parent that supplies the booking manager, repositories, use cases and configuration consumed
     * below.
     */
    private final BookingSummaryComponent bookingSummaryComponent;
    /**
     * Created fresh in Builder.build(), and the constructor is private, so each component holds
     * its own module.
     */
    private final CarBookingSummaryInjector.CarBookingSummaryModule module;

    private CarBookingSummaryComponent(CarBookingSummaryInjector.CarBookingSummaryModule module, BookingSummaryComponent bookingSummaryComponent, CarBookingSummaryFragment fragment) {
        this.fragment = fragment;
        this.bookingSummaryComponent = bookingSummaryComponent;
        this.module = module;
    }

    public static CarBookingSummaryInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Feeds the parent's disclaimers value into CarCallbackFactory.createCallback. Both
     * paymentDetailsFactory() and disclaimerSource() call this, and each call triggers a separate
     * createCallback call.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> badgeMap() {
        return CarCallbackFactory.createCallback(module, Preconditions.checkNotNull(bookingSummaryComponent.getDisclaimers(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Arguments bind by position: getBookingManager fills the LocalBookingRepository parameter and
     * getDriverProfileRepository fills the OrderInformationRepository parameter of
     * providePaymentDetailsFactory.
     */
    private PaymentDetailsFactory paymentDetailsFactory() {
        return CarBookingRequestFactory.providePaymentDetailsFactory(
            module,
            fragment,
            Preconditions.checkNotNull(bookingSummaryComponent.getBookingManager(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(bookingSummaryComponent.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"),
            badgeMap()
        );
    }

    /**
     * Takes the same inputs in the same positions as paymentDetailsFactory(). It is reached from
     * both summaryAssembler() and disclaimersView(), so provideDisclaimerSource runs twice per
     * injection.
     */
    private DisclaimerSource disclaimerSource() {
        return CarBookingMetadataFactory.provideDisclaimerSource(
            module,
            fragment,
            Preconditions.checkNotNull(bookingSummaryComponent.getBookingManager(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(bookingSummaryComponent.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"),
            badgeMap()
        );
    }

    /**
     * Combines a payment-details factory and a disclaimer source; evaluating it builds two badge
     * maps, one for each.
     */
    private SummaryAssembler summaryAssembler() {
        return CarBookingPresenterFactory.provideSummaryAssembler(module, paymentDetailsFactory(), disclaimerSource());
    }

    /**
     * Seven parent values and then the assembled summary are passed positionally, so this order
     * must match createController's parameter list.
     */
    private GoShopBookingSummaryController goShopController() {
        return CarBookingSummaryController.createController(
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

    /**
     * Gives the fees view the booking manager, the in-flight use case and the booking-fees details
     * from the parent.
     */
    private BookingFeesView bookingFeesView() {
        return CarPresenterFactory.createPresenter(
            module,
            fragment,
            Preconditions.checkNotNull(bookingSummaryComponent.getBookingManager(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(bookingSummaryComponent.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(bookingSummaryComponent.getBookingFeesDetails(), "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * Calls disclaimerSource() again rather than reusing the one inside the controller's summary
     * assembler.
     */
    private DisclaimersView disclaimersView() {
        return CarInteractorFactory.createInteractor(
            module,
            fragment,
            disclaimerSource(),
            Preconditions.checkNotNull(bookingSummaryComponent.getBookingManager(), "Cannot return null from a non-@Nullable component method")
        );
    }

    @Override
    public void inject(CarBookingSummaryFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * The parameter shadows the field: members are set on the argument, while the objects are
     * built for the builder's fragment. The controller goes in first, and a null from any parent
     * getter aborts the remaining assignments.
     */
    private CarBookingSummaryFragment injectFragment(CarBookingSummaryFragment fragment) {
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
     * Both inputs must be set before build(). Each setter rejects null at once with a
     * NullPointerException.
     */
    static final class Builder implements CarBookingSummaryInjector.Component.Builder {
        private BookingSummaryComponent bookingSummaryComponent;
        private CarBookingSummaryFragment fragment;

        private Builder() {
        }

        @Override
        public CarBookingSummaryInjector.Component.Builder fragment(CarBookingSummaryFragment fragment) {
            return setFragment(fragment);
        }

        @Override
        public CarBookingSummaryInjector.Component.Builder bookingSummaryComponent(BookingSummaryComponent component) {
            return setBookingSummaryComponent(component);
        }

        public Builder setFragment(CarBookingSummaryFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setBookingSummaryComponent(BookingSummaryComponent component) {
            bookingSummaryComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public CarBookingSummaryInjector.Component build() {
            // Throws IllegalStateException naming the missing type if either input was never set.
            Preconditions.checkBuilderRequirement(fragment, CarBookingSummaryFragment.class);
            Preconditions.checkBuilderRequirement(bookingSummaryComponent, BookingSummaryComponent.class);
            return new CarBookingSummaryComponent(
                new CarBookingSummaryInjector.CarBookingSummaryModule(),
                bookingSummaryComponent,
                fragment
            );
        }
    }
}
