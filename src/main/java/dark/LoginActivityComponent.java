/*
 * Wires the object graph for LoginActivity. The builder collects the HTTP config, flow callback,
 * environment and activity, initialize turns them into a chain of providers, and inject fills in
 * the activity's login use case, callback and error handler. The network pieces built in
 * initialize are wrapped by DoubleCheck: the preference store, the interceptors, the URL config,
 * the service factory and the Retrofit. Each of these is therefore created once per component, on
 * first use. The use case and error handlers are assembled again by the private helpers on every
 * inject call, and the context is read from the environment each time.
 */
package dark;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.res.Resources;

import com.obvaria.driverregistration.leadlogin.LoginActivity;
import com.obvaria.driverregistration.leadlogin.di.LoginModule;
import com.obvaria.driverregistration.network.NetworkModule;
import com.obvaria.driverregistration.preference.StorageModule;

import dark.DriverRegistrationClient.FlowCallback;
import dark.DriverRegistrationClient.HttpConfig;
import dark.DriverRegistrationClient.RegistrationEnvironment;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class LoginActivityComponent implements LoginInjector.LoginComponent {
    /**
     * Memoized Retrofit made by OcrServiceFactory; loginUseCase reads it on each inject and gets
     * the same instance every time.
     */
    private Provider<Retrofit> loginRepoProvider;

    /**
     * The builder's environment, kept so the helper methods can read its context directly rather
     * than through contextProvider.
     */
    private RegistrationEnvironment appComponent;

    private FlowCallback flowCallback;

    private LoginModule loginModule;

    private Provider<RegistrationPreferenceStore> preferenceStoreProvider;

    /**
     * Holds a LoginModuleProvider and is not wrapped in DoubleCheck. The auth and header
     * interceptor factories that receive it therefore trigger a fresh provideLeadAuthenticator
     * call on each get.
     */
    private LoginModuleProvider storageModule;

    private ContextProvider contextProvider;

    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<RegistrationEnvironment> environmentProvider;

    private Provider<HeaderInterceptor> headerInterceptorProvider;

    private Provider<NetworkUrlConfig> urlConfigProvider;

    private Provider<HttpConfig> httpConfigProvider;

    private Provider<ServiceFactory> serviceFactoryProvider;

    private ActivityServiceProvider activityServiceProvider;

    private Provider<FlowCallback> flowCallbackProvider;

    /**
     * Reads the router from the environment on every get and caches nothing. A null router raises
     * a NullPointerException at that moment, not when the component is built.
     */
    static class ActivityServiceProvider implements Provider {
        private final RegistrationEnvironment environment;

        ActivityServiceProvider(RegistrationEnvironment environment) {
            this.environment = environment;
        }

        @Override
        public Object get() {
            return router();
        }

        public AppType router() {
            return Preconditions.checkNotNull(
                    environment.getRouter(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Hands the environment's context to the preference store and auth interceptor factories. Each
     * get rechecks that context for null.
     */
    static class ContextProvider implements Provider {
        private final RegistrationEnvironment environment;

        ContextProvider(RegistrationEnvironment environment) {
            this.environment = environment;
        }

        @Override
        public Object get() {
            return context();
        }

        public Context context() {
            return Preconditions.checkNotNull(
                    environment.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reachable only through Builder.build, which has already confirmed that every required input
     * is present.
     */
    private LoginActivityComponent(Builder builder) {

        initialize(builder);
    }

    public static LoginInjector.LoginComponent.LoginComponentBuilder builder() {
        return new Builder();
    }

    /**
     * The preference store is memoized, so repeated sessions share one store, but
     * provideLeadAuthenticator is still invoked on every call.
     */
    private LeadSession leadSession() {
        return LoginModuleProvider.provide(loginModule, preferenceStoreProvider.get());
    }

    /**
     * Combines the memoized Retrofit, the environment's context and a session from leadSession
     * into the use case injected into the activity.
     */
    private LoginUseCase loginUseCase() {
        return VerifyModuleProvider.provideVerifier(loginModule, loginRepoProvider.get(),
                Preconditions.checkNotNull(
                        appComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
                leadSession());
    }

    /**
     * Asks leadSession for its own session rather than reusing the one handed to loginUseCase.
     */
    private RegistrationErrorHandler errorHandler() {
        return new RegistrationErrorHandler(
                flowCallback,
                Preconditions.checkNotNull(
                        appComponent.getContext(), "Cannot return null from a non-@Nullable component method"),
                leadSession());
    }

    private Resources resources() {
        return ResourcesProvider.provideResources(loginModule,
                Preconditions.checkNotNull(
                        appComponent.getContext(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call builds a new RegistrationErrorHandler and Resources, and with them another session.
     */
    private ReferralPhoneErrorHandler loginErrorHandler() {
        return new ReferralPhoneErrorHandler(errorHandler(), resources());
    }

    /**
     * Order matters here: each provider is built from fields assigned earlier in this method.
     * Moving a line above its dependencies would pass a null field to a factory. For example,
     * preferenceStoreProvider needs contextProvider, storageModule needs preferenceStoreProvider,
     * and both interceptor factories need storageModule.
     */
    private void initialize(final Builder builder) {
        this.loginModule = builder.loginModule;
        this.flowCallbackProvider = InstanceFactory.create(builder.flowCallback);
        this.contextProvider = new ContextProvider(builder.environment);
        // Wrapping in DoubleCheck makes the store a single instance per component, shared by
        // everything that reads it through this provider.
        this.preferenceStoreProvider = DoubleCheck.provider(StorageProvider.create(builder.storageModule, contextProvider));
        this.storageModule = LoginModuleProvider.create(builder.loginModule, preferenceStoreProvider);
        this.authInterceptorProvider = DoubleCheck.provider(
                AuthInterceptorFactory.create(
                        builder.networkModule, flowCallbackProvider, contextProvider, storageModule));
        this.loggingInterceptorProvider =
                DoubleCheck.provider(LoggingInterceptorFactory.create(builder.networkModule));
        this.environmentProvider = InstanceFactory.create(builder.environment);
        this.headerInterceptorProvider =
                DoubleCheck.provider(
                        OkHttpClientFactory.create(builder.networkModule, storageModule, environmentProvider));
        this.httpConfigProvider = InstanceFactory.create(builder.httpConfig);
        this.urlConfigProvider =
                DoubleCheck.provider(UrlConfigFactory.create(builder.networkModule, httpConfigProvider));
        // All four inputs must be assigned before this line. The resulting service factory is
        // memoized like the interceptors it combines.
        this.serviceFactoryProvider =
                DoubleCheck.provider(
                        NetworkRetrofitFactory.create(
                                builder.networkModule,
                                authInterceptorProvider,
                                loggingInterceptorProvider,
                                headerInterceptorProvider,
                                urlConfigProvider));
        this.activityServiceProvider = new ActivityServiceProvider(builder.environment);
        this.loginRepoProvider =
                DoubleCheck.provider(
                        OcrServiceFactory.create(
                                builder.networkModule,
                                serviceFactoryProvider,
                                activityServiceProvider,
                                httpConfigProvider));
        // These two plain fields are read only by the helper methods used during inject, so
        // assigning them last is enough.
        this.appComponent = builder.environment;
        this.flowCallback = builder.flowCallback;
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    /**
     * The use case is built first, which is the step that first pulls the memoized Retrofit. The
     * callback is set next and the error handler last.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        LoginActivityMembersInjector.injectLoginUsecase(instance, loginUseCase());
        LoginActivityMembersInjector.injectCallback(instance, flowCallback);
        LoginActivityMembersInjector.injectLoginErrorHandler(instance, loginErrorHandler());
        return instance;
    }

    static final class Builder implements LoginInjector.LoginComponent.LoginComponentBuilder {
        private StorageModule storageModule;

        private NetworkModule networkModule;

        private FlowCallback flowCallback;

        private LoginActivity activity;

        private LoginModule loginModule;

        private RegistrationEnvironment environment;

        private HttpConfig httpConfig;

        private Builder() {
        }

        @Override
        public LoginComponentBuilder activity(LoginActivity activity) {
            return setActivity(activity);
        }

        @Override
        public LoginComponentBuilder httpConfig(HttpConfig httpConfig) {
            return setHttpConfig(httpConfig);
        }

        @Override
        public LoginComponentBuilder environment(RegistrationEnvironment environment) {
            return setEnvironment(environment);
        }

        @Override
        public LoginComponentBuilder flowCallback(FlowCallback callBack) {
            return setFlowCallback(callBack);
        }

        @Override
        public LoginInjector.LoginComponent build() {
            // No setter in this builder assigns the three modules, so these no-argument instances
            // are the ones the component always uses.
            if (storageModule == null) {
                this.storageModule = new StorageModule();
            }
            if (loginModule == null) {
                this.loginModule = new LoginModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // Required inputs are checked in this order. If httpConfig and flowCallback are both
            // missing, the exception names HttpConfig.
            if (httpConfig == null) {
                throw new IllegalStateException(HttpConfig.class.getCanonicalName() + " must be set");
            }
            if (flowCallback == null) {
                throw new IllegalStateException(
                        FlowCallback.class.getCanonicalName() + " must be set");
            }
            if (environment == null) {
                throw new IllegalStateException(
                        RegistrationEnvironment.class.getCanonicalName() + " must be set");
            }
            if (activity == null) {
                throw new IllegalStateException(
                        LoginActivity.class.getCanonicalName() + " must be set");
            }
            return new LoginActivityComponent(this);
        }

        /**
         * Each setter rejects null at once with a NullPointerException, so the null checks in
         * build only catch values that were never set.
         */
        public Builder setActivity(LoginActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public Builder setHttpConfig(HttpConfig httpConfig) {
            this.httpConfig = Preconditions.checkNotNull(httpConfig);
            return this;
        }

        public Builder setEnvironment(RegistrationEnvironment appComponent) {
            this.environment = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setFlowCallback(FlowCallback flowCallback) {
            this.flowCallback = Preconditions.checkNotNull(flowCallback);
            return this;
        }
    }
}
