/*
 * Builds the object graph for the document form screen and injects it into a DocumentFormActivity.
 * Builder collects four required inputs (HTTP config, flow callback, registration environment,
 * activity), gives a default instance to every module left unset, and passes itself to the
 * constructor, whose initialize step wires all providers once. The network pieces (interceptors,
 * client, Retrofit, services), the DAO and the preference storage are wrapped in DoubleCheck, so
 * each is built at most once per component and shared by every repository that reads it. inject
 * then builds fresh document and OCR use cases through the create methods and sets them, the
 * callback and the shared lead interactor on the activity.
 */
package dark;

import android.content.Context;

import com.obvaria.driverregistration.cache.RoomModule;
import com.obvaria.driverregistration.documentform.DocumentFormActivity;
import com.obvaria.driverregistration.documentform.di.DocumentFormModule;
import com.obvaria.driverregistration.leadlogin.di.LoginModule;
import com.obvaria.driverregistration.network.NetworkModule;
import com.obvaria.driverregistration.ocr.di.OcrModule;
import com.obvaria.driverregistration.preference.StorageModule;
import com.obvaria.driverregistration.repo.bank.di.BankModule;
import com.obvaria.driverregistration.repo.city.di.CityDetailModule;
import com.obvaria.driverregistration.repo.form.di.FormModule;
import com.obvaria.driverregistration.repo.imageupload.di.ImageUploadModule;
import com.obvaria.driverregistration.repo.lead.di.LeadModule;
import com.obvaria.driverregistration.repo.vehicle.di.VehicleDetailModule;

import dagger.internal.DoubleCheck;
import dark.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * The fields hold modules copied from the builder and providers wired in initialize; the create
 * methods and injectActivity only read them, so they rely on initialize having run, which the
 * constructor ensures.
 */
public final class DocumentFormComponent implements DocumentFormHolder.DocumentFormComponent {
    private ImageUploadRepoFactory documentFormRepository;
    /**
     * Memoized through DoubleCheck, so the preference store read by login, bank, vehicle and city
     * providers is one shared instance per component.
     */
    private Provider<RegistrationPreferenceStore> storageProvider;
    private OcrModule ocrModule;
    private VehicleDetailModule vehicleDetailModule;
    private FormStoreFactory documentUseCaseFactory;
    private CityDetailRepositoryProvider leadRepository;
    private Provider<Retrofit> networkClientProvider;
    private LoginModuleProvider loginFeature;
    private Provider<DriverRegistrationClient.RegistrationEnvironment> appComponentProvider;
    private ContextModule contextFactory;
    private Provider<DriverRegistrationClient.FlowCallback> eventTrackerProvider;
    private VehicleDetailRepositoryFactory vehicleRepository;
    private RemoteLeadRepositoryProvider bankSource;
    private CityDetailAppProvider formDataSource;
    private VehicleBrandRepositoryFactory vehicleDetailSource;
    private FormModule formModule;
    private FormCacheFactory ocrFeature;
    private DriverRegistrationClient.RegistrationEnvironment appComponent;
    private Provider<RegistrationDao> cacheProvider;
    private Provider<HeaderInterceptor> leadProvider;
    private DocumentFormModule documentFormModule;
    private BankRepositoryProvider formLocalSource;
    private AlternateCityDetailRepositoryProvider leadSource;
    private Provider<ServiceFactory> loginProvider;
    private LeadRepositoryFactory bankFormRepository;
    private DriverRegistrationClient.FlowCallback eventTracker;
    private LocalLeadRepositoryProvider bankRepository;
    private Provider<AuthInterceptor> formRepositoryProvider;
    private ImageUploadServiceFactory ocrFormSource;
    private BankProvider cityDetailSource;
    private Provider<DriverRegistrationClient.HttpConfig> networkModuleProvider;
    private Provider<NetworkUrlConfig> ocrProvider;
    private ImageUploadModule imageUploadModule;
    private BankModule bankModule;
    private ImageUploadServiceV2Factory ocrSource;
    private Provider<DocumentUseCase> submitterProvider;
    private ConfigProvider appProvider;
    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    /**
     * Callers must supply the activity, callback, environment and HTTP config before build, or
     * build throws.
     */
    public static DocumentFormHolder.DocumentFormComponent.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Private, so instances only come from Builder.build, which has already checked the required
     * inputs and filled in default modules.
     */
    private DocumentFormComponent(Builder builder) {
        initialize(builder);
    }

    @Override
    public void inject(DocumentFormActivity documentFormActivity) {
        injectActivity(documentFormActivity);
    }

