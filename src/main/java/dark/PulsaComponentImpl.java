/*
 * Builds and wires the object graph for the pulsa screen. A builder collects an activity, a host,
 * dependencies and a retry provider, then creates fresh modules. The constructor stores these and
 * links a chain of providers in dependency order. Calling open injects the activity with an
 * eagerly built presenter, a fragment injector, and lazily built payment-confirmation and
 * inventory views. The fragment injector maps the history and payment fragments to nested
 * subcomponents. Those subcomponents reuse the outer host, activity, modules and providers to
 * inject each fragment.
 */
package dark;

import androidx.fragment.app.Fragment;

import com.talrirel.common.di.CommonModule;
import com.talrirel.pulsa.di.NetworkModule;
import com.talrirel.pulsa.di.PulsaModule;
import com.talrirel.pulsa.history.di.PulsaFragmentModule_ContributesPulsaHistoryFragment$com_talrirel_android_pulsa.PulsaHistoryFragmentSubcomponent;
import com.talrirel.pulsa.history.di.PulsaFragmentModule_ContributesTransactionProgressFragment$com_talrirel_android_pulsa.TransactionProgressFragmentSubcomponent;
import com.talrirel.pulsa.history.di.PulsaHistoryModule;
import com.talrirel.pulsa.history.view.PulsaHistoryFragment;
import com.talrirel.pulsa.inventory.di.InventoryComponentModule;
import com.talrirel.pulsa.payment.di.PaymentConfirmationModule;
import com.talrirel.pulsa.transaction.di.PulsaTransactionProgressModule;
import com.talrirel.pulsa.view.PulsaActivity;

import dagger.android.DispatchingAndroidInjector;

import dark.PulsaEntryRouter.ActivityRouter;
import dark.PulsaEntryRouter.ActivityRouter.RouterBuilder;
import dark.PulsaRouter.PulsaDependencies;
import dark.PulsaRouter.PulsaHost;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Instances come only from the nested Builder, since the constructor is private; one instance
 * serves a single activity passed at build time.
 */
public final class PulsaComponentImpl implements ActivityRouter {

    /**
     * These final copies serve the private provide methods and the inner subcomponents, which read
     * host, activity and commonModule directly from the outer instance.
     */
    private final PulsaActivity activity;
    private final PulsaHost host;
    private final CommonModule commonModule;
    private final PulsaModule pulsaModule;
    private final RetryProvider retryProvider;
    private final PulsaDependencies dependencies;
    private final NetworkModule networkModule;
    /**
     * Every provider below is assigned once in initialize, after the constructor has stored the
     * final fields; they stay non-final only because of that split.
     */
    private Provider<PulsaActivity> activityProvider;
    private Provider<PulsaDependencies> dependenciesProvider;
    private Provider<NetworkClient> networkClientProvider;
    private Provider<CurrencyFormatter2> currencyFormatterProvider;
    private Provider<PulsaPaymentPresenter> paymentPresenterProvider;
    private Provider<Locale> localeProvider;
    private Provider<PhoneFormatter> phoneFormatterProvider;
    private Provider<VoucherConfirmationView> paymentRouterProvider;
    private Provider<PulsaPresenter> pulsaPresenterProvider;
    private Provider<InventoryView> inventoryViewProvider;
    private Provider<DateUtils> dateUtilsProvider;
    private Provider<PulsaDataSource> dataSourceProvider;
    private Provider<PulsaApi> pulsaApiProvider;
    private Provider<TransactionApi> transactionApiProvider;
    /**
     * Both factory providers feed injectorFactoryMap, so a fragment can only be injected if its
     * class is keyed to one of them.
     */
    private Provider<PulsaHistoryFragmentSubcomponent.Factory> historySubcomponentFactoryProvider;
    private Provider<TransactionProgressFragmentSubcomponent.Factory> transactionProgressSubcomponentFactoryProvider;
    private Provider<PulsaHost> hostProvider;

