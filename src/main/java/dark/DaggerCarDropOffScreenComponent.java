/*
 * Assembles the car drop-off screen's dependencies and injects them into a CarDropOffFragment. A
 * Builder takes the fragment and a DropOffDependencies, creates both modules and checks that
 * neither input is missing. inject builds the presenter through a chain of private helpers
 * (repository and formatter into interactor, interactor into presenter) and writes it and values
 * read straight from the dependencies into the fragment. It finishes by building the payment
 * details widget through a second chain (badge mapper into payment details factory into widget).
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.OutstandingBalanceModule;
import com.obvaria.driver.ulysses.dropoff.transport.car.CarDropOffScreenInjector;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import dagger.Component;

/**
 * Component that injects CarDropOffFragment. It caches nothing: every inject rebuilds the whole
 * object graph through the static factory methods. Each dependency getter is null-checked where it
 * is used, so one getter may be called several times per inject.
 */
public final class DaggerCarDropOffScreenComponent implements CarDropOffScreenInjector.Component {

    /**
     * The fragment given to the builder; every section helper passes this one to the factories,
     * not the instance handed to inject.
     */
    private final CarDropOffFragment fragment;

    /**
     * Source of every external value; a getter returning null fails the inject with a
     * NullPointerException at the point it is read.
     */
    private final DropOffDependencies dependencies;

    /**
     * Created new in Builder.build and passed to every factory call except the outstanding-balance
     * one, which uses outstandingBalanceModule.
     */
    private final CarDropOffScreenInjector.CarDropOffModule module;

    private final OutstandingBalanceModule outstandingBalanceModule;

    private DaggerCarDropOffScreenComponent(CarDropOffScreenInjector.CarDropOffModule module,
        OutstandingBalanceModule outstandingBalanceModule, DropOffDependencies dependencies,
        CarDropOffFragment fragment) {

        this.fragment = fragment;
        this.dependencies = dependencies;
        this.module = module;
        this.outstandingBalanceModule = outstandingBalanceModule;
    }

