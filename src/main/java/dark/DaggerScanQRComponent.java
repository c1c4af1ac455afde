/*
 * Wires the dependencies of ScanQRActivity for the pay-by-QR flow. The nested Builder collects the
 * activity and the two SDK state objects, and build creates fresh module instances plus the
 * component. The constructor stores these and runs initialize, which sets up a chain of providers
 * running from the network client through the endpoint and data source to the static QR presenter
 * and the amount input screen. inject then fills the activity's members. Most are built on the
 * spot by the private helper methods, and each call makes new objects all the way down the chain.
 * The amount input screen and the permissions manager are instead handed over as lazy providers.
 */
package dark;

import com.talrirel.common.di.CommonModule;
import com.talrirel.paybyqr.di.NetworkModule;
import com.talrirel.paybyqr.di.ScanQRModule;
import com.talrirel.paybyqr.dynamicqr.di.DynamicQRModule;
import com.talrirel.paybyqr.reviewpayment.di.ReviewPaymentModule;
import com.talrirel.paybyqr.staticqr.di.StaticQRModule;
import com.talrirel.paybyqr.view.ScanQRActivity;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaggerScanQRComponent implements ScanQRInjector.ScanQRComponent {
    /**
     * Each provider is set once in initialize. inject reads only amountInputScreenProvider and
     * permissionsManagerProvider directly, and the others feed into those two through the chain.
     */
    private Provider<AmountInputScreen> amountInputScreenProvider;
    private Provider<StaticQRRepository> staticQRRepositoryProvider;
    private Provider<ScanQRActivity> activityProvider;
    private Provider<PaymentState> paymentStateProvider;
    private Provider<PayByQRSdk.ConfigProvider> dynamicStateProvider;
    private Provider<PayByQRPaymentApi> paymentEndpointProvider;
    private Provider<NetworkClient> networkClientProvider;
    private Provider<PaymentDataSource> paymentDataSourceProvider;
    private Provider<PermissionsManager> permissionsManagerProvider;
    private Provider<StaticQRPresenter> staticQRPresenterProvider;
    private Provider<PayByQRSdk.SdkHost> staticStateProvider;
    /**
     * These are the bound instances and modules that the private helpers below read. They are
     * final, so they stay fixed for the component's life.
     */
    private final ScanQRActivity activity;
    private final PayByQRSdk.SdkHost staticState;
    private final PayByQRSdk.ConfigProvider dynamicState;
    private final NetworkModule networkModule;
    private final ScanQRModule scanQRModule;
    private final StaticQRModule staticQRModule;
    private final CommonModule commonModule;
    private final DynamicQRModule dynamicQRModule;
    private final ReviewPaymentModule reviewPaymentModule;

    private DaggerScanQRComponent(ScanQRModule scanQRModule, StaticQRModule staticQRModule, DynamicQRModule dynamicQRModule, ReviewPaymentModule reviewPaymentModule,
            NetworkModule networkModule, CommonModule commonModule, PayByQRSdk.SdkHost staticState, PayByQRSdk.ConfigProvider dynamicState, ScanQRActivity activity) {
        this.activity = activity;
        this.staticState = staticState;
        this.dynamicState = dynamicState;
        this.networkModule = networkModule;
        this.scanQRModule = scanQRModule;
        this.staticQRModule = staticQRModule;
        this.commonModule = commonModule;
        this.dynamicQRModule = dynamicQRModule;
        this.reviewPaymentModule = reviewPaymentModule;
        // initialize runs after the fields are assigned, but it takes its inputs as parameters
        // rather than reading the fields.
        initialize(scanQRModule, staticQRModule, dynamicQRModule, reviewPaymentModule, networkModule, commonModule, staticState, dynamicState, activity);
    }

    /**
     * Callers must bind the activity, the dynamic state and the static state before calling build,
     * or build throws.
     */
    public static ScanQRInjector.ScanQRComponent.ScanQRComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Each call returns a new client built from the network module and the dynamic config. Nothing
     * is cached, so every helper path that reaches this method gets its own client.
     */
    private NetworkClient networkClient() {
        return PaymentNetworkFactory.provideNetwork(this.networkModule, this.dynamicState);
    }

    /**
     * The endpoint wraps a freshly built network client, so no two endpoints share a client.
     */
    private PayByQRPaymentApi paymentEndpoint() {
        return ScanQRRepositoryFactory.provideRepository(this.scanQRModule, networkClient());
    }

    private QrExploreRepository exploreRepository() {
        return ScanQRUseCaseFactory.provideUseCase(this.scanQRModule, paymentEndpoint());
    }

    /**
     * The static use case, the static repository and the payment use case all use a data source.
     * Because this method rebuilds it on each call, each of them gets a separate instance over its
     * own endpoint.
     */
    private PaymentDataSource paymentDataSource() {
        return StaticQrMerchantFactory.provideMerchant(this.staticQRModule, paymentEndpoint());
    }

    private QrScanUseCase scanQRUseCase() {
        // exploreRepository and paymentDataSource each call paymentEndpoint, so this use case holds
        // two separate endpoints and clients.
        return ScanQRViewModelFactory.provideViewModel(this.scanQRModule, exploreRepository(), ScanQRConfigFactory.provideConfig(this.scanQRModule), paymentDataSource());
    }

    private PaymentRequestRepository paymentRequestRepository() {
        return DynamicQRRepositoryFactory.provideRepository(this.dynamicQRModule, paymentEndpoint());
    }

    /**
     * The dynamic QR source combines the scan module's config with a repository over its own
     * endpoint.
     */
    private PaymentRequestSource paymentRequestSource() {
        return DynamicQRSourceFactory.provideSource(this.dynamicQRModule, ScanQRConfigFactory.provideConfig(this.scanQRModule), paymentRequestRepository());
    }

    private StaticQRRepository staticQRRepository() {
        return StaticQrSessionFactory.provideSession(this.staticQRModule, ScanQRConfigFactory.provideConfig(this.scanQRModule), paymentDataSource());
    }

    /**
     * The presenter receives the activity, the SDK host, the scan use case, the common module's
     * empty holder, the dynamic QR source and the static QR repository. Building it constructs
     * that whole object graph once for each inject.
     */
    private QrScannerPresenter scanQRPresenter() {
        return ScanQRPresenterFactory.provideScanQRPresenter(this.scanQRModule, this.activity, this.staticState, scanQRUseCase(),
                this.commonModule.provideEmptyHolder(), paymentRequestSource(), staticQRRepository());
    }

    /**
     * The currency formatter and the date utils below depend only on the SDK host and not on any
     * network object.
     */
    private CurrencyFormatter2 currencyFormatter() {
        return ScanQRDependencyFactory.provideDependency(this.scanQRModule, this.staticState);
    }

    private DateUtils dateUtils() {
        return ScanQRFormatterFactory.provideFormatter(this.scanQRModule, this.staticState);
    }

    private PaymentUseCase paymentUseCase() {
        return ReviewPaymentFactory.provideReviewPayment(this.reviewPaymentModule, ScanQRConfigFactory.provideConfig(this.scanQRModule), paymentDataSource(), paymentRequestRepository());
    }

    private ReviewPaymentPresenter reviewPaymentPresenter() {
        return ReviewPaymentPresenterFactory.proxyProvidePresenter(this.reviewPaymentModule, this.staticState, paymentUseCase(), ScanQRConfigFactory.provideConfig(this.scanQRModule));
    }

    /**
     * The review view bundles the activity, a presenter built over its own payment use case, and a
     * currency formatter separate from the one injected directly into the activity.
     */
    private PaymentReviewView reviewPaymentView() {
        return ScanQRViewFactory.proxyProvideView(this.reviewPaymentModule, this.activity, reviewPaymentPresenter(), currencyFormatter());
    }

    /**
     * Order matters. Each create takes providers assigned above it, so for example
     * networkClientProvider needs dynamicStateProvider to be set first. Nothing is resolved until
     * get() is called.
     */
    private void initialize(ScanQRModule scanQRModule, StaticQRModule staticQRModule, DynamicQRModule dynamicQRModule, ReviewPaymentModule reviewPaymentModule,
            NetworkModule networkModule, CommonModule commonModule, PayByQRSdk.SdkHost staticState, PayByQRSdk.ConfigProvider dynamicState, ScanQRActivity activity) {
        // Bound instances are wrapped first because the factories below take providers rather than
        // values.
        this.activityProvider = InstanceFactory.create(activity);
        this.staticStateProvider = InstanceFactory.create(staticState);
        this.paymentStateProvider = ScanQRConfigFactory.create(scanQRModule);
        this.dynamicStateProvider = InstanceFactory.create(dynamicState);
        this.networkClientProvider = PaymentNetworkFactory.create(networkModule, this.dynamicStateProvider);
        this.paymentEndpointProvider = ScanQRRepositoryFactory.create(scanQRModule, this.networkClientProvider);
        this.paymentDataSourceProvider = StaticQrMerchantFactory.create(staticQRModule, this.paymentEndpointProvider);
        this.staticQRRepositoryProvider = StaticQrSessionFactory.create(staticQRModule, this.paymentStateProvider, this.paymentDataSourceProvider);
        this.staticQRPresenterProvider = StaticQRPresenterFactory.create(staticQRModule, this.staticStateProvider, this.staticQRRepositoryProvider, this.paymentStateProvider);
        // The amount input screen needs the presenter provider. That provider in turn relies on
        // the repository, data source, endpoint, client and state providers, all of which are
        // assigned above.
        this.amountInputScreenProvider = ScanQRRouterFactory.create(staticQRModule, this.activityProvider, this.staticQRPresenterProvider);
        this.permissionsManagerProvider = ScanQRNavigatorFactory.create(scanQRModule, this.activityProvider);
    }

    @Override
    public void inject(ScanQRActivity activity) {
        injectScanQRActivity(activity);
    }

    /**
     * Sets each member through its injector and returns the same activity it was given.
     */
    private ScanQRActivity injectScanQRActivity(ScanQRActivity activity) {
        ActivityPresenterInjector.injectScanQRPresenter(activity, scanQRPresenter());
        // DoubleCheck.lazy defers building the amount input screen, and its whole provider chain,
        // until the activity first calls get. Later calls return that same instance.
        ScanQrMembersInjector.injectAmountComponent(activity, DoubleCheck.lazy(this.amountInputScreenProvider));
        ScanQrMembersInjector.injectQrStore(activity, ScanQRConfigFactory.provideConfig(this.scanQRModule));
        ScanQrMembersInjector.injectCurrencyUtils(activity, currencyFormatter());
        ScanQrMembersInjector.injectDateTimeUtils(activity, dateUtils());
        ScanQrMembersInjector.injectReviewPaymentComponent(activity, reviewPaymentView());
        // The permissions manager is also deferred and cached on first get, so it is not built if
        // the activity never asks for it.
        ScanQrMembersInjector.injectPermissionsComponent(activity, DoubleCheck.lazy(this.permissionsManagerProvider));
        return activity;
    }

    /**
     * Holds the three required bindings until build. Each setter rejects null at once through
     * checkNotNull, which throws NullPointerException, and returns this so calls can be chained.
     */
    static final class Builder implements ScanQRInjector.ScanQRComponent.ScanQRComponentBuilder {
        private PayByQRSdk.SdkHost staticState;
        private ScanQRActivity activity;
        private PayByQRSdk.ConfigProvider dynamicState;

        private Builder() {
        }

        @Override
        public Builder bindActivity(ScanQRActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public Builder bindDynamicState(PayByQRSdk.ConfigProvider dynamicState) {
            this.dynamicState = Preconditions.checkNotNull(dynamicState);
            return this;
        }

        @Override
        public Builder bindStaticState(PayByQRSdk.SdkHost staticState) {
            this.staticState = Preconditions.checkNotNull(staticState);
            return this;
        }

        @Override
        public ScanQRInjector.ScanQRComponent build() {
            // A binding that was never set makes checkBuilderRequirement throw
            // IllegalStateException naming the missing type. build therefore fails before any
            // module is created.
            Preconditions.checkBuilderRequirement(this.activity, ScanQRActivity.class);
            Preconditions.checkBuilderRequirement(this.dynamicState, PayByQRSdk.ConfigProvider.class);
            Preconditions.checkBuilderRequirement(this.staticState, PayByQRSdk.SdkHost.class);
            // The modules take no arguments and are created here, so every component gets its own
            // set.
            return new DaggerScanQRComponent(new ScanQRModule(), new StaticQRModule(), new DynamicQRModule(), new ReviewPaymentModule(),
                    new NetworkModule(), new CommonModule(), this.staticState, this.dynamicState, this.activity);
        }
    }
}