    /**
     * The fields must be stored before initialize runs, and the subcomponents later rely on both
     * the fields and the providers being set.
     */
    private PulsaComponentImpl(PulsaModule pulsaModuleParam, NetworkModule networkModuleParam, PaymentConfirmationModule paymentConfirmationModuleParam, InventoryComponentModule inventoryComponentModuleParam, CommonModule commonModuleParam, PulsaHost hostParam, PulsaDependencies dependenciesParam, RetryProvider retryProviderParam, PulsaActivity activityParam) {
        activity = activityParam;
        host = hostParam;
        commonModule = commonModuleParam;
        pulsaModule = pulsaModuleParam;
        retryProvider = retryProviderParam;
        dependencies = dependenciesParam;
        networkModule = networkModuleParam;
        initialize(pulsaModuleParam, networkModuleParam, paymentConfirmationModuleParam, inventoryComponentModuleParam, commonModuleParam, hostParam, dependenciesParam, retryProviderParam, activityParam);
    }

    /**
     * The returned builder throws on build unless all four inputs were set.
     */
    public static RouterBuilder builder() {
        return new Builder();
    }

    /**
     * Each call asks the factory again with the stored module and host; nothing is cached here.
     */
    private CurrencyFormatter2 providePulsaService() {
        return SessionProviderFactory.provideSession(pulsaModule, host);
    }

    /**
     * A presenter is produced on every call, combining the activity, host, commonModule's empty
     * holder, the CurrencyFormatter2 from providePulsaService and the retry provider;
     * injectActivity calls it once per open.
     */
    private PulsaTopUpPresenter getActivityInjector() {
        return ActivityPresenterFactory.providePresenter(pulsaModule, activity, host, commonModule.provideEmptyHolder(), providePulsaService(), retryProvider);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
        // The map has exactly two entries, and PulsaPaymentFragment is keyed to the
        // transaction-progress factory. The raw Provider casts are needed because Provider of a
        // specific subcomponent factory is not a subtype of Provider of AndroidInjector.Factory in
        // Java generics.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2).put(PulsaHistoryFragment.class, (Provider) historySubcomponentFactoryProvider).put(PulsaPaymentFragment.class, (Provider) transactionProgressSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> provideInjectorFactory() {
        // A fresh injector is built from the class-keyed map each time, with an empty map for the
        // string-keyed entries, so only the two classes above are resolvable.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.emptyMap());
    }

    private NetworkClient provideSettingsRepository() {
        return NetworkModuleFactory.provideSettings(networkModule, dependencies);
    }

    private PulsaApi providePulsaApi() {
        return ConfigProviderFactory.provideConfig(pulsaModule, provideSettingsRepository());
    }

    private TransactionApi provideTransactionApi() {
        return PulsaTransactionApiFactory.provideRepository(pulsaModule, providePulsaApi());
    }

    private HistoryPageKeyedSource provideHistorySource() {
        return PulsaRoutesFactory.providePulsaRoutesValue(pulsaModule, provideTransactionApi());
    }

    private HistoryDataSourceFactory provideHistoryDataSource() {
        return PulsaHistorySourceFactory.provideSource(pulsaModule, provideHistorySource());
    }

    /**
     * Resolution runs NetworkClient, then PulsaApi, then TransactionApi, then the history source
     * and data source. provideTransactionApi is reached twice per call: once directly and once
     * through provideHistoryDataSource and provideHistorySource. As a result,
     * provideSettingsRepository and providePulsaApi also run twice.
     */
    private PaymentHistoryService providePaymentHistoryService() {
        return RepositoryProviderFactory.provideRepository(pulsaModule, provideTransactionApi(), provideHistoryDataSource());
    }

    private PhoneFormatter providePhoneFormatter() {
        return PulsaPhoneFormatterFactory.provideService(pulsaModule, host);
    }

    private DateUtils provideDateUtils() {
        return PulsaModuleFactory.provideLocaleValue(pulsaModule, host);
    }