    /**
     * Reads the router from the environment on every call and passes it with two unmemoized
     * providers; a null router makes Preconditions throw NullPointerException with the given
     * message.
     */
    private FormDataSource createOcrRepository() {
        return FormRepositoryFactory.provideFormRepository(
                formModule,
                Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"),
                documentUseCaseFactory,
                ocrFeature
        );
    }

    /**
     * Same shape as createOcrRepository: the router plus both image upload service providers go to
     * the module, and the result comes from the module's method.
     */
    private ImageUploadService createVehicleRepository() {
        return ImageUploadServiceSelectorFactory.provideImageUploadServiceFromModule(
                imageUploadModule,
                Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"),
                ocrFormSource,
                ocrSource
        );
    }

    /**
     * Same pattern for the bank list: the router plus two bank providers that share the network
     * client, DAO and storage singletons.
     */
    private BankListApi createCityRepository() {
        return BankRepositoryAppProvider.providesBankRepository(
                bankModule,
                Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"),
                cityDetailSource,
                formLocalSource
        );
    }

    private VehicleBrandRepository createVehicleDetailSource() {
        return AppRepositoryFactory.provideAppRepository(
                vehicleDetailModule,
                Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"),
                vehicleDetailSource,
                vehicleRepository
        );
    }

    /**
     * Builds all four repositories anew on each call and combines them; nothing here caches the
     * result, so each injection gets its own DocumentRepository while its network, DAO and storage
     * dependencies stay shared.
     */
    private DocumentRepository createDocumentUseCase() {
        return DocumentFormFactory.provideDocumentForm(
                documentFormModule,
                createOcrRepository(),
                createVehicleRepository(),
                createCityRepository(),
                createVehicleDetailSource()
        );
    }

    /**
     * Reads the memoized network client provider, so the OCR data source reuses the component's
     * single instance instead of building another.
     */
    private OcrDataSource createOcrMapper() {
        return OcrDataSourceFactory.proxyProvideOcrDataSource(
                ocrModule,
                Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method"),
                networkClientProvider.get()
        );
    }

    /**
     * Passes the whole environment, not only its router, into the OCR use case together with a
     * freshly built OCR data source.
     */
    private OcrUseCase createDocumentMapper() {
        return OcrUseCaseFactory.proxyProvideOcrUseCase(ocrModule, createOcrMapper(), appComponent);
    }

