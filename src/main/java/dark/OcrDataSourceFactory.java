package dark;

import com.obvaria.driverregistration.ocr.di.OcrModule;

/**
 * Provider for OcrDataSource. The module receives AppType and the OCR service, read from their
 * providers at every get().
 */
public final class OcrDataSourceFactory implements cpA {

    private OcrModule module;
    private cwK<AppType> appTypeProvider;
    private cwK<cJu> ocrServiceProvider;

    public OcrDataSource provideOcrDataSource() {
        OcrDataSource dataSource = this.module.provideOcrDataSource(
                (AppType) this.appTypeProvider.get(),
                (cJu) this.ocrServiceProvider.get()
        );
        return (OcrDataSource) cpF.Ι(
                dataSource,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Static variant that takes the values directly and consults no providers.
     */
    public static OcrDataSource proxyProvideOcrDataSource(OcrModule module, AppType appType, cJu ocrService) {
        return (OcrDataSource) cpF.Ι(
                module.provideOcrDataSource(appType, ocrService),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public Object get() {
        OcrDataSource result = this.provideOcrDataSource();
        return result;
    }

}
