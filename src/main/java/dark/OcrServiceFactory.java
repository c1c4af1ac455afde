package dark;

import com.obvaria.driverregistration.network.NetworkModule;

/**
 * Provider for the OCR service. Each get() reads the ServiceFactory, AppType and HttpConfig
 * providers again and calls the module again.
 */
public final class OcrServiceFactory implements cpA {

    private final NetworkModule module;
    private final cwK<ServiceFactory> retrofitProvider;
    private final cwK<AppType> appTypeProvider;
    private final cwK<DriverRegistrationClient.HttpConfig> sessionProvider;

    /**
     * The HttpConfig comes from sessionProvider. The module receives ServiceFactory, AppType and
     * HttpConfig in that order.
     */
    public cJu provideOcrService() {
        cJu service = this.module.provideOcrService(
                (ServiceFactory) this.retrofitProvider.get(),
                (AppType) this.appTypeProvider.get(),
                (DriverRegistrationClient.HttpConfig) this.sessionProvider.get()
        );
        return (cJu) cpF.Ι(
                service,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static OcrServiceFactory create(
            NetworkModule module,
            cwK<ServiceFactory> retrofitProvider, cwK<AppType> appTypeProvider, cwK<DriverRegistrationClient.HttpConfig> sessionProvider
    ) {
        return new OcrServiceFactory(
                module,
                retrofitProvider,
                appTypeProvider,
                sessionProvider
        );
    }

    public OcrServiceFactory(
            NetworkModule module,
            cwK<ServiceFactory> retrofitProvider,
            cwK<AppType> appTypeProvider,
            cwK<DriverRegistrationClient.HttpConfig> sessionProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
        this.appTypeProvider = appTypeProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        cJu result = this.provideOcrService();
        return result;
    }

}