    /**
     * Order matters: each factory receives providers that must already be assigned. Creating
     * pulsaApiProvider before networkClientProvider, for example, would pass it a null field.
     */
    private void initialize(final PulsaModule pulsaModuleParam, final NetworkModule networkModuleParam, final PaymentConfirmationModule paymentConfirmationModuleParam, final InventoryComponentModule inventoryComponentModuleParam, final CommonModule commonModuleParam, final PulsaHost hostParam, PulsaDependencies dependenciesParam, RetryProvider retryProviderParam, final PulsaActivity activityParam) {
        // Each get returns a new factory instance rather than a shared one; the factories are
        // inner classes bound to this component.
        historySubcomponentFactoryProvider = new Provider<PulsaHistoryFragmentSubcomponent.Factory>() {
            @Override
            public PulsaHistoryFragmentSubcomponent.Factory get() {
                return new PulsaHistorySubcomponentFactory();
            }
        };
        transactionProgressSubcomponentFactoryProvider = new Provider<TransactionProgressFragmentSubcomponent.Factory>() {
            @Override
            public TransactionProgressFragmentSubcomponent.Factory get() {
                return new TransactionProgressSubcomponentFactory();
            }
        };
        // The activity and dependencies are wrapped as providers so the factory-built providers
        // below can take them as inputs.
        activityProvider = InstanceFactory.create(activityParam);
        dependenciesProvider = InstanceFactory.create(dependenciesParam);
        // Chain: dependencies feed the network client, which feeds pulsaApiProvider, then
        // transactionApiProvider, then dataSourceProvider.
        networkClientProvider = NetworkModuleFactory.create(networkModuleParam, dependenciesProvider);
        pulsaApiProvider = ConfigProviderFactory.create(pulsaModuleParam, networkClientProvider);
        transactionApiProvider = PulsaTransactionApiFactory.create(pulsaModuleParam, pulsaApiProvider);
        dataSourceProvider = GatewayProviderFactory.create(pulsaModuleParam, transactionApiProvider);
        // hostProvider must be set before the payment presenter, the formatters and the date
        // utils, all of which take it.
        hostProvider = InstanceFactory.create(hostParam);
        paymentPresenterProvider = PaymentPresenterFactory.create(paymentConfirmationModuleParam, dataSourceProvider, hostProvider);
        currencyFormatterProvider = SessionProviderFactory.create(pulsaModuleParam, hostProvider);
        phoneFormatterProvider = PulsaPhoneFormatterFactory.create(pulsaModuleParam, hostProvider);
        // paymentRouterProvider sits on top of the activity, payment presenter and both
        // formatters, so all four must already exist at this point.
        paymentRouterProvider = PaymentRouterFactory.create(paymentConfirmationModuleParam, activityProvider, paymentPresenterProvider, currencyFormatterProvider, phoneFormatterProvider);
        pulsaPresenterProvider = InventoryPresenterFactory.create(inventoryComponentModuleParam, dataSourceProvider, hostProvider);
        // The inventory view depends on pulsaPresenterProvider, which itself is built from
        // dataSourceProvider and the host.
        inventoryViewProvider = InventoryViewFactory.create(inventoryComponentModuleParam, activityProvider, currencyFormatterProvider, pulsaPresenterProvider);
        dateUtilsProvider = PulsaModuleFactory.create(pulsaModuleParam, hostProvider);
        // Unlike the other providers, this one is built from the raw host and queries it on every
        // get.
        localeProvider = new LocaleProvider(hostParam);
    }

    @Override
    public void open(PulsaActivity pulsaActivity) {
        // Calling open runs the member injection on the activity it receives, which need not be
        // the one given to the builder.
        injectActivity(pulsaActivity);
    }

    private PulsaActivity injectActivity(PulsaActivity pulsaActivity) {
        // The presenter is created now, but the two components below are wrapped with
        // DoubleCheck.lazy. They are built only on the first get of the lazy and then reused for
        // that lazy.
        ActivityPresenterInjector.setPresenter(pulsaActivity, getActivityInjector());
        PulsaActivityMembersInjector.setFragmentInjector(pulsaActivity, provideInjectorFactory());
        PulsaActivityMembersInjector.setPaymentConfirmationComponent(pulsaActivity, DoubleCheck.lazy(paymentRouterProvider));
        PulsaActivityMembersInjector.setInventoryComponent(pulsaActivity, DoubleCheck.lazy(inventoryViewProvider));
        return pulsaActivity;
    }

