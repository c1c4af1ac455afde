/*
 * Wires the object graph for LoginOtpActivity. LoginOtpBuilder gathers the HTTP config, flow
 * callback, environment and activity, initialize links them into providers, and inject sets the
 * activity's login use case, callback and OTP error handler. The preference store, interceptors,
 * URL config, service factory and Retrofit are wrapped by DoubleCheck, so each exists once per
 * component after its first get. The session, use case and error handlers come from private
 * helpers that rebuild them on every inject, fetching the context from the environment each time.
 */
package dark;

import dagger.internal.Preconditions;

import android.content.Context;
import android.content.res.Resources;

import com.obvaria.driverregistration.leadlogin.LoginOtpActivity;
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

public final class LoginOtpActivityComponent implements LoginOtpInjector.LoginOtpComponent {
    private Provider<RegistrationPreferenceStore> preferenceStoreProvider;

    /**
     * A LoginModuleProvider left unwrapped, so every get made by the interceptor factories calls
     * provideLeadAuthenticator again.
     */
    private LoginModuleProvider storageModule;

    /**
     * Kept from the builder so the helpers can call getContext on it directly.
     */
    private RegistrationEnvironment environment;

    private Provider<AuthInterceptor> authInterceptorProvider;

    private FlowCallback flowCallback;

    private LoginModule loginModule;

    /**
     * Gives the environment's context to the preference store and auth interceptor factories, with
     * a null check on each get.
     */
    private ContextSupplier contextSupplier;

    private Provider<FlowCallback> flowCallbackProvider;

    /**
     * Memoized Retrofit from OcrServiceFactory, read by loginUseCase; after the first get it
     * returns the same instance.
     */
    private Provider<Retrofit> appContextProvider;

    private Provider<HeaderInterceptor> headerInterceptorProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    /**
     * Supplies the router (AppType), not a context, and is passed to OcrServiceFactory.
     */
    private ContextProviderOtp contextProviderOtp;

    private Provider<RegistrationEnvironment> environmentProvider;

    private Provider<ServiceFactory> serviceFactoryProvider;

    private Provider<HttpConfig> httpConfigProvider;

    private Provider<NetworkUrlConfig> urlConfigProvider;

    static class ContextSupplier implements Provider {
        private final RegistrationEnvironment environment;

