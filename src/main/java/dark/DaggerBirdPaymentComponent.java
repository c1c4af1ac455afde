/*
 * Assembles the object graph for the bird drop-off payment screen and fills the members of a
 * BirdDropOffPaymentFragment. The Builder collects the fragment and a Dependencies object. The
 * private constructor stores the dependencies, and initialize() then wires the providers. Small
 * adapter classes read each value from Dependencies. Three module-backed factories are chained so
 * that the DropOffApi feeds the PaymentApi, which feeds the MeterAmountPresenter. Each of the
 * three is wrapped in DoubleCheck, so one component creates each of them at most once and reuses
 * it. inject() then gives the fragment the cached presenter plus values read directly from
 * Dependencies.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.payment.BirdPaymentScreenInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerBirdPaymentComponent implements BirdPaymentScreenInjector.OtpFactory {
    /**
     * Despite its name, this holds the BookingErrorMapper adapter; it is the third input to the
     * DropOffApi factory.
     */
    private Provider<BookingErrorMapper> dependencyProvider;

    /**
     * Kept after initialize() because injectFragment reads several values directly from it rather
     * than through providers.
     */
    private final BirdPaymentScreenInjector.Dependencies dependency;

    private Provider<DriverAnalyticsTracker> analyticsTrackerProvider;

    private Provider<DriverSessionRepository> bookingRepositoryProvider;

    /**
     * Holds the ErrorHandler4 adapter, not a tracker; it is the last input to the DropOffApi
     * factory.
     */
    private Provider<ErrorHandler4> tracker;

    private Provider<BirdDropOffPaymentFragment> fragmentProvider;

    private Provider<PaymentApi> paymentApiProvider;

    /**
     * Wrapped in DoubleCheck, so every inject() on this component gives fragments the same
     * presenter instance.
     */
    private Provider<MeterAmountPresenter> presenterProvider;

    private Provider<CourierCancellationApi> courierCancellationApiProvider;

    private Provider<TripAdviceContext> tripAdviceContextProvider;

    private Provider<ChatComponent> chatComponentProvider;

    private Provider<AppResourceProvider> resourceProvider;

    private Provider<NetworkFactory> apiProvider;

    private Provider<DropOffApi> dropOffApiProvider;

    private Provider<LocalBookingRepository> bookingRepository2Provider;

    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Both the fragment and the dependencies must be set before build(). Each setter rejects null
     * immediately and returns the builder for chaining.
     */
    static final class Builder implements BirdPaymentScreenInjector.OtpFactory.Builder {
        private BirdPaymentScreenInjector.Dependencies dependency;

        private BirdDropOffPaymentFragment fragment;

        private Builder() {
        }

        public Builder dependencyModule(BirdPaymentScreenInjector.Dependencies dependencies) {
            this.dependency = Preconditions.checkNotNull(dependencies);
            return this;
        }

        @Override
        public BirdPaymentScreenInjector.OtpFactory build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class if a
            // setter was never called. The fragment is checked first, so if both are missing the
            // error names the fragment.
            Preconditions.checkBuilderRequirement(this.fragment, BirdDropOffPaymentFragment.class);
            Preconditions.checkBuilderRequirement(this.dependency, BirdPaymentScreenInjector.Dependencies.class);
            // Each build() creates a new BirdPaymentModule and a new component, with its own
            // cached API and presenter instances.
            return new DaggerBirdPaymentComponent(new BirdPaymentScreenInjector.BirdPaymentModule(), this.dependency, this.fragment);
        }

        public Builder fragmentModule(BirdDropOffPaymentFragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        /**
         * The interface setters delegate to fragmentModule and dependencyModule, so both entry
         * points share the same null check.
         */
        @Override
        public BirdPaymentScreenInjector.OtpFactory.Builder fragment(BirdDropOffPaymentFragment fragment) {
            return fragmentModule(fragment);
        }

        @Override
        public BirdPaymentScreenInjector.OtpFactory.Builder dependencies(BirdPaymentScreenInjector.Dependencies dependencies) {
            return dependencyModule(dependencies);
        }
    }

    /**
     * Each adapter class here reads its value from Dependencies on every get() without caching,
     * and turns a null return into NullPointerException with the component-method message. Caching
     * comes only from the DoubleCheck wrappers in initialize().
     */
    static class BookingRepositoryProvider implements Provider {
        private final BirdPaymentScreenInjector.Dependencies dependency;

        BookingRepositoryProvider(BirdPaymentScreenInjector.Dependencies dependencies) {
            this.dependency = dependencies;
        }

        @Override
        public Object get() {
            return provideBookingRepository();
        }

        public DriverSessionRepository provideBookingRepository() {
            return Preconditions.checkNotNull(this.dependency.bookingRepository3(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class ErrorMapperProvider implements Provider {
        private final BirdPaymentScreenInjector.Dependencies dependency;

        ErrorMapperProvider(BirdPaymentScreenInjector.Dependencies dependencies) {
            this.dependency = dependencies;
        }

        @Override
        public Object get() {
            return provideErrorMapper();
        }

        public BookingErrorMapper provideErrorMapper() {
            return Preconditions.checkNotNull(this.dependency.bookingErrorMapper(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class ErrorHandler4Provider implements Provider {
        private final BirdPaymentScreenInjector.Dependencies dependency;

        ErrorHandler4Provider(BirdPaymentScreenInjector.Dependencies dependencies) {
            this.dependency = dependencies;
        }

        @Override
        public Object get() {
            return provideErrorHandler4();
        }

        public ErrorHandler4 provideErrorHandler4() {
            return Preconditions.checkNotNull(this.dependency.errorHandler4(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class NetworkFactoryProvider implements Provider {
        private final BirdPaymentScreenInjector.Dependencies dependency;

        NetworkFactoryProvider(BirdPaymentScreenInjector.Dependencies dependencies) {
            this.dependency = dependencies;
        }

        @Override
        public Object get() {
            return provideNetworkFactory();
        }

        public NetworkFactory provideNetworkFactory() {
            return Preconditions.checkNotNull(this.dependency.networkFactory(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class CourierCancellationApiProvider implements Provider {
        private final BirdPaymentScreenInjector.Dependencies dependency;

        CourierCancellationApiProvider(BirdPaymentScreenInjector.Dependencies dependencies) {
            this.dependency = dependencies;
        }

        @Override
        public Object get() {
            return provideCourierCancellationApi();
        }

        public CourierCancellationApi provideCourierCancellationApi() {
            return Preconditions.checkNotNull(this.dependency.courierCancellationApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class AnalyticsTrackerProvider implements Provider {
        private final BirdPaymentScreenInjector.Dependencies dependency;

        AnalyticsTrackerProvider(BirdPaymentScreenInjector.Dependencies dependencies) {
            this.dependency = dependencies;
        }

        @Override
        public Object get() {
            return provideAnalyticsTracker();
        }

        public DriverAnalyticsTracker provideAnalyticsTracker() {
            return Preconditions.checkNotNull(this.dependency.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class ChatComponentProvider implements Provider {
        private final BirdPaymentScreenInjector.Dependencies dependency;

        ChatComponentProvider(BirdPaymentScreenInjector.Dependencies dependencies) {
            this.dependency = dependencies;
        }

        @Override
        public Object get() {
            return provideChatComponent();
        }

        public ChatComponent provideChatComponent() {
            return Preconditions.checkNotNull(this.dependency.chatComponent(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class ResourceProvider2Provider implements Provider {
        private final BirdPaymentScreenInjector.Dependencies dependency;

        ResourceProvider2Provider(BirdPaymentScreenInjector.Dependencies dependencies) {
            this.dependency = dependencies;
        }

        @Override
        public Object get() {
            return provideResourceProvider();
        }

        public AppResourceProvider provideResourceProvider() {
            return Preconditions.checkNotNull(this.dependency.resourceProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class TripAdviceContextProvider implements Provider {
        private final BirdPaymentScreenInjector.Dependencies dependency;

        TripAdviceContextProvider(BirdPaymentScreenInjector.Dependencies dependencies) {
            this.dependency = dependencies;
        }

        @Override
        public Object get() {
            return provideTripAdviceContext();
        }

        public TripAdviceContext provideTripAdviceContext() {
            return Preconditions.checkNotNull(this.dependency.tripAdviceContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class BookingRepository2Provider implements Provider {
        private final BirdPaymentScreenInjector.Dependencies dependency;

        BookingRepository2Provider(BirdPaymentScreenInjector.Dependencies dependencies) {
            this.dependency = dependencies;
        }

        @Override
        public Object get() {
            return provideBookingRepository2();
        }

        public LocalBookingRepository provideBookingRepository2() {
            return Preconditions.checkNotNull(this.dependency.bookingRepository2(), "Cannot return null from a non-@Nullable component method");
        }
    }

    static class ErrorHandlerProvider implements Provider {
        private final BirdPaymentScreenInjector.Dependencies dependency;

        ErrorHandlerProvider(BirdPaymentScreenInjector.Dependencies dependencies) {
            this.dependency = dependencies;
        }

        @Override
        public Object get() {
            return provideErrorHandler();
        }

        public ErrorHandler provideErrorHandler() {
            return Preconditions.checkNotNull(this.dependency.errorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Entry point for creating a component; the returned builder must receive both the fragment
     * and the dependencies before build().
     */
    public static BirdPaymentScreenInjector.OtpFactory.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BirdDropOffPaymentFragment fragment) {
        // Each call fills the fragment's members again. The presenter is the cached one, while the
        // other values are fetched from Dependencies again.
        injectFragment(fragment);
    }

    /**
     * Order matters where a factory takes providers created earlier. The four DropOffApi inputs
     * come before dropOffApiProvider. That provider and its two siblings come before
     * paymentApiProvider, which comes before presenterProvider. Reordering would store null
     * providers in those factories, and their get() would then throw NullPointerException.
     */
    private void initialize(BirdPaymentScreenInjector.BirdPaymentModule birdPaymentModule, BirdPaymentScreenInjector.Dependencies dependencies, BirdDropOffPaymentFragment fragment) {
        // InstanceFactory returns the same fragment object on every get(), so the presenter is
        // built around the exact fragment given to the builder.
        this.fragmentProvider = InstanceFactory.create(fragment);
        this.apiProvider = new NetworkFactoryProvider(dependencies);
        this.bookingRepositoryProvider = new BookingRepositoryProvider(dependencies);
        this.dependencyProvider = new ErrorMapperProvider(dependencies);
        this.tracker = new ErrorHandler4Provider(dependencies);
        // DoubleCheck makes the DropOffApi get created once, on first demand, and reused after
        // that.
        this.dropOffApiProvider = DoubleCheck.provider(BirdPaymentApiFactory.create(birdPaymentModule, this.apiProvider, this.bookingRepositoryProvider, this.dependencyProvider, this.tracker));
        this.bookingRepository2Provider = new BookingRepository2Provider(dependencies);
        this.errorHandlerProvider = new ErrorHandlerProvider(dependencies);
        // The PaymentApi depends on the cached DropOffApi plus the local booking repository and
        // the plain error handler, both read fresh from Dependencies.
        this.paymentApiProvider = DoubleCheck.provider(BirdPaymentProvider.create(birdPaymentModule, this.dropOffApiProvider, this.bookingRepository2Provider, this.errorHandlerProvider));
        this.courierCancellationApiProvider = new CourierCancellationApiProvider(dependencies);
        this.analyticsTrackerProvider = new AnalyticsTrackerProvider(dependencies);
        this.chatComponentProvider = new ChatComponentProvider(dependencies);
        this.resourceProvider = new ResourceProvider2Provider(dependencies);
        this.tripAdviceContextProvider = new TripAdviceContextProvider(dependencies);
        // The presenter receives the cached PaymentApi and the same bookingRepositoryProvider
        // adapter used for the DropOffApi, so both read DriverSessionRepository through the same
        // Dependencies method.
        this.presenterProvider = DoubleCheck.provider(BirdPaymentPresenterFactory.create(birdPaymentModule, this.fragmentProvider, this.paymentApiProvider, this.courierCancellationApiProvider, this.bookingRepositoryProvider, this.analyticsTrackerProvider, this.chatComponentProvider, this.resourceProvider, this.tripAdviceContextProvider));
    }

    /**
     * Sets six fragment members through ReflectiveMembersInjector. The presenter is set first and
     * is created on the first inject, which also creates the DropOffApi and PaymentApi if they are
     * not built yet. Any null from Dependencies stops the sequence with NullPointerException, and
     * the members set before it stay set.
     */
    private BirdDropOffPaymentFragment injectFragment(BirdDropOffPaymentFragment fragment) {
        ReflectiveMembersInjector.injectPresenter(fragment, this.presenterProvider.get());
        ReflectiveMembersInjector.injectScreenHelper(fragment, Preconditions.checkNotNull(this.dependency.screenHelper(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectScreenTracker(fragment, Preconditions.checkNotNull(this.dependency.screenTracker(), "Cannot return null from a non-@Nullable component method"));
        // These two repositories bypass the adapter providers and call the same Dependencies
        // methods directly, with the same null check.
        ReflectiveMembersInjector.injectBookingRepository2(fragment, Preconditions.checkNotNull(this.dependency.bookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectBookingRepository3(fragment, Preconditions.checkNotNull(this.dependency.bookingRepository3(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.injectScreenConfig(fragment, Preconditions.checkNotNull(this.dependency.screenConfig(), "Cannot return null from a non-@Nullable component method"));
        return fragment;
    }

    /**
     * Stores dependencies before initialize() so that injectFragment can reach it. The module is
     * not kept in a field, and the fragment remains only inside fragmentProvider.
     */
    private DaggerBirdPaymentComponent(BirdPaymentScreenInjector.BirdPaymentModule birdPaymentModule, BirdPaymentScreenInjector.Dependencies dependencies, BirdDropOffPaymentFragment fragment) {
        this.dependency = dependencies;
        initialize(birdPaymentModule, dependencies, fragment);
    }
}