    /**
     * Returns a new, empty Builder; setDropOffView and setRemoteDeps must both be called before
     * build.
     */
    public static CarDropOffScreenInjector.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Asks CarDropOffRepositoryFactory for the QuoteRepository from the network factory, location
     * cache, booking error mapper and booking service; only buildDropOffSection calls it, so each
     * interactor gets its own repository.
     */
    private QuoteRepository buildTransactionSection() {
        return CarDropOffRepositoryFactory.proxyProvideRepository(module, checkNotNull(dependencies.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the outstanding balance MessageFormatter from feature toggles and the resource
     * provider.
     */
    private MessageFormatter buildPaymentSection() {
        return OutstandingBalanceProvider.provideOutstandingBalance(outstandingBalanceModule, checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the DropOffStateStore interactor: its first dependency argument is a new repository
     * from buildTransactionSection and its last a new formatter from buildPaymentSection, with
     * eleven dependency values between them.
     */
    private DropOffStateStore buildDropOffSection() {
        return CarDropOffInteractorFactory.proxyProvideInteractor(module, buildTransactionSection(), checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getObjectCache(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getCacheStore(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getCrashReporter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"), buildPaymentSection());
    }

    /**
     * Builds the presenter from the module, the builder's fragment, a fresh interactor and
     * nineteen dependency values. getConversationViewModel, getNavigationLocationListener,
     * getDriverStatusStore2 and getFeatureToggles are read again here although the interactor
     * chain already read them.
     */
    private TransportDropOffPresenter buildRouteSection() {
        return CarDropOffPresenterFactory.proxyProvideScreen(module, fragment, buildDropOffSection(), checkNotNull(dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getTopUpGateway(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getOnBoardingSteps(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getLocationReporter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds the badge mapper from the resource provider alone; only buildSettlementSection uses
     * it.
     */
    private BookingSummaryMap<BadgeEntity, BaseBadge> buildFareSection() {
        return CarDropOffViewFactory.proxyProvideView(module, checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Calls CarPaymentDetailsFactoryFactory's static method directly, so none of that class's
     * providers are involved; it gets the builder's fragment, booking repository 2, the order
     * information repository and a new badge mapper.
     */
    private PaymentDetailsFactory buildSettlementSection() {
        return CarPaymentDetailsFactoryFactory.provideScreen(module, fragment, checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), buildFareSection());
    }

    /**
     * Builds the PaymentDetailsWidget on a new PaymentDetailsFactory, so each call makes the whole
     * settlement and fare chain again.
     */
    private PaymentDetailsWidget buildChipSection() {
        return CarPaymentDetailsWidgetFactory.proxyProvidePresenter(module, fragment, checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), buildSettlementSection());
    }

    /**
     * The parameter shadows the fragment field: values are written into this instance, while the
     * presenter and widget are built with the builder's fragment.
     */
    @Override
    public void inject(CarDropOffFragment fragment) {
        injectCarDropOff(fragment);
    }

    private CarDropOffFragment injectCarDropOff(CarDropOffFragment instance) {
        // The presenter goes in first; building it runs the repository, formatter and interactor
        // chain, so a null dependency anywhere in that chain fails here before any other value is
        // written.
        ReflectiveMembersInjector.inject(instance, buildRouteSection());
        // bind and bindView are overloaded, and which overload runs is picked at compile time from
        // the static type of the second argument.
        ReflectiveMembersInjector.bind(instance, checkNotNull(dependencies.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.bind(instance, checkNotNull(dependencies.getChatPresenter(), "Cannot return null from a non-@Nullable component method"));
        // getBookingRepository2 is also read by the route, chip and settlement sections, four
        // times per inject.
        ReflectiveMembersInjector.bind(instance, checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.bindView(instance, checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
        ReflectiveMembersInjector.bindView(instance, checkNotNull(dependencies.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setLegacyBookingTransformer(instance, checkNotNull(dependencies.getTransportBookingFetcher(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setAndroidUtils(instance, checkNotNull(dependencies.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setAnalyticsHelper(instance, checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
        DropOffFragmentInjector.setFeatureToggles(instance, checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
        // Last step: building the widget runs buildSettlementSection and buildFareSection, so
        // their dependencies are read only after every earlier value has been set.
        DropOffFragmentInjector.setPaymentDetailsComponent(instance, buildChipSection());
        return instance;
    }

    /**
     * Collects the two required inputs; the setters reject null at once with a
     * NullPointerException, and a later setter call replaces the earlier value.
     */
    static final class Builder implements CarDropOffScreenInjector.Component.Builder {

        private DropOffDependencies dependencies;

        private CarDropOffFragment dropOffView;

        private Builder() {
        }

        @Override
        public CarDropOffScreenInjector.Component.Builder setRemoteDeps(
            DropOffDependencies dependencies) {
            return withRemoteDeps(dependencies);
        }

        @Override
        public CarDropOffScreenInjector.Component.Builder setDropOffView(
            CarDropOffFragment fragment) {
            return withDropOffView(fragment);
        }

        public Builder withDropOffView(CarDropOffFragment fragment) {
            this.dropOffView = checkNotNull(fragment);
            return this;
        }

        public Builder withRemoteDeps(DropOffDependencies dependencies) {
            this.dependencies = checkNotNull(dependencies);
            return this;
        }

        @Override
        public CarDropOffScreenInjector.Component build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type when a
            // setter was never called.
            checkBuilderRequirement(dropOffView, CarDropOffFragment.class);
            checkBuilderRequirement(dependencies, DropOffDependencies.class);
            // Each build makes new module instances, so two components never share a module.
            return new DaggerCarDropOffScreenComponent(new CarDropOffScreenInjector.CarDropOffModule(), new OutstandingBalanceModule(), dependencies, dropOffView);
        }
    }
}