    /**
     * Order matters: each factory receives provider fields as they stand at that moment, so a
     * field must be assigned before any line that passes it; swapping, for example, the
     * contextFactory and storageProvider lines would hand null to StorageProvider.create.
     * Providers are only wired here; nothing is built until get is first called.
     */
    private void initialize(Builder builder) {
        this.documentFormModule = builder.documentFormModule;
        this.formModule = builder.formModule;
        this.appComponent = builder.appComponent;
        // Wraps the builder's callback as a provider so AuthInterceptorFactory can depend on it
        // like any other binding.
        this.eventTrackerProvider = InstanceFactory.create(builder.eventTracker);
        this.contextFactory = new ContextModule(builder.appComponent);
        this.storageProvider = DoubleCheck.provider(StorageProvider.create(builder.storageModule, this.contextFactory));
        this.loginFeature = LoginModuleProvider.create(builder.loginModule, this.storageProvider);
        // DoubleCheck makes the first get build the interceptor and every later get return that
        // same one; providers not wrapped this way are not memoized in this class.
        this.formRepositoryProvider = DoubleCheck.provider(AuthInterceptorFactory.create(builder.networkModule, this.eventTrackerProvider, this.contextFactory, this.loginFeature));
        this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(builder.networkModule));
        // Two views of the same environment: this provider feeds the OkHttp and upload factories,
        // while ContextModule and ConfigProvider expose its context and router.
        this.appComponentProvider = InstanceFactory.create(builder.appComponent);
        this.leadProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, this.loginFeature, this.appComponentProvider));
        this.networkModuleProvider = InstanceFactory.create(builder.httpConfig);
        this.ocrProvider = DoubleCheck.provider(UrlConfigFactory.create(builder.networkModule, this.networkModuleProvider));
        // Retrofit setup depends on the auth and logging interceptors, the client from
        // leadProvider and the URL config, so all four must already be wired above.
        this.loginProvider = DoubleCheck.provider(NetworkRetrofitFactory.create(builder.networkModule, this.formRepositoryProvider, this.loggingInterceptorProvider, this.leadProvider, this.ocrProvider));
        this.appProvider = new ConfigProvider(builder.appComponent);
        // Most repository providers below take this provider, so its memoization is what keeps one
        // network client per component.
        this.networkClientProvider = DoubleCheck.provider(OcrServiceFactory.create(builder.networkModule, this.loginProvider, this.appProvider, this.networkModuleProvider));
        this.documentUseCaseFactory = FormStoreFactory.create(builder.formModule, this.networkClientProvider, this.contextFactory);
        this.ocrFeature = FormCacheFactory.create(builder.formModule, this.networkClientProvider, this.contextFactory);
        this.imageUploadModule = builder.imageUploadModule;
        this.documentFormRepository = ImageUploadRepoFactory.create(builder.imageUploadModule, this.loginProvider);
        this.ocrFormSource = ImageUploadServiceFactory.create(builder.imageUploadModule, this.documentFormRepository, this.networkClientProvider, this.contextFactory, this.appComponentProvider);
        this.ocrSource = ImageUploadServiceV2Factory.create(builder.imageUploadModule, this.documentFormRepository, this.networkClientProvider, this.contextFactory, this.appComponentProvider);
        this.bankModule = builder.bankModule;
        // The Room DAO is memoized so the bank, vehicle and city sources share a single instance.
        this.cacheProvider = DoubleCheck.provider(RegistrationDaoProvider.create(builder.roomModule, this.contextFactory));
        this.cityDetailSource = BankProvider.create(builder.bankModule, this.networkClientProvider, this.cacheProvider, this.storageProvider);
        this.formLocalSource = BankRepositoryProvider.create(builder.bankModule, this.networkClientProvider, this.cacheProvider, this.storageProvider);
        this.vehicleDetailModule = builder.vehicleDetailModule;
        this.vehicleDetailSource = VehicleBrandRepositoryFactory.create(builder.vehicleDetailModule, this.networkClientProvider, this.cacheProvider, this.storageProvider);
        this.vehicleRepository = VehicleDetailRepositoryFactory.create(builder.vehicleDetailModule, this.networkClientProvider, this.cacheProvider, this.storageProvider);
        this.eventTracker = builder.eventTracker;
        this.bankRepository = LocalLeadRepositoryProvider.create(builder.leadModule, this.networkClientProvider, this.contextFactory);
        this.bankSource = RemoteLeadRepositoryProvider.create(builder.leadModule, this.networkClientProvider, this.contextFactory);
        // Combines the local and remote lead providers with the router provider; the city detail
        // providers just below follow the same shape.
        this.bankFormRepository = LeadRepositoryFactory.create(builder.leadModule, this.appProvider, this.bankRepository, this.bankSource);
        this.leadSource = AlternateCityDetailRepositoryProvider.create(builder.cityDetailModule, this.networkClientProvider, this.cacheProvider, this.storageProvider);
        this.leadRepository = CityDetailRepositoryProvider.create(builder.cityDetailModule, this.networkClientProvider, this.cacheProvider, this.storageProvider);
        this.formDataSource = CityDetailAppProvider.create(builder.cityDetailModule, this.appProvider, this.leadSource, this.leadRepository);
        // Memoized, so the interactor set on the activity stays one instance for the component's
        // life even if inject runs more than once.
        this.submitterProvider = DoubleCheck.provider(LeadInteractorProvider.create(builder.leadModule, this.bankFormRepository, this.formDataSource));
        this.ocrModule = builder.ocrModule;
    }

    /**
     * Each call builds new document and OCR use cases while reusing the single callback and
     * interactor, all set through DocumentFormActivityInjector.
     */
    private DocumentFormActivity injectActivity(DocumentFormActivity documentFormActivity) {
        DocumentFormActivityInjector.setDocumentFormUseCase(documentFormActivity, createDocumentUseCase());
        DocumentFormActivityInjector.setCallback(documentFormActivity, this.eventTracker);
        DocumentFormActivityInjector.setDriverUseCase(documentFormActivity, this.submitterProvider.get());
        DocumentFormActivityInjector.setOcrUseCase(documentFormActivity, createDocumentMapper());
        return documentFormActivity;
    }

    /**
     * Provider view of the environment's router; the raw-typed get simply forwards to
     * provideConfig.
     */
    static class ConfigProvider implements Provider {
        private final DriverRegistrationClient.RegistrationEnvironment appComponent;

        ConfigProvider(DriverRegistrationClient.RegistrationEnvironment registrationEnvironment) {
            this.appComponent = registrationEnvironment;
        }

        @Override
        public Object get() {
            return provideConfig();
        }

        /**
         * Reads the router on each call rather than caching it; a null router throws
         * NullPointerException with the given message.
         */
        public AppType provideConfig() {
            return Preconditions.checkNotNull(this.appComponent.getRouter(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same shape as ConfigProvider but yields the environment's Android Context, used by storage,
     * Room, the auth interceptor and several repositories.
     */
    static class ContextModule implements Provider {
        private final DriverRegistrationClient.RegistrationEnvironment appComponent;

        ContextModule(DriverRegistrationClient.RegistrationEnvironment registrationEnvironment) {
            this.appComponent = registrationEnvironment;
        }

        @Override
        public Object get() {
            return provideContext();
        }

        /**
         * A null context throws here, at the first get, not when the component is built.
         */
        public Context provideContext() {
            return Preconditions.checkNotNull(this.appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds inputs until build; within this class only build assigns the module fields, filling
     * each unset one with a default.
     */
    static final class Builder implements DocumentFormHolder.DocumentFormComponent.ComponentBuilder {
        private LoginModule loginModule;
        private DocumentFormActivity activity;
        private RoomModule roomModule;
        private ImageUploadModule imageUploadModule;
        private OcrModule ocrModule;
        private DriverRegistrationClient.HttpConfig httpConfig;
        private NetworkModule networkModule;
        private CityDetailModule cityDetailModule;
        private DocumentFormModule documentFormModule;
        private DriverRegistrationClient.FlowCallback eventTracker;
        private StorageModule storageModule;
        private FormModule formModule;
        private VehicleDetailModule vehicleDetailModule;
        private LeadModule leadModule;
        private BankModule bankModule;
        private DriverRegistrationClient.RegistrationEnvironment appComponent;

        private Builder() {
        }

        /**
         * The interface methods delegate to the with methods by type: uploadCallback stores the
         * registration environment and setupCallback stores the HTTP config.
         */
        @Override
        public DocumentFormHolder.DocumentFormComponent.ComponentBuilder activity(DocumentFormActivity documentFormActivity) {
            return withActivity(documentFormActivity);
        }

        @Override
        public DocumentFormHolder.DocumentFormComponent.ComponentBuilder callback(DriverRegistrationClient.FlowCallback flowCallback) {
            return withEventTracker(flowCallback);
        }

        @Override
        public DocumentFormHolder.DocumentFormComponent.ComponentBuilder uploadCallback(DriverRegistrationClient.RegistrationEnvironment registrationEnvironment) {
            return withAppComponent(registrationEnvironment);
        }

        @Override
        public DocumentFormHolder.DocumentFormComponent.ComponentBuilder setupCallback(DriverRegistrationClient.HttpConfig httpConfig) {
            return withNetworkModule(httpConfig);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null value fails
         * here rather than in build.
         */
        public Builder withActivity(DocumentFormActivity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        public Builder withNetworkModule(DriverRegistrationClient.HttpConfig httpConfig) {
            this.httpConfig = Preconditions.checkNotNull(httpConfig);
            return this;
        }

        public Builder withAppComponent(DriverRegistrationClient.RegistrationEnvironment appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder withEventTracker(DriverRegistrationClient.FlowCallback eventTracker) {
            this.eventTracker = Preconditions.checkNotNull(eventTracker);
            return this;
        }

        /**
         * Twelve modules get a default instance when unset, then required inputs are checked in a
         * fixed order: HTTP config, callback, environment, activity. The first missing one throws
         * IllegalStateException naming its type; for example, with only the activity and callback
         * set, the message names HttpConfig.
         */
        @Override
        public DocumentFormHolder.DocumentFormComponent build() {
            if (this.storageModule == null) {
                this.storageModule = new StorageModule();
            }
            if (this.loginModule == null) {
                this.loginModule = new LoginModule();
            }
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (this.formModule == null) {
                this.formModule = new FormModule();
            }
            if (this.imageUploadModule == null) {
                this.imageUploadModule = new ImageUploadModule();
            }
            if (this.roomModule == null) {
                this.roomModule = new RoomModule();
            }
            if (this.bankModule == null) {
                this.bankModule = new BankModule();
            }
            if (this.vehicleDetailModule == null) {
                this.vehicleDetailModule = new VehicleDetailModule();
            }
            if (this.documentFormModule == null) {
                this.documentFormModule = new DocumentFormModule();
            }
            if (this.leadModule == null) {
                this.leadModule = new LeadModule();
            }
            if (this.cityDetailModule == null) {
                this.cityDetailModule = new CityDetailModule();
            }
            if (this.ocrModule == null) {
                this.ocrModule = new OcrModule();
            }
            // The activity is checked last, and a component is constructed only when all four
            // required inputs are present.
            if (this.httpConfig == null) {
                throw new IllegalStateException(DriverRegistrationClient.HttpConfig.class.getCanonicalName() + " must be set");
            } else if (this.eventTracker == null) {
                throw new IllegalStateException(DriverRegistrationClient.FlowCallback.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(DriverRegistrationClient.RegistrationEnvironment.class.getCanonicalName() + " must be set");
            } else if (this.activity != null) {
                return new DocumentFormComponent(this);
            } else {
                throw new IllegalStateException(DocumentFormActivity.class.getCanonicalName() + " must be set");
            }
        }
    }
}
