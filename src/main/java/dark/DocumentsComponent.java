/*
 * Builds a dependency graph for the driver documents screen and fills a DriverDocumentsActivity
 * from it. The nested Builder collects an HTTP config, a flow callback, a registration environment
 * and an activity, supplies default modules, and constructs the component. initialize then chains
 * providers from the context and preference store, through the interceptors, URL config and
 * Retrofit client, up to the document use case. Providers wrapped in DoubleCheck create their
 * value at most once per component and return that same instance afterwards. open passes the
 * activity to injectActivity, which sets the activity's use case, callback and user type.
 */
package dark;

import android.content.Context;

import com.obvaria.driverregistration.cache.RoomModule;
import com.obvaria.driverregistration.driverdocuments.DriverDocumentsActivity;
import com.obvaria.driverregistration.leadlogin.di.LoginModule;
import com.obvaria.driverregistration.network.NetworkModule;
import com.obvaria.driverregistration.preference.StorageModule;
import com.obvaria.driverregistration.repo.city.di.CityDetailModule;
import com.obvaria.driverregistration.repo.lead.di.LeadModule;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Callers get an instance through builder() and then call open; every field is assigned once,
 * during construction.
 */
public final class DocumentsComponent implements DocumentsRouter.DocumentsScreen {
    private ContextProvider contextProvider;

    private Provider<dark.DriverRegistrationClient.FlowCallback> callbackProvider;

    private Provider<RegistrationDao> registrationDaoProvider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    /**
     * Kept alongside environmentProvider because injectActivity reads the router value from it
     * directly.
     */
    private DriverRegistrationClient.RegistrationEnvironment environment;

    private Provider<ServiceFactory> serviceFactoryProvider;

    private LoginModuleProvider loginModuleProvider;

    private AlternateCityDetailRepositoryProvider cityDetailRepositoryProvider2;

    private CityDetailRepositoryProvider cityDetailRepositoryProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private CityDetailAppProvider cityDetailAppProvider;

    private Provider<dark.DocumentUseCase> documentUseCaseProvider;

    private DriverRegistrationClient.FlowCallback callback;

    private Provider<Retrofit> apiClientProvider;

    private LocalLeadRepositoryProvider localLeadRepositoryProvider;

    private RemoteLeadRepositoryProvider remoteLeadRepositoryProvider;

    /**
     * Supplies the environment's router value as an AppType; it is handed to the OCR, lead and
     * city-detail factories.
     */
    private ModeProvider modeProvider;

    private Provider<DriverRegistrationClient.RegistrationEnvironment> environmentProvider;

    private LeadRepositoryFactory leadRepositoryFactory;

    private Provider<HeaderInterceptor> headerInterceptorProvider;

    private Provider<DriverRegistrationClient.HttpConfig> httpConfigProvider;

    private Provider<RegistrationPreferenceStore> preferenceStoreProvider;

    private Provider<NetworkUrlConfig> urlConfigProvider;

    /**
     * Reached only from Builder.build, after the HTTP config, callback, environment and activity
     * have all been checked as non-null.
     */
    private DocumentsComponent(Builder builder) {
      initialize(builder);
    }

  /**
   * build throws IllegalStateException unless the HTTP config, callback, environment and activity
   * have all been set on the returned builder.
   */
  public static DocumentsRouter.DocumentsScreen.ScreenBuilder builder() {
    return new Builder();
  }

  /**
   * Each provider must be created before any factory that receives it, or that factory would get a
   * null field. For example, contextProvider feeds preferenceStoreProvider, which feeds
   * loginModuleProvider, which feeds authInterceptorProvider.
   */
  private void initialize(final Builder builder) {
    this.modeProvider = new ModeProvider(builder.environment);

    // Wraps the fixed callback in a Provider so that the auth interceptor factory can take it like
    // any other dependency.
    this.callbackProvider = InstanceFactory.create(builder.callback);

    this.contextProvider = new ContextProvider(builder.environment);

    // Cached so the login provider and both city-detail repositories share one preference store.
    this.preferenceStoreProvider = DoubleCheck.provider(StorageProvider.create(builder.storageModule, contextProvider));

    this.loginModuleProvider = LoginModuleProvider.create(builder.loginModule, preferenceStoreProvider);

    this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptorFactory.create(builder.networkModule, callbackProvider, contextProvider, loginModuleProvider));