    /**
     * The with* methods required by RouterBuilder forward to the set* methods, so every input is
     * null-checked as soon as it is passed in.
     */
    static final class Builder implements RouterBuilder {
        private PulsaActivity activity;
        private PulsaDependencies dependencies;
        private PulsaHost host;
        private RetryProvider retryProvider;

        private Builder() {}

        @Override
        public RouterBuilder withRetryAction(RetryProvider retryProvider) {
            return setRetryProvider(retryProvider);
        }

        @Override
        public RouterBuilder withActivity(PulsaActivity activity) {
            return setActivity(activity);
        }

        @Override
        public RouterBuilder withNavConfig(PulsaDependencies dependency) {
            return setDependencies(dependency);
        }

        @Override
        public RouterBuilder withRouterConfig(PulsaHost host) {
            return setHost(host);
        }

        /**
         * A null argument throws immediately here instead of waiting for build.
         */
        public Builder setActivity(PulsaActivity pulsaActivity) {
            activity = Preconditions.checkNotNull(pulsaActivity);
            return this;
        }

        public Builder setDependencies(PulsaDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public Builder setHost(PulsaHost pulsaHost) {
            host = Preconditions.checkNotNull(pulsaHost);
            return this;
        }

        public Builder setRetryProvider(RetryProvider retryProvider) {
            this.retryProvider = Preconditions.checkNotNull(retryProvider);
            return this;
        }

        @Override
        public ActivityRouter build() {
            // Any of the four inputs never set makes build throw, naming the missing type; calling
            // a setter twice keeps only the last value.
            Preconditions.checkBuilderRequirement(activity, PulsaActivity.class);
            Preconditions.checkBuilderRequirement(dependencies, PulsaDependencies.class);
            Preconditions.checkBuilderRequirement(host, PulsaHost.class);
            Preconditions.checkBuilderRequirement(retryProvider, RetryProvider.class);
            // New module instances are created on every build, so separate components share no
            // module state.
            return new PulsaComponentImpl(new PulsaModule(), new NetworkModule(), new PaymentConfirmationModule(), new InventoryComponentModule(), new CommonModule(), host, dependencies, retryProvider, activity);
        }
    }

    static class LocaleProvider implements Provider<Locale> {

        private final PulsaHost host;

        @Override
        public Locale get() {
            return getLocale();
        }

        LocaleProvider(PulsaHost hostParam) {
            host = hostParam;
        }

        public Locale getLocale() {
            // If the host returns a null locale, this throws a NullPointerException carrying the
            // given message rather than handing null on.
            return Preconditions.checkNotNull(host.getLocale(), "Cannot return null from a non-@Nullable component method");
        }
    }

    final class TransactionProgressSubcomponentFactory implements TransactionProgressFragmentSubcomponent.Factory {
        private TransactionProgressSubcomponentFactory() {}

        @Override
        public TransactionProgressFragmentSubcomponent create(PulsaPaymentFragment pulsaPaymentFragment) {
            // A null fragment fails here, before any subcomponent is created.
            Preconditions.checkNotNull(pulsaPaymentFragment);
            return new TransactionProgressSubcomponent(new PulsaTransactionProgressModule(), pulsaPaymentFragment);
        }

    }

    final class PulsaHistorySubcomponentFactory implements PulsaHistoryFragmentSubcomponent.Factory {
        private PulsaHistorySubcomponentFactory() {}

        @Override
        public PulsaHistoryFragmentSubcomponent create(PulsaHistoryFragment pulsaHistoryFragment) {
            Preconditions.checkNotNull(pulsaHistoryFragment);
            return new PulsaHistorySubcomponent(new PulsaHistoryModule(), pulsaHistoryFragment);
        }

    }

    /**
     * As a non-static inner class, this subcomponent reaches the outer host, activity,
     * commonModule and providePaymentHistoryService.
     */
    final class TransactionProgressSubcomponent implements TransactionProgressFragmentSubcomponent {