        ContextSupplier(RegistrationEnvironment environment) {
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
     * Looks up the router on every get, with no caching. A null router fails with a
     * NullPointerException only when this provider is asked for it.
     */
    static class ContextProviderOtp implements Provider {
        private final RegistrationEnvironment environment;

        ContextProviderOtp(RegistrationEnvironment environment) {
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
     * Only LoginOtpBuilder.build calls this, after verifying the required inputs.
     */
    private LoginOtpActivityComponent(LoginOtpBuilder builder) {

        initialize(builder);
    }

    public static LoginOtpInjector.LoginOtpComponent.LoginOtpComponentBuilder builder() {
        return new LoginOtpBuilder();
    }

    /**
     * The store behind this call is memoized, but provideLeadAuthenticator runs on every call.
     */
    private LeadSession leadSession() {
        return LoginModuleProvider.provide(loginModule, preferenceStoreProvider.get());
    }

    /**
     * Pairs the memoized Retrofit and the environment's context with a session from leadSession.
     */
    private LoginUseCase loginUseCase() {
        return VerifyModuleProvider.provideVerifier(loginModule, appContextProvider.get(),
                Preconditions.checkNotNull(
                        this.environment.getContext(),
                        "Cannot return null from a non-@Nullable component method"),
                leadSession());
    }

    /**
     * Takes a separate session from leadSession instead of the one used by loginUseCase.
     */
    private RegistrationErrorHandler errorHandler() {
        return new RegistrationErrorHandler(flowCallback,
                Preconditions.checkNotNull(
                        this.environment.getContext(),
                        "Cannot return null from a non-@Nullable component method"),
                leadSession());
    }

    private Resources resources() {
        return ResourcesProvider.provideResources(loginModule,
                Preconditions.checkNotNull(
                        this.environment.getContext(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a fresh RegistrationErrorHandler and Resources on each call, reading the context twice along the
     * way.
     */
    private ReferralOtpErrorHandler referralOtpErrorHandler() {
        return new ReferralOtpErrorHandler(errorHandler(), resources());
    }

    /**
     * Each assignment depends on fields set above it. Moving a line earlier would hand a null
     * field to a factory. For example, the auth interceptor needs flowCallbackProvider,
     * contextSupplier and storageModule, and storageModule in turn needs preferenceStoreProvider.
     */
    private void initialize(final LoginOtpBuilder builder) {
        this.loginModule = builder.loginModule;
        this.flowCallbackProvider = InstanceFactory.create(builder.flowCallback);
        this.contextSupplier = new ContextSupplier(builder.environment);
        // DoubleCheck keeps one preference store for this component, shared by the session factory
        // and both interceptor factories.
        this.preferenceStoreProvider = DoubleCheck.provider(StorageProvider.create(builder.storageModule, contextSupplier));
        this.storageModule = LoginModuleProvider.create(builder.loginModule, preferenceStoreProvider);
        this.authInterceptorProvider = DoubleCheck.provider(
                AuthInterceptorFactory.create(
                        builder.networkModule, flowCallbackProvider, contextSupplier, storageModule));
        this.loggingInterceptorProvider =
                DoubleCheck.provider(LoggingInterceptorFactory.create(builder.networkModule));
        this.environmentProvider = InstanceFactory.create(builder.environment);
        this.headerInterceptorProvider =
                DoubleCheck.provider(
                        OkHttpClientFactory.create(builder.networkModule, storageModule, environmentProvider));
        this.httpConfigProvider = InstanceFactory.create(builder.httpConfig);
        this.urlConfigProvider =
                DoubleCheck.provider(UrlConfigFactory.create(builder.networkModule, httpConfigProvider));
        // Needs the auth, logging and header interceptor providers and the URL config provider to
        // be assigned first; the service factory it yields is memoized.
        this.serviceFactoryProvider =
                DoubleCheck.provider(
                        NetworkRetrofitFactory.create(
                                builder.networkModule,
                                authInterceptorProvider,
                                loggingInterceptorProvider,
                                headerInterceptorProvider,
                                urlConfigProvider));
        // Must exist before appContextProvider below, which takes it as an input.
        this.contextProviderOtp = new ContextProviderOtp(builder.environment);
        this.appContextProvider =
                DoubleCheck.provider(
                        OcrServiceFactory.create(
                                builder.networkModule, serviceFactoryProvider, contextProviderOtp, httpConfigProvider));
        // These two plain fields are read only by the helpers during inject, so setting them at
        // the end is enough.
        this.environment = builder.environment;
        this.flowCallback = builder.flowCallback;
    }

    @Override
    public void inject(LoginOtpActivity activity) {
        injectLoginOtpActivity(activity);
    }

    /**
     * Builds the use case first, which is the first point where the memoized Retrofit is
     * requested. The callback follows, then the OTP error handler.
     */
    private LoginOtpActivity injectLoginOtpActivity(LoginOtpActivity instance) {
        LoginOtpActivityMembersInjector.injectLoginUsecase(instance, loginUseCase());
        LoginOtpActivityMembersInjector.injectCallback(instance, flowCallback);
        LoginOtpActivityMembersInjector.injectLoginOtpErrorHandler(instance, referralOtpErrorHandler());
        return instance;
    }

    static final class LoginOtpBuilder implements LoginOtpInjector.LoginOtpComponent.LoginOtpComponentBuilder {
        private LoginModule loginModule;

        private HttpConfig httpConfig;

        private LoginOtpActivity activity;

        private FlowCallback flowCallback;

        private RegistrationEnvironment environment;

        private StorageModule storageModule;

        private NetworkModule networkModule;

        private LoginOtpBuilder() {
        }

        @Override
        public LoginOtpComponentBuilder httpConfig(HttpConfig httpConfig) {
            return setHttpConfig(httpConfig);
        }

        @Override
        public LoginOtpComponentBuilder activity(LoginOtpActivity activity) {
            return setActivity(activity);
        }

        @Override
        public LoginOtpComponentBuilder environment(RegistrationEnvironment environment) {
            return setEnvironment(environment);
        }

        @Override
        public LoginOtpComponentBuilder flowCallback(FlowCallback flowCallback) {
            return setFlowCallback(flowCallback);
        }

        @Override
        public LoginOtpInjector.LoginOtpComponent build() {
            // This builder has no setter for the modules, so these default instances are always
            // the ones used.
            if (storageModule == null) {
                this.storageModule = new StorageModule();
            }
            if (loginModule == null) {
                this.loginModule = new LoginModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // Checks run in a fixed order. With httpConfig and environment both unset, the
            // exception names HttpConfig.
            if (httpConfig == null) {
                throw new IllegalStateException(HttpConfig.class.getCanonicalName() + " must be set");
            }
            if (flowCallback == null) {
                throw new IllegalStateException(FlowCallback.class.getCanonicalName() + " must be set");
            }
            if (environment == null) {
                throw new IllegalStateException(RegistrationEnvironment.class.getCanonicalName() + " must be set");
            }
            if (activity == null) {
                throw new IllegalStateException(LoginOtpActivity.class.getCanonicalName() + " must be set");
            }
            return new LoginOtpActivityComponent(this);
        }

        /**
         * A null argument fails here with a NullPointerException, so build's checks catch only
         * inputs that were never supplied.
         */
        public LoginOtpBuilder setActivity(LoginOtpActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public LoginOtpBuilder setHttpConfig(HttpConfig httpConfig) {
            this.httpConfig = Preconditions.checkNotNull(httpConfig);
            return this;
        }

        public LoginOtpBuilder setEnvironment(RegistrationEnvironment appComponent) {
            this.environment = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LoginOtpBuilder setFlowCallback(FlowCallback flowCallback) {
            this.flowCallback = Preconditions.checkNotNull(flowCallback);
            return this;
        }
    }
}
