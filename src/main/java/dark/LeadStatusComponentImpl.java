/*
 * Wires the object graph for the lead status screen using Dagger's provider types.
 * ComponentBuilderImpl collects the activity, environment, flow callback and HTTP config and
 * creates default modules. build() then constructs the component, whose initialize chains the
 * providers together once. Providers wrapped in DoubleCheck.provider create their object once per
 * component and return that same object afterwards; the others are consulted on each get().
 * inject(LeadStatusActivity) takes the document use case, a login use case, a lead session and the
 * flow callback from this graph and sets them on the activity through LeadStatusMembersInjector.
 */
package dark;

import android.content.Context;

import com.obvaria.driverregistration.cache.RoomModule;
import com.obvaria.driverregistration.leadlogin.di.LoginModule;
import com.obvaria.driverregistration.leadstatus.LeadStatusActivity;
import com.obvaria.driverregistration.network.NetworkModule;
import com.obvaria.driverregistration.preference.StorageModule;
import com.obvaria.driverregistration.repo.city.di.CityDetailModule;
import com.obvaria.driverregistration.repo.lead.di.LeadModule;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class LeadStatusComponentImpl implements LeadStatusComponentHolder.LeadStatusComponent {
    /**
     * Holds the Retrofit built once by OcrServiceFactory from the service factory, the AppType
     * provider and the HTTP config; repositories and the login use case read it.
     */
    private Provider<Retrofit> appContextProvider;
    private AlternateCityDetailRepositoryProvider cityDetailRepositoryProvider2;
    private Provider<DocumentUseCase> documentUseCaseProvider;
    private Provider<DriverRegistrationClient.FlowCallback> flowCallbackProvider;
    private Provider<NetworkUrlConfig> networkUrlConfigProvider;
    private Provider<RegistrationPreferenceStore> preferenceStoreProvider;
    private Provider<ServiceFactory> serviceFactoryProvider;
    private Provider<RegistrationDao> registrationDaoProvider;
    private Provider<DriverRegistrationClient.RegistrationEnvironment> environmentProvider;
    private Provider<AuthInterceptor> authInterceptorProvider;
    private CityDetailRepositoryProvider cityDetailRepositoryProvider;
    private CityDetailAppProvider cityDetailAppProvider;
    /**
     * Created once by OkHttpClientFactory from the login module provider and the environment, and
     * fed into serviceFactoryProvider.
     */
    private Provider<HeaderInterceptor> headerInterceptorProvider;
    private LocalLeadRepositoryProvider localLeadRepositoryProvider;
    private RemoteLeadRepositoryProvider remoteLeadRepositoryProvider;
    private LeadRepositoryFactory leadRepositoryFactory;
    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private LoginModuleProvider loginModuleProvider;
    private ApiProvider componentProvider;
    /**
     * These raw builder values are copied at the end of initialize for the methods that build
     * objects outside the provider chain.
     */
    private DriverRegistrationClient.RegistrationEnvironment environment;
    private DriverRegistrationClient.FlowCallback flowCallback;
    private LoginModule loginModule;
    private Provider<DriverRegistrationClient.HttpConfig> httpConfigProvider;
    private ContextProvider contextProvider;

    @Override
    public void inject(LeadStatusActivity presenter) {
        this.injectLeadStatusActivity(presenter);
    }

    public static LeadStatusComponentHolder.LeadStatusComponent.ComponentBuilder builder() {
        return (LeadStatusComponentHolder.LeadStatusComponent.ComponentBuilder) (new LeadStatusComponentImpl.ComponentBuilderImpl());
    }

    /**
     * Builds a LeadSession from loginModule and the single preference store on each call; during
     * injection it is called twice, once inside getLeadStatusPresenter and once for the
     * authenticator field.
     */
    private LeadSession getSessionProvider() {
        return LoginModuleProvider.provide(this.loginModule, this.preferenceStoreProvider.get());
    }

    /**
     * Combines the single Retrofit, the environment's context and a fresh session call; a null
     * context throws NullPointerException with the given message.
     */
    private LoginUseCase getLeadStatusPresenter() {
        return VerifyModuleProvider.provideVerifier(this.loginModule, this.appContextProvider.get(), Preconditions.checkNotNull(environment.getContext(), "Cannot return null from a non-@Nullable component method"), this.getSessionProvider());
    }

    /**
     * The document use case comes from a memoized provider, while the login use case and session
     * are built on each injection.
     */
    private LeadStatusActivity injectLeadStatusActivity(LeadStatusActivity instance) {
        LeadStatusMembersInjector.injectDriverUseCase(instance, this.documentUseCaseProvider.get());
        LeadStatusMembersInjector.injectLeadLoginUseCase(instance, this.getLeadStatusPresenter());
        LeadStatusMembersInjector.injectLeadAuthenticator(instance, this.getSessionProvider());
        LeadStatusMembersInjector.injectCallback(instance, this.flowCallback);
        return instance;
    }

    private LeadStatusComponentImpl(ComponentBuilderImpl builder) {
        this.initialize(builder);
    }

    /**
     * Order matters: each provider is created after those it receives. For example,
     * preferenceStoreProvider needs contextProvider, loginModuleProvider needs
     * preferenceStoreProvider, and authInterceptorProvider needs both. Moving a line above its
     * inputs would pass a null field.
     */
    private void initialize(ComponentBuilderImpl builder) {
        this.componentProvider = new ApiProvider(builder.environment);
        this.flowCallbackProvider = InstanceFactory.create(builder.flowCallback);
        this.contextProvider = new ContextProvider(builder.environment);
        this.preferenceStoreProvider = DoubleCheck.provider(StorageProvider.create(builder.storageModule, this.contextProvider));
        this.loginModuleProvider = LoginModuleProvider.create(builder.loginModule, this.preferenceStoreProvider);
        this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(builder.networkModule, this.flowCallbackProvider, this.contextProvider, this.loginModuleProvider));
        this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(builder.networkModule));
        // InstanceFactory hands back the exact environment object the builder received.
        this.environmentProvider = InstanceFactory.create(builder.environment);
        this.headerInterceptorProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, this.loginModuleProvider, this.environmentProvider));
        this.httpConfigProvider = InstanceFactory.create(builder.httpConfig);
        this.networkUrlConfigProvider = DoubleCheck.provider(UrlConfigFactory.create(builder.networkModule, this.httpConfigProvider));
        // One Retrofit service factory is shared, combining the auth, logging and header
        // interceptors with the URL configuration.
        this.serviceFactoryProvider = DoubleCheck.provider(NetworkRetrofitFactory.create(builder.networkModule, this.authInterceptorProvider, this.loggingInterceptorProvider, this.headerInterceptorProvider, this.networkUrlConfigProvider));
        this.appContextProvider = DoubleCheck.provider(OcrServiceFactory.create(builder.networkModule, this.serviceFactoryProvider, this.componentProvider, this.httpConfigProvider));
        this.localLeadRepositoryProvider = LocalLeadRepositoryProvider.create(builder.leadModule, this.appContextProvider, this.contextProvider);
        this.remoteLeadRepositoryProvider = RemoteLeadRepositoryProvider.create(builder.leadModule, this.appContextProvider, this.contextProvider);
        // Chooses between local and remote lead repositories using the AppType provider; both
        // repositories are built from the same Retrofit and context providers.
        this.leadRepositoryFactory = LeadRepositoryFactory.create(builder.leadModule, this.componentProvider, this.localLeadRepositoryProvider, this.remoteLeadRepositoryProvider);
        this.registrationDaoProvider = DoubleCheck.provider(RegistrationDaoProvider.create(builder.roomModule, this.contextProvider));
        // Both city detail repositories take the same inputs; CityDetailAppProvider combines them
        // with the AppType provider.
        this.cityDetailRepositoryProvider2 = AlternateCityDetailRepositoryProvider.create(builder.cityDetailModule, this.appContextProvider, this.registrationDaoProvider, this.preferenceStoreProvider);
        this.cityDetailRepositoryProvider = CityDetailRepositoryProvider.create(builder.cityDetailModule, this.appContextProvider, this.registrationDaoProvider, this.preferenceStoreProvider);
        this.cityDetailAppProvider = CityDetailAppProvider.create(builder.cityDetailModule, this.componentProvider, this.cityDetailRepositoryProvider2, this.cityDetailRepositoryProvider);
        this.documentUseCaseProvider = DoubleCheck.provider(LeadInteractorProvider.create(builder.leadModule, this.leadRepositoryFactory, this.cityDetailAppProvider));
        this.loginModule = builder.loginModule;
        this.environment = builder.environment;
        this.flowCallback = builder.flowCallback;
    }

    /**
     * Reads the context from the environment on every get() instead of caching it, and rejects
     * null with NullPointerException.
     */
    static class ContextProvider implements Provider<Context> {
        private final DriverRegistrationClient.RegistrationEnvironment environment;

        @Override
        public Context get() {
            return this.getContext();
        }

        public Context getContext() {
            Context context = this.environment.getContext();
            return Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        }

        ContextProvider(DriverRegistrationClient.RegistrationEnvironment environment) {
            this.environment = environment;
        }
    }

    /**
     * Supplies the environment's router as AppType on each get(), rejecting null the same way.
     */
    static class ApiProvider implements Provider<AppType> {
        private final DriverRegistrationClient.RegistrationEnvironment environment;

        @Override
        public AppType get() {
            return this.getApi();
        }

        public AppType getApi() {
            AppType router = this.environment.getRouter();
            return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable component method");
        }

        ApiProvider(DriverRegistrationClient.RegistrationEnvironment environment) {
            this.environment = environment;
        }
    }

    /**
     * The module fields have no setters here, so build() always creates new default modules; only
     * the four dependencies below can be supplied.
     */
    static final class ComponentBuilderImpl implements LeadStatusComponentHolder.LeadStatusComponent.ComponentBuilder {
        private StorageModule storageModule;
        private LoginModule loginModule;
        private NetworkModule networkModule;
        private LeadModule leadModule;
        private CityDetailModule cityDetailModule;
        private RoomModule roomModule;
        private LeadStatusActivity activity;
        private DriverRegistrationClient.RegistrationEnvironment environment;
        private DriverRegistrationClient.FlowCallback flowCallback;
        private DriverRegistrationClient.HttpConfig httpConfig;

        private ComponentBuilderImpl() {
        }

        @Override
        public LeadStatusComponentHolder.LeadStatusComponent.ComponentBuilder withActivity(LeadStatusActivity context) {
            return this.activity(context);
        }

        @Override
        public LeadStatusComponentHolder.LeadStatusComponent.ComponentBuilder withContextDependency(DriverRegistrationClient.RegistrationEnvironment context) {
            return this.environment(context);
        }

        @Override
        public LeadStatusComponentHolder.LeadStatusComponent.ComponentBuilder withInitializer(DriverRegistrationClient.FlowCallback initializer) {
            return this.flowCallback(initializer);
        }

        @Override
        public LeadStatusComponentHolder.LeadStatusComponent.ComponentBuilder withDependencies(DriverRegistrationClient.HttpConfig dependencies) {
            return this.httpConfig(dependencies);
        }

        @Override
        public LeadStatusComponentHolder.LeadStatusComponent build() {
            if (this.storageModule == null) {
                this.storageModule = new StorageModule();
            }

            if (this.loginModule == null) {
                this.loginModule = new LoginModule();
            }

            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }

            if (this.leadModule == null) {
                this.leadModule = new LeadModule();
            }

            if (this.roomModule == null) {
                this.roomModule = new RoomModule();
            }

            if (this.cityDetailModule == null) {
                this.cityDetailModule = new CityDetailModule();
            }

            // Required dependencies are checked in this order, and the first missing one is named;
            // with both flowCallback and activity missing, the message names FlowCallback.
            if (this.httpConfig == null) {
                throw new IllegalStateException("" + DriverRegistrationClient.HttpConfig.class.getCanonicalName() + " must be set");
            } else if (this.flowCallback == null) {
                throw new IllegalStateException("" + DriverRegistrationClient.FlowCallback.class.getCanonicalName() + " must be set");
            } else if (this.environment == null) {
                throw new IllegalStateException("" + DriverRegistrationClient.RegistrationEnvironment.class.getCanonicalName() + " must be set");
            } else if (this.activity == null) {
                throw new IllegalStateException("" + LeadStatusActivity.class.getCanonicalName() + " must be set");
            } else {
                return new LeadStatusComponentImpl(this);
            }
        }

        /**
         * Each setter rejects null at once through Preconditions.checkNotNull and returns this for
         * chaining.
         */
        public ComponentBuilderImpl activity(LeadStatusActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public ComponentBuilderImpl httpConfig(DriverRegistrationClient.HttpConfig httpConfig) {
            this.httpConfig = Preconditions.checkNotNull(httpConfig);
            return this;
        }

        public ComponentBuilderImpl environment(DriverRegistrationClient.RegistrationEnvironment environment) {
            this.environment = Preconditions.checkNotNull(environment);
            return this;
        }

        public ComponentBuilderImpl flowCallback(DriverRegistrationClient.FlowCallback flowCallback) {
            this.flowCallback = Preconditions.checkNotNull(flowCallback);
            return this;
        }
    }
}