    this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(builder.networkModule));

    this.environmentProvider = InstanceFactory.create(builder.environment);

    // The OkHttpClientFactory result is stored as the HeaderInterceptor provider and is built from
    // the login provider and the environment.
    this.headerInterceptorProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, loginModuleProvider, environmentProvider));

    this.httpConfigProvider = InstanceFactory.create(builder.httpConfig);

    this.urlConfigProvider = DoubleCheck.provider(UrlConfigFactory.create(builder.networkModule, httpConfigProvider));

    // Combines the auth, logging and header interceptors with the URL config; each of these is a
    // cached single instance within this component.
    this.serviceFactoryProvider = DoubleCheck.provider(NetworkRetrofitFactory.create(builder.networkModule, authInterceptorProvider, loggingInterceptorProvider, headerInterceptorProvider, urlConfigProvider));

    // The resulting Retrofit provider is shared by both lead repositories and both city-detail
    // repositories.
    this.apiClientProvider = DoubleCheck.provider(OcrServiceFactory.create(builder.networkModule, serviceFactoryProvider, modeProvider, httpConfigProvider));

    this.localLeadRepositoryProvider = LocalLeadRepositoryProvider.create(builder.leadModule, apiClientProvider, contextProvider);

    this.remoteLeadRepositoryProvider = RemoteLeadRepositoryProvider.create(builder.leadModule, apiClientProvider, contextProvider);

    // This factory is not wrapped in DoubleCheck; the use case provider that consumes it is, so
    // the lead repository is requested when the use case is first built.
    this.leadRepositoryFactory = LeadRepositoryFactory.create(builder.leadModule, modeProvider, localLeadRepositoryProvider, remoteLeadRepositoryProvider);

    this.registrationDaoProvider = DoubleCheck.provider(RegistrationDaoProvider.create(builder.roomModule, contextProvider));

    this.cityDetailRepositoryProvider2 = AlternateCityDetailRepositoryProvider.create(builder.cityDetailModule, apiClientProvider, registrationDaoProvider, preferenceStoreProvider);

    this.cityDetailRepositoryProvider = CityDetailRepositoryProvider.create(builder.cityDetailModule, apiClientProvider, registrationDaoProvider, preferenceStoreProvider);

    this.cityDetailAppProvider = CityDetailAppProvider.create(builder.cityDetailModule, modeProvider, cityDetailRepositoryProvider2, cityDetailRepositoryProvider);

    // Cached, so every injectActivity call on one component hands out the same use case instance.
    this.documentUseCaseProvider = DoubleCheck.provider(LeadInteractorProvider.create(builder.leadModule, leadRepositoryFactory, cityDetailAppProvider));

    // The raw callback and environment are stored in addition to their providers because
    // injectActivity uses them directly.
    this.callback = builder.callback;
    this.environment = builder.environment;
  }

    @Override
    public void open(DriverDocumentsActivity activity) {


        // The activity returned by injectActivity is not needed here, since the fields are set on
        // the same object.
        injectActivity(activity);
    }

    /**
     * If environment.getRouter() returns null, Preconditions.checkNotNull throws a
     * NullPointerException with the given message before the user type is set. By then the use
     * case and callback have already been injected.
     */
    private DriverDocumentsActivity injectActivity(DriverDocumentsActivity activity) {
        DriverDocumentsMembersInjector.injectDriverUsecase(activity, documentUseCaseProvider.get());
        DriverDocumentsMembersInjector.injectCallback(activity, callback);
        DriverDocumentsMembersInjector.injectUserType(activity, Preconditions.checkNotNull(environment.getRouter(),"Cannot return null from a non-@Nullable component method"));
        return activity;
    }

    /**
     * Does not cache: each get calls environment.getContext() again and throws
     * NullPointerException if it returns null.
     */
    static class ContextProvider implements Provider<Context> {
        private final DriverRegistrationClient.RegistrationEnvironment environment;

        ContextProvider(DriverRegistrationClient.RegistrationEnvironment environment) {
            this.environment = environment;
        }

        @Override
        public Context get() {
            return provideContext();
        }

        public Context provideContext() {
            return Preconditions.checkNotNull(environment.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Works like ContextProvider but reads getRouter(), so its value matches the user type
     * injected into the activity.
     */
    static class ModeProvider implements Provider<AppType> {
        private final DriverRegistrationClient.RegistrationEnvironment environment;

        ModeProvider(DriverRegistrationClient.RegistrationEnvironment environment) {
            this.environment = environment;
        }

        @Override
        public AppType get() {
            return provideMode();
        }

        public AppType provideMode() {
            return Preconditions.checkNotNull(environment.getRouter(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }




    /**
     * This builder has no setters for the module fields, so build always creates the storage,
     * login, network, lead, room and city-detail modules with their no-argument constructors.
     */
    static final class Builder implements DocumentsRouter.DocumentsScreen.ScreenBuilder {
        private LeadModule leadModule;
        private DriverRegistrationClient.FlowCallback callback;
        private NetworkModule networkModule;
        private RoomModule roomModule;
        private LoginModule loginModule;
        private StorageModule storageModule;
        private CityDetailModule cityDetailModule;
        private DriverRegistrationClient.HttpConfig httpConfig;
        private DriverRegistrationClient.RegistrationEnvironment environment;

        private DriverDocumentsActivity activity;

        private Builder() {
        }

        /**
         * Delegates to setModeModule; the interface method names differ from the field they fill.
         */
        @Override
        public DocumentsRouter.DocumentsScreen.ScreenBuilder withStatusProvider(DriverRegistrationClient.RegistrationEnvironment status) {
            return this.setModeModule(status);
        }

        @Override
        public DocumentsRouter.DocumentsScreen.ScreenBuilder withScreenProvider(DriverRegistrationClient.FlowCallback screenType) {
            return this.setScreenProvider(screenType);
        }

        @Override
        public DocumentsRouter.DocumentsScreen.ScreenBuilder withBuilderProvider(DriverRegistrationClient.HttpConfig builder) {
            return this.setAppModule(builder);
        }

        /**
         * Only records the activity for the build check. The actual injection happens later, when
         * open is called.
         */
        @Override
        public DocumentsRouter.DocumentsScreen.ScreenBuilder inject(final DriverDocumentsActivity activity) {
            return this.setActivity(activity);
        }

        @Override
        public DocumentsRouter.DocumentsScreen build() {
            if (storageModule == null) {
                storageModule = new StorageModule();
            }
            if (loginModule == null) {
                loginModule = new LoginModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (leadModule == null) {
                leadModule = new LeadModule();
            }
            if (roomModule == null) {
                roomModule = new RoomModule();
            }
            if (cityDetailModule == null) {
                cityDetailModule = new CityDetailModule();
            }
            // The four required values are checked in this order, so when several are missing only
            // the first one is named in the exception.
            if (httpConfig == null) {
                throw new IllegalStateException(DriverRegistrationClient.HttpConfig.class.getCanonicalName() + " must "
                        + "be set");
            }
            if (callback == null) {
                throw new IllegalStateException(DriverRegistrationClient.FlowCallback.class.getCanonicalName() + " must "
                        + "be set");
            }
            if (environment == null) {
                throw new IllegalStateException(DriverRegistrationClient.RegistrationEnvironment.class.getCanonicalName() + " must "
                        + "be set");
            }

            if (activity == null) {
                throw new IllegalStateException(DriverDocumentsActivity.class.getCanonicalName() + " must "
                        + "be set");
            }
            return new DocumentsComponent(this);
        }

        /**
         * Sets the activity to inject.
         *
         * @param activity The activity to use.
         * @return This builder for method chaining.
         */
        public Builder setActivity(DriverDocumentsActivity activity) {
            // A null activity fails immediately with NullPointerException here, instead of later
            // with IllegalStateException from build.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * Sets the HTTP configuration to be used in this component.
         *
         * @param appModule The configuration to use.
         */
        public Builder setAppModule(DriverRegistrationClient.HttpConfig appModule) {
            // Same pattern as setActivity: null is rejected immediately, and returning this allows
            // chained calls.
            this.httpConfig = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Sets the registration environment to be used in this component.
         *
         * @param modeModule The environment to use.
         */
        public Builder setModeModule(DriverRegistrationClient.RegistrationEnvironment modeModule) {
            this.environment = Preconditions.checkNotNull(modeModule);
            return this;
        }

        /**
         * Sets the flow callback to be used in this component.
         *
         * @param screenModule The callback to use.
         */
        public Builder setScreenProvider(
                DriverRegistrationClient.FlowCallback screenModule) {
            this.callback = Preconditions.checkNotNull(screenModule);
            return this;
        }
    }
}