        private final PulsaPaymentFragment fragment;
        private final PulsaTransactionProgressModule transactionProgressModule;

        private PulsaTransactionProgressPresenter getPresenter() {
            // A new presenter is requested per injection. It receives the fragment stored at
            // creation, the host, the activity, the empty holder, and a payment-history service
            // assembled through the full outer chain.
            return PulsaTransactionProgressPresenterFactory.provideProgressPresenter(transactionProgressModule, fragment, host, providePaymentHistoryService(), activity, commonModule.provideEmptyHolder());
        }

        @Override
        public void inject(PulsaPaymentFragment pulsaPaymentFragment) {
            injectFragment(pulsaPaymentFragment);
        }

        private PulsaPaymentFragment injectFragment(PulsaPaymentFragment pulsaPaymentFragment) {
            FragmentPresenterInjector.setPresenter(pulsaPaymentFragment, getPresenter());
            return pulsaPaymentFragment;
        }

        private TransactionProgressSubcomponent(PulsaTransactionProgressModule transactionProgressModuleParam, PulsaPaymentFragment pulsaPaymentFragment) {
            fragment = pulsaPaymentFragment;
            transactionProgressModule = transactionProgressModuleParam;
        }

    }

    /**
     * Each history fragment gets its own subcomponent with its own fragment provider. The phone,
     * currency, date and locale providers are shared from the outer component.
     */
    final class PulsaHistorySubcomponent implements PulsaHistoryFragmentSubcomponent {

        private final PulsaHistoryFragment fragment;
        private final PulsaHistoryModule historyModule;
        private Provider<PulsaHistoryFragment> fragmentProvider;
        private Provider<PulsaOrderDetailView> orderDetailComponentProvider;

        private PulsaHistorySubcomponent(PulsaHistoryModule historyModuleParam, PulsaHistoryFragment pulsaHistoryFragment) {
            fragment = pulsaHistoryFragment;
            historyModule = historyModuleParam;
            initialize(historyModuleParam, pulsaHistoryFragment);
        }

        private PulsaHistoryPresenter providePresenter() {
            // The locale is read from the host at each call and rejected if null, matching the
            // rule in LocaleProvider.
            return HistoryViewModelFactory.providePresenter(historyModule, fragment, providePaymentHistoryService(), Preconditions.checkNotNull(host.getLocale(), "Cannot return null from a non-@Nullable component method"));

        }

        private void initialize(final PulsaHistoryModule historyModuleParam, final PulsaHistoryFragment pulsaHistoryFragment) {
            fragmentProvider = InstanceFactory.create(pulsaHistoryFragment);
            // The order-detail provider needs fragmentProvider, so that line must run first.
            orderDetailComponentProvider = PulsaHistoryPresenterFactory.create(historyModuleParam, fragmentProvider, phoneFormatterProvider, currencyFormatterProvider, dateUtilsProvider, localeProvider);
        }

        @Override
        public void inject(PulsaHistoryFragment pulsaHistoryFragment) {
            injectFragment(pulsaHistoryFragment);
        }

        private PulsaHistoryFragment injectFragment(PulsaHistoryFragment pulsaHistoryFragment) {
            // Only the order-detail component is lazy, built on first use. The presenter and the
            // three formatting helpers are obtained right away through the outer provide methods,
            // each a separate call.
            FragmentPresenterInjector.setPresenter(pulsaHistoryFragment, providePresenter());
            PulsaHistoryFragmentMembersInjector.setOrderDetailComponent(pulsaHistoryFragment, DoubleCheck.lazy(orderDetailComponentProvider));
            PulsaHistoryFragmentMembersInjector.setPhoneNumberUtils(pulsaHistoryFragment, providePhoneFormatter());
            PulsaHistoryFragmentMembersInjector.setCurrencyUtils(pulsaHistoryFragment, providePulsaService());
            PulsaHistoryFragmentMembersInjector.setDateTimeUtils(pulsaHistoryFragment, provideDateUtils());
            return pulsaHistoryFragment;
        }

    }
}
