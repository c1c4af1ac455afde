/*
 * Builds the objects a DriverDetailsActivity needs and injects them into it. The Builder collects
 * the activity and three caller-supplied values (HttpConfig, FlowCallback,
 * RegistrationEnvironment). It gives a default instance to each module it was not handed, then
 * passes itself to the constructor. The constructor runs initialize once, wiring providers in
 * dependency order: Context and AppType lookups, the preference store, the interceptors, the URL
 * config, a ServiceFactory and a Retrofit, then the lead, city, form, image-upload, bank, vehicle
 * and library-resource factories on top. Providers wrapped in DoubleCheck are shared by every
 * inject call on one component, while the document repository and library config are rebuilt on
 * each inject.
 */
package dark;

import android.content.Context;

import com.obvaria.driverregistration.cache.RoomModule;
import com.obvaria.driverregistration.documentform.di.DocumentFormModule;
import com.obvaria.driverregistration.driverdetails.DriverDetailsActivity;
import com.obvaria.driverregistration.leadlogin.di.LoginModule;
import com.obvaria.driverregistration.network.NetworkModule;
import com.obvaria.driverregistration.preference.StorageModule;
import com.obvaria.driverregistration.repo.bank.di.BankModule;
import com.obvaria.driverregistration.repo.city.di.CityDetailModule;
import com.obvaria.driverregistration.repo.form.di.FormModule;
import com.obvaria.driverregistration.repo.imageupload.di.ImageUploadModule;
import com.obvaria.driverregistration.repo.lead.di.LeadModule;
import com.obvaria.driverregistration.repo.vehicle.di.VehicleDetailModule;
import com.obvaria.driverregistration.resources.di.LibraryResourcesModule;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class DriverDetailsComponent implements ComponentRegistry.DriverDetailsInjector {
    private Provider<DriverRegistrationClient.FlowCallback> contextDependency;

    private Provider<DriverRegistrationClient.HttpConfig> dependencies;

    private LoginModuleProvider loginModuleProvider;
    private Provider<DriverRegistrationClient.RegistrationEnvironment> netWorkDependencies;
    private LeadRepositoryFactory driverUseCaseProvider;
    /**
     * Despite its name, this holds the cached Retrofit, which nearly every repository factory
     * wired in initialize takes as an input.
     */
    private Provider<Retrofit> leadUseCaseProvider;
    /**
     * Holds the cached RegistrationPreferenceStore that the login, city, bank and vehicle
     * factories share.
     */
    private Provider<RegistrationPreferenceStore> retrofitProvider;
    private Provider<RegistrationDao> driverRegistrationProvider;
    private Provider<AuthInterceptor> loginModuleProvider2;
    private Provider<HttpLoggingInterceptor> netWorkDependenciesProvider;
    /**
     * Kept so the provide helpers can call getRouter() each time they run instead of reading one
     * stored AppType.
     */
    private DriverRegistrationClient.RegistrationEnvironment registrationComponent;
    private VehicleDetailModule vehicleDetailModule;
    private FormModule formModule;
    private Provider<HeaderInterceptor> dependencies2;
    private Provider<NetworkUrlConfig> leadProvider;
    private Provider<ServiceFactory> leadDataStore;
    private ImageUploadModule imageUploadModule;
    private BankModule bankModule;
    private DocumentFormModule documentFormModule;
    private LibraryResourcesModule libraryResourcesModule;
    private AppModuleProvider request;
    private ContextServiceProvider config;
    private LocalLeadRepositoryProvider loginDataStoreProvider;
    private RemoteLeadRepositoryProvider newLeadProvider;
    private AlternateCityDetailRepositoryProvider loginDataStoreProvider2;
    private CityDetailRepositoryProvider newLeadProvider2;
    private CityDetailAppProvider setContextDependency;
    private Provider<DocumentUseCase> driverDetailsPresenterProvider;
    private FormStoreFactory loginUseCaseProvider;
    private FormCacheFactory driverModuleProvider;
    private ImageUploadRepoFactory driverModuleProvider2;
    private ImageUploadServiceFactory cityProvider;
    private ImageUploadServiceV2Factory addClientProvider2;
    private BankProvider serviceProvider;
    private BankRepositoryProvider uploadServiceProvider;
    private VehicleBrandRepositoryFactory registrationRepositoryProvider2;
    private VehicleDetailRepositoryFactory serviceProvider2;
    private LibraryResourcesFactory libraryResourcesModuleProvider;
    private LibraryConfigFactory libraryResourcesProvider;
    /**
     * The same FlowCallback object that contextDependency wraps; this plain reference is what the
     * activity receives.
     */
    private DriverRegistrationClient.FlowCallback driverDetailsDependency;

    private DriverDetailsComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Builds a new FormDataSource on each call from the form module, the current AppType and the
     * form store and form cache factories. A null router throws NullPointerException with the
     * quoted message before FormRepositoryFactory is reached.
     */
    private FormDataSource provideLeadService() {
        return FormRepositoryFactory.provideFormRepository(this.formModule, Preconditions.checkNotNull(this.registrationComponent.getRouter(), "Cannot return null from a non-@Nullable component method"), this.loginUseCaseProvider, this.driverModuleProvider);
    }

    /**
     * Same pattern as provideLeadService, handing both image-upload service factories to the
     * selector along with the AppType.
     */
    private ImageUploadService provideFormService() {
        return ImageUploadServiceSelectorFactory.provideImageUploadServiceFromModule(this.imageUploadModule, Preconditions.checkNotNull(this.registrationComponent.getRouter(), "Cannot return null from a non-@Nullable component method"), this.cityProvider, this.addClientProvider2);
    }

    /**
     * Same pattern, with the two bank providers.
     */
    private BankListApi provideBankService() {
        return BankRepositoryAppProvider.providesBankRepository(this.bankModule, Preconditions.checkNotNull(this.registrationComponent.getRouter(), "Cannot return null from a non-@Nullable component method"), this.serviceProvider, this.uploadServiceProvider);
    }

    /**
     * Same pattern, with the vehicle brand and vehicle detail repository factories.
     */
    private VehicleBrandRepository provideVehicleService() {
        return AppRepositoryFactory.provideAppRepository(this.vehicleDetailModule, Preconditions.checkNotNull(this.registrationComponent.getRouter(), "Cannot return null from a non-@Nullable component method"), this.registrationRepositoryProvider2, this.serviceProvider2);
    }

    /**
     * Builds four fresh sources for every repository it returns, so one call reads getRouter()
     * four times and caches nothing.
     */
    private DocumentRepository provideDriverDetailsRepository() {
        return DocumentFormFactory.provideDocumentForm(this.documentFormModule, provideLeadService(), provideFormService(), provideBankService(), provideVehicleService());
    }

    /**
     * Same router check as the other helpers, then builds a LibraryConfig from the two
     * library-resource factories.
     */
    private LibraryConfig provideResourcesService() {
        return LibraryConfigProvider.createConfig(this.libraryResourcesModule, Preconditions.checkNotNull(this.registrationComponent.getRouter(), "Cannot return null from a non-@Nullable component method"), this.libraryResourcesModuleProvider, this.libraryResourcesProvider);
    }

    /**
     * Each create call captures the provider fields assigned on earlier lines, so moving a line
     * above one it reads would pass null into that factory. The plain module fields copied here
     * are read later by the provide helpers, not during wiring.
     */
    private void initialize(Builder builder) {
        // request and config call getRouter() and getContext() again on every get(), so a null
        // from the environment only surfaces when a value is first requested.
        this.request = new AppModuleProvider(builder.registrationEnvironment);
        this.contextDependency = InstanceFactory.create(builder.flowCallback);
        this.config = new ContextServiceProvider(builder.registrationEnvironment);
        // DoubleCheck keeps the first store it builds, so every factory below that takes
        // retrofitProvider gets that one instance.
        this.retrofitProvider = DoubleCheck.provider(StorageProvider.create(builder.storageModule, this.config));
        this.loginModuleProvider = LoginModuleProvider.create(builder.loginModule, this.retrofitProvider);
        // The AuthInterceptor is built from the FlowCallback, the Context and the login provider;
        // it is cached like the other interceptors.
        this.loginModuleProvider2 = DoubleCheck.provider(AuthInterceptorFactory.create(builder.networkModule, this.contextDependency, this.config, this.loginModuleProvider));
        this.netWorkDependenciesProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(builder.networkModule));
        this.netWorkDependencies = InstanceFactory.create(builder.registrationEnvironment);
        // Despite the factory name, the cached result is a HeaderInterceptor, built from the login
        // provider and the environment.
        this.dependencies2 = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, this.loginModuleProvider, this.netWorkDependencies));
        this.dependencies = InstanceFactory.create(builder.dependencies);
        this.leadProvider = DoubleCheck.provider(UrlConfigFactory.create(builder.networkModule, this.dependencies));
        // Combines the auth, logging and header interceptors with the URL config into one cached
        // ServiceFactory.
        this.leadDataStore = DoubleCheck.provider(NetworkRetrofitFactory.create(builder.networkModule, this.loginModuleProvider2, this.netWorkDependenciesProvider, this.dependencies2, this.leadProvider));
        // The Retrofit is built from the ServiceFactory, the AppType lookup and the HttpConfig.
        // Because it is cached, the lead, city, form, image-upload, bank and vehicle factories
        // below share a single instance.
        this.leadUseCaseProvider = DoubleCheck.provider(OcrServiceFactory.create(builder.networkModule, this.leadDataStore, this.request, this.dependencies));
        this.loginDataStoreProvider = LocalLeadRepositoryProvider.create(builder.leadModule, this.leadUseCaseProvider, this.config);
        this.newLeadProvider = RemoteLeadRepositoryProvider.create(builder.leadModule, this.leadUseCaseProvider, this.config);
        // The lead repository factory receives the AppType lookup together with both the local and
        // the remote lead repository providers.
        this.driverUseCaseProvider = LeadRepositoryFactory.create(builder.leadModule, this.request, this.loginDataStoreProvider, this.newLeadProvider);
        // A single cached RegistrationDao is shared by the city, bank and vehicle factories.
        this.driverRegistrationProvider = DoubleCheck.provider(RegistrationDaoProvider.create(builder.roomModule, this.config));
        this.loginDataStoreProvider2 = AlternateCityDetailRepositoryProvider.create(builder.cityDetailModule, this.leadUseCaseProvider, this.driverRegistrationProvider, this.retrofitProvider);
        this.newLeadProvider2 = CityDetailRepositoryProvider.create(builder.cityDetailModule, this.leadUseCaseProvider, this.driverRegistrationProvider, this.retrofitProvider);
        this.setContextDependency = CityDetailAppProvider.create(builder.cityDetailModule, this.request, this.loginDataStoreProvider2, this.newLeadProvider2);
        // DocumentUseCase is cached, so every activity injected by this component receives the
        // same instance.
        this.driverDetailsPresenterProvider = DoubleCheck.provider(LeadInteractorProvider.create(builder.leadModule, this.driverUseCaseProvider, this.setContextDependency));
        this.documentFormModule = builder.documentFormModule;
        this.formModule = builder.formModule;
        this.registrationComponent = builder.registrationEnvironment;
        this.loginUseCaseProvider = FormStoreFactory.create(builder.formModule, this.leadUseCaseProvider, this.config);
        this.driverModuleProvider = FormCacheFactory.create(builder.formModule, this.leadUseCaseProvider, this.config);
        this.imageUploadModule = builder.imageUploadModule;
        // The image-upload repository takes the ServiceFactory directly, not the Retrofit built
        // from it.
        this.driverModuleProvider2 = ImageUploadRepoFactory.create(builder.imageUploadModule, this.leadDataStore);
        this.cityProvider = ImageUploadServiceFactory.create(builder.imageUploadModule, this.driverModuleProvider2, this.leadUseCaseProvider, this.config, this.netWorkDependencies);
        this.addClientProvider2 = ImageUploadServiceV2Factory.create(builder.imageUploadModule, this.driverModuleProvider2, this.leadUseCaseProvider, this.config, this.netWorkDependencies);
        this.bankModule = builder.bankModule;
        this.serviceProvider = BankProvider.create(builder.bankModule, this.leadUseCaseProvider, this.driverRegistrationProvider, this.retrofitProvider);
        this.uploadServiceProvider = BankRepositoryProvider.create(builder.bankModule, this.leadUseCaseProvider, this.driverRegistrationProvider, this.retrofitProvider);
        this.vehicleDetailModule = builder.vehicleDetailModule;
        this.registrationRepositoryProvider2 = VehicleBrandRepositoryFactory.create(builder.vehicleDetailModule, this.leadUseCaseProvider, this.driverRegistrationProvider, this.retrofitProvider);
        this.serviceProvider2 = VehicleDetailRepositoryFactory.create(builder.vehicleDetailModule, this.leadUseCaseProvider, this.driverRegistrationProvider, this.retrofitProvider);
        this.libraryResourcesModule = builder.libraryResourcesModule;
        this.libraryResourcesModuleProvider = LibraryResourcesFactory.create(builder.libraryResourcesModule);
        this.libraryResourcesProvider = LibraryConfigFactory.create(builder.libraryResourcesModule);
        this.driverDetailsDependency = builder.flowCallback;
    }

    /**
     * Returns an empty Builder; all four required values must be set before build() succeeds.
     */
    public static ComponentRegistry.DriverDetailsInjector.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(DriverDetailsActivity activity) {
        injectDriverDetailsActivity(activity);
    }

    /**
     * Sets four members in a fixed order: the cached DocumentUseCase, a new DocumentRepository, a
     * new LibraryConfig and the builder's FlowCallback. A null router makes the second call throw
     * after the first setter has run, so the activity is left partly injected.
     */
    private DriverDetailsActivity injectDriverDetailsActivity(DriverDetailsActivity instance) {
        dark.DriverDetailsInjector.setDriverUseCase(instance, this.driverDetailsPresenterProvider.get());
        dark.DriverDetailsInjector.setDocumentFormUseCase(instance, provideDriverDetailsRepository());
        dark.DriverDetailsInjector.setLibraryResources(instance, provideResourcesService());
        dark.DriverDetailsInjector.setCallback(instance, this.driverDetailsDependency);
        return instance;
    }

    /**
     * Each setter rejects null at once through checkNotNull, so a field is still null at build()
     * only when its setter was never called.
     */
    static final class Builder implements ComponentRegistry.DriverDetailsInjector.Builder {
        private DriverRegistrationClient.HttpConfig dependencies;

        private FormModule formModule;

        private LoginModule loginModule;

        private CityDetailModule cityDetailModule;

        private StorageModule storageModule;

        private LibraryResourcesModule libraryResourcesModule;

        private BankModule bankModule;

        private DocumentFormModule documentFormModule;

        private RoomModule roomModule;

        private DriverDetailsActivity activity;

        private DriverRegistrationClient.RegistrationEnvironment registrationEnvironment;

        private DriverRegistrationClient.FlowCallback flowCallback;

        private LeadModule leadModule;

        private ImageUploadModule imageUploadModule;

        private VehicleDetailModule vehicleDetailModule;

        private NetworkModule networkModule;

        private Builder() {}

        public Builder activity(DriverDetailsActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public Builder dependencies(DriverRegistrationClient.HttpConfig dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * The RegistrationEnvironment supplies both the Context and the AppType router that the
         * rest of the graph reads.
         */
        public Builder appModuleDependency(DriverRegistrationClient.RegistrationEnvironment registrationEnvironment) {
            this.registrationEnvironment = Preconditions.checkNotNull(registrationEnvironment);
            return this;
        }

        /**
         * Despite the method name, this stores the FlowCallback, which the component both passes
         * to the activity and wraps for the auth interceptor.
         */
        public Builder networkDependency(DriverRegistrationClient.FlowCallback flowCallback) {
            this.flowCallback = Preconditions.checkNotNull(flowCallback);
            return this;
        }

        /**
         * Modules that were not supplied get a default instance first. The required values are
         * then checked in order, and the first missing one throws IllegalStateException naming its
         * type; with nothing set, the message names HttpConfig even though all four are absent.
         */
        @Override
        public ComponentRegistry.DriverDetailsInjector build() {
            if (this.storageModule == null)
                this.storageModule = new StorageModule();
            if (this.loginModule == null)
                this.loginModule = new LoginModule();
            if (this.networkModule == null)
                this.networkModule = new NetworkModule();
            if (this.leadModule == null)
                this.leadModule = new LeadModule();
            if (this.roomModule == null)
                this.roomModule = new RoomModule();
            if (this.cityDetailModule == null)
                this.cityDetailModule = new CityDetailModule();
            if (this.formModule == null)
                this.formModule = new FormModule();
            if (this.imageUploadModule == null)
                this.imageUploadModule = new ImageUploadModule();
            if (this.bankModule == null)
                this.bankModule = new BankModule();
            if (this.vehicleDetailModule == null)
                this.vehicleDetailModule = new VehicleDetailModule();
            if (this.documentFormModule == null)
                this.documentFormModule = new DocumentFormModule();
            if (this.libraryResourcesModule == null)
                this.libraryResourcesModule = new LibraryResourcesModule();
            if (this.dependencies == null)
                throw new IllegalStateException(DriverRegistrationClient.HttpConfig.class.getCanonicalName() + " must be set");
            if (this.flowCallback == null)
                throw new IllegalStateException(DriverRegistrationClient.FlowCallback.class.getCanonicalName() + " must be set");
            if (this.registrationEnvironment == null)
                throw new IllegalStateException(DriverRegistrationClient.RegistrationEnvironment.class.getCanonicalName() + " must be set");
            if (this.activity == null)
                throw new IllegalStateException(DriverDetailsActivity.class.getCanonicalName() + " must be set");
            return new DriverDetailsComponent(this);
        }

        /**
         * The with methods are the interface-facing entry points; each delegates to the matching
         * setter and returns this builder, so a null argument still throws NullPointerException.
         */
        @Override
        public ComponentRegistry.DriverDetailsInjector.Builder withActivity(DriverDetailsActivity pActivity) {
            return activity(pActivity);
        }

        @Override
        public ComponentRegistry.DriverDetailsInjector.Builder withDependencies(DriverRegistrationClient.HttpConfig pDependencies) {
            return dependencies(pDependencies);
        }

        @Override
        public ComponentRegistry.DriverDetailsInjector.Builder withAppModuleDependency(DriverRegistrationClient.RegistrationEnvironment pRegistrationEnvironment) {
            return appModuleDependency(pRegistrationEnvironment);
        }

        @Override
        public ComponentRegistry.DriverDetailsInjector.Builder withNetworkDependency(DriverRegistrationClient.FlowCallback pFlowCallback) {
            return networkDependency(pFlowCallback);
        }
    }

    /**
     * Context provider over the environment; get() calls getContext() each time, so this class
     * keeps no Context of its own.
     */
    static class ContextServiceProvider implements Provider<Context> {
        private final DriverRegistrationClient.RegistrationEnvironment appComponent;

        ContextServiceProvider(DriverRegistrationClient.RegistrationEnvironment appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return service();
        }

        public Context service() {
            return Preconditions.checkNotNull(this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * AppType provider over the same environment's getRouter(); the provide helpers make that call
     * directly rather than going through this provider.
     */
    static class AppModuleProvider implements Provider<AppType> {
        private final DriverRegistrationClient.RegistrationEnvironment appComponent;

        @Override
        public AppType get() {
            return request();
        }

        AppModuleProvider(DriverRegistrationClient.RegistrationEnvironment appComponent) {
            this.appComponent = appComponent;
        }

        public AppType request() {
            return Preconditions.checkNotNull(this.appComponent.getRouter(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
