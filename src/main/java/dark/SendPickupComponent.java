package dark;

import com.obvaria.driver.ulysses.pickup.send.SendPickupScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Dependency graph for the pickup card screen. The fragment is bound once through the builder.
 * Everything else is fetched from the parent provider each time inject runs.
 */
public final class SendPickupComponent implements SendPickupScreenInjector.Component {
    private final PickupCardFragment fragment;
    private final LegEndpointProvider parentComponent;
    private final SendPickupScreenInjector.SendPickupModule sendPickupModule;

    /**
     * Each setter rejects null at once. build() then fails if a setter was never called, so a
     * component always has both a fragment and a parent.
     */
    static final class Builder implements SendPickupScreenInjector.Component.Builder {
        private PickupCardFragment fragment;
        private LegEndpointProvider parentComponent;

        private Builder() {
        }

        @Override
        public SendPickupScreenInjector.Component.Builder setDependencies(LegEndpointProvider parentComponent) {
            return setParentComponent(parentComponent);
        }

        @Override
        public SendPickupScreenInjector.Component.Builder bindFragment(PickupCardFragment fragment) {
            return setFragment(fragment);
        }

        public Builder setFragment(PickupCardFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public Builder setParentComponent(LegEndpointProvider parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public SendPickupScreenInjector.Component build() {
            Preconditions.checkBuilderRequirement(this.fragment, PickupCardFragment.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, LegEndpointProvider.class);
            // A new SendPickupModule is created for every component; callers cannot supply their
            // own.
            return new SendPickupComponent(new SendPickupScreenInjector.SendPickupModule(), this.parentComponent, this.fragment);
        }
    }

    private SendPickupComponent(SendPickupScreenInjector.SendPickupModule sendPickupModule, LegEndpointProvider component, PickupCardFragment fragment2) {
        this.fragment = fragment2;
        this.parentComponent = component;
        this.sendPickupModule = sendPickupModule;
    }

    public static SendPickupScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * These provider methods build a new object on every call and cache nothing. pickupPresenter()
     * and paymentDetailsWidget() each get their own repository and use-case chain.
     */
    private LegRepository legRepository() {
        // Every parent getter result is checked, because the parent may not return null here. A
        // null aborts injection with a NullPointerException carrying this message.
        return SendPickupRepositoryFactory.provideRepository(this.sendPickupModule, Preconditions.checkNotNull(this.parentComponent.getEndpoint(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getCourierPackageStatusMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getLocationDataStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method"));
    }

    private PickupLegUseCase pickupLegUseCase() {
        return SendPickupUseCaseFactory.provideUseCase(this.sendPickupModule, legRepository(), Preconditions.checkNotNull(this.parentComponent.getBookingPreference(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getCourierRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getApiResponseMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getErrorMessageRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private GopayAccountGateway gopayAccountGateway() {
        return SendPickupGopayFactory.provideGopayAccountGateway(this.sendPickupModule, Preconditions.checkNotNull(this.parentComponent.getGopayAccountGateway(), "Cannot return null from a non-@Nullable component method"));
    }

    private CourierPickupPresenter pickupPresenter() {
        // getApiResponseMapper and getErrorMessageRepository are fetched here and again inside
        // pickupLegUseCase(). If the parent returns a new instance per call, the presenter and its
        // use case hold different instances.
        return SendPickupPresenterFactory.provideSendPickupPresenter(this.sendPickupModule, this.fragment, Preconditions.checkNotNull(this.parentComponent.getBookingLiveData(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getRouter(), "Cannot return null from a non-@Nullable component method"), pickupLegUseCase(), Preconditions.checkNotNull(this.parentComponent.getLastMileChatIntentUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getNavigatorRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getCourierOrderInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getTrackSafetyPreferenceUseCase(), "Cannot return null from a non-@Nullable component method"), gopayAccountGateway(), Preconditions.checkNotNull(this.parentComponent.getThreatDetector(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getAnalyticsHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getGeofenceGateway(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getBookingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getApiResponseMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getErrorMessageRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getCallManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getCallTransitionStateHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getBookingOtpHandler(), "Cannot return null from a non-@Nullable component method"));
    }

    private Mapper<PaymentInfo, PaymentDetailsViewData> mapper() {
        // The payment mapper is built from the call manager alone.
        return SendPickupApiFactory.provideApiService(this.sendPickupModule, Preconditions.checkNotNull(this.parentComponent.getCallManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private PaymentDetailsFactory paymentDetailsFactory() {
        // getCurrentBooking is read here and again in paymentDetailsWidget(), so both reads must
        // agree for the widget and its factory to share one booking.
        return SendPickupPaymentDetailsFactoryProvider.providePaymentDetailsFactory(this.sendPickupModule, this.fragment, Preconditions.checkNotNull(this.parentComponent.getCurrentBooking(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.parentComponent.getPaymentHandler(), "Cannot return null from a non-@Nullable component method"), mapper());
    }

    private PaymentDetailsWidget paymentDetailsWidget() {
        return SendPickupPaymentWidgetFactory.providePaymentDetailsWidget(this.sendPickupModule, this.fragment, Preconditions.checkNotNull(this.parentComponent.getCurrentBooking(), "Cannot return null from a non-@Nullable component method"), paymentDetailsFactory());
    }

    @Override
    public void inject(PickupCardFragment pickupFragment) {
        injectFragment(pickupFragment);
    }

    private PickupCardFragment injectFragment(PickupCardFragment instance) {
        PresenterInjector.injectPresenter(instance, pickupPresenter());
        MembersInjector2.injectTracker(instance, Preconditions.checkNotNull(this.parentComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectBookingSubject(instance, Preconditions.checkNotNull(this.parentComponent.getBookingSubject(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectCurrentBooking(instance, Preconditions.checkNotNull(this.parentComponent.getCurrentBooking(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectRouter(instance, Preconditions.checkNotNull(this.parentComponent.getRouter(), "Cannot return null from a non-@Nullable component method"));
        MembersInjector2.injectCourierPartnerLogger(instance, Preconditions.checkNotNull(this.parentComponent.getCourierPartnerLogger(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.setLocationStore(instance, Preconditions.checkNotNull(this.parentComponent.getLocationDataStore(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.setAndroidUtils(instance, Preconditions.checkNotNull(this.parentComponent.getAndroidUtils(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.setAnalyticsHelper(instance, Preconditions.checkNotNull(this.parentComponent.getAnalyticsHelper(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.setFeatureToggles(instance, Preconditions.checkNotNull(this.parentComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
        ViewBinderExtra.setNavigationTimerComponent(instance, Preconditions.checkNotNull(this.parentComponent.getNavigationTimerComponent(), "Cannot return null from a non-@Nullable component method"));
        // Building the widget also builds a new payment details factory and mapper.
        ViewBinderExtra.setPaymentDetailsComponent(instance, paymentDetailsWidget());
        ViewBinderExtra.setTelemetryUsecase(instance, Preconditions.checkNotNull(this.parentComponent.getTelemetryUseCase(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
}
