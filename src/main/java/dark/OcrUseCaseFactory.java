package dark;

import com.obvaria.driverregistration.ocr.di.OcrModule;

/**
 * Provider for OcrUseCase. Each get() asks the module again with the current data source and
 * environment.
 */
public final class OcrUseCaseFactory implements cpA {

    private OcrModule module;
    private cwK<DriverRegistrationClient.RegistrationEnvironment> preferencesProvider;
    private cwK<OcrDataSource> dataSourceProvider;

    public OcrUseCase provideOcrUseCase() {
        // The module takes the data source first and the environment second, which is the reverse
        // of the field order here.
        OcrUseCase useCase = this.module.provideOcrUseCase(
                (OcrDataSource) this.dataSourceProvider.get(),
                (DriverRegistrationClient.RegistrationEnvironment) this.preferencesProvider.get()
        );
        return (OcrUseCase) cpF.Ι(
                useCase,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Static variant that takes the values directly.
     */
    public static OcrUseCase proxyProvideOcrUseCase(
            OcrModule module,
            OcrDataSource ocrDataSource,
            DriverRegistrationClient.RegistrationEnvironment preferences) {
        return (OcrUseCase) cpF.Ι(
                module.provideOcrUseCase(ocrDataSource, preferences),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public Object get() {
        OcrUseCase result = this.provideOcrUseCase();
        return result;
    }

}
