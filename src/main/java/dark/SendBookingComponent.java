/*
 * Wires the send-booking screen: a builder collects the fragment and a BookingComponent, and
 * inject fills the fragment's fields. Dependencies come either from BookingComponent getters, each
 * checked for null, or from static provider methods given the BookingModule made in build. The
 * payment details widget comes from a chain in which the request provider feeds the booking
 * factory, which feeds the widget. Each injection therefore builds fresh instances of that chain
 * and of the presenter. Both builder setters must be called before build.
 */
package dark;

import com.obvaria.driver.ulysses.booking.send.SendBookingFragment;
import com.obvaria.driver.ulysses.booking.send.SendBookingScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class SendBookingComponent implements SendBookingScreenInjector.Component {
    private final BookingComponent dependencies;
    private final SendBookingFragment fragment;
    private final SendBookingScreenInjector.BookingModule module;

    /**
     * Instances are made only by Builder.build, after both required values are checked.
     */
    private SendBookingComponent(SendBookingScreenInjector.BookingModule bookingModule, BookingComponent bookingComponent, SendBookingFragment sendBookingFragment) {
        this.fragment = sendBookingFragment;
        this.dependencies = bookingComponent;
        this.module = bookingModule;
    }

    /**
     * Each call returns a new, empty Builder.
     */
    public static SendBookingScreenInjector.Component.Builder builder() {
        return new SendBookingComponent.Builder();
    }

    private GoSendPaymentPresenter createPaymentPresenter() {
        // Every getter result goes through checkNotNull, so a null from the BookingComponent
        // throws a NullPointerException with that message instead of reaching the presenter. A new
        // presenter is built on every call.
        return SendBookingScreenFactory.provideBookingPresenter(this.module, this.fragment, Preconditions.checkNotNull(this.dependencies.getBookingFlow(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingRequest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getEventLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getPriceFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getPaymentProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBidStateSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getNetworkClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getBookingCard(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.dependencies.getFareCalculator(), "Cannot return null from a non-@Nullable component method"));
    }

    private BookingSummaryMap<BadgeEntity, BaseBadge> createRequestProvider() {
        // The value from getBookingApi goes to the module through SendBookingRequestProvider's
        // static method, which also rejects a null result.
        return SendBookingRequestProvider.provideRequest(this.module, Preconditions.checkNotNull(this.dependencies.getBookingApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsFactory createBookingFactory() {
        // A new request provider is built on each call before it is passed to the factory.
        return SendBookingFactoryProvider.provideFactory(this.module, Preconditions.checkNotNull(this.dependencies.getUserSession(), "Cannot return null from a non-@Nullable component method"), createRequestProvider());
    }

    private PaymentDetailsWidget createFlowProvider() {
        // The fragment is given both to this widget and to the presenter.
        return SendBookingPresenterFactory.provideBookingController(this.module, this.fragment, createBookingFactory());
    }

    /**
     * The presenter is injected first, then the shared booking fields, then the driver profile.
     */
    private SendBookingFragment injectMembers(SendBookingFragment sendBookingFragment) {
        ReflectiveMembersInjector.injectPresenter(sendBookingFragment, createPaymentPresenter());
        // Each setter receives its own checked getter value; getFeatureFlags is read again for
        // setFeatureToggles, separately from the presenter's call.
        BookingFragmentMembersInjector.setBookingRouterFactory(sendBookingFragment, Preconditions.checkNotNull(this.dependencies.getBookingSource(), "Cannot return null from a non-@Nullable component method"));
        BookingFragmentMembersInjector.setBookingCountDownTimer(sendBookingFragment, Preconditions.checkNotNull(this.dependencies.getRideCoordinator(), "Cannot return null from a non-@Nullable component method"));
        BookingFragmentMembersInjector.setFeatureToggles(sendBookingFragment, Preconditions.checkNotNull(this.dependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"));
        BookingFragmentMembersInjector.setTelemetryUsecase(sendBookingFragment, Preconditions.checkNotNull(this.dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
        BookingFragmentMembersInjector.setPaymentDetailsComponent(sendBookingFragment, createFlowProvider());
        BookingFragmentMembersInjector.setBookingNotificationFactory(sendBookingFragment, Preconditions.checkNotNull(this.dependencies.getBookingTracker(), "Cannot return null from a non-@Nullable component method"));
        SendBookingMembersInjector.setDriverProfile(sendBookingFragment, Preconditions.checkNotNull(this.dependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
        // The same fragment instance that was passed in is returned.
        return sendBookingFragment;
    }

    @Override
    public void inject(SendBookingFragment sendBookingFragment) {
        // The return value is discarded, because injection works by setting fields on the
        // fragment.
        injectMembers(sendBookingFragment);
    }

    static final class Builder implements SendBookingScreenInjector.Component.Builder {
        private SendBookingFragment fragment;
        private BookingComponent dependencies;

        @Override
        public SendBookingScreenInjector.Component build() {
            // checkBuilderRequirement throws an IllegalStateException naming the missing class
            // when its setter was not called.
            Preconditions.checkBuilderRequirement(this.fragment, SendBookingFragment.class);
            Preconditions.checkBuilderRequirement(this.dependencies, BookingComponent.class);
            // A new BookingModule is made for each component built.
            return new SendBookingComponent(new SendBookingScreenInjector.BookingModule(), this.dependencies, this.fragment);
        }

        private Builder() {
        }

        @Override
        public SendBookingComponent.Builder setFragment(SendBookingFragment sendBookingFragment) {
            // A null fragment is rejected at once; a later call replaces the earlier value.
            this.fragment = Preconditions.checkNotNull(sendBookingFragment);
            return this;
        }

        @Override
        public SendBookingComponent.Builder setModule(BookingComponent bookingComponent) {
            // Despite its name, setModule stores the BookingComponent that serves as the
            // dependency source.
            this.dependencies = Preconditions.checkNotNull(bookingComponent);
            return this;
        }
    }
}
