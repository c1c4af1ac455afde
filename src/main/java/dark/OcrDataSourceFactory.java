/*
 * Dagger factory for OcrDataSource: get() resolves an AppType and a Retrofit from their providers
 * and passes both to OcrModule.provideOcrDataSource, failing on a null result. The static proxy
 * method makes the same module call from ready-made arguments, with no providers involved.
 */
package dark;

import com.obvaria.driverregistration.ocr.di.OcrModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OcrDataSourceFactory implements Factory {

    private OcrModule module;
    private Provider<AppType> appTypeProvider;
    private Provider<Retrofit> ocrServiceProvider;

    public OcrDataSourceFactory(OcrModule module, Provider<AppType> appTypeProvider, Provider<Retrofit> ocrServiceProvider) {
        this.module = module;
        this.appTypeProvider = appTypeProvider;
        this.ocrServiceProvider = ocrServiceProvider;
    }

    public OcrDataSource provideOcrDataSource() {
        OcrDataSource dataSource = this.module.provideOcrDataSource(
                this.appTypeProvider.get(),
                this.ocrServiceProvider.get()
        );
        return Preconditions.checkNotNull(
                dataSource,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Lets a caller that already holds the AppType and Retrofit call the module directly; like
     * provideOcrDataSource it throws a NullPointerException with this message when the module
     * returns null.
     */
    public static OcrDataSource proxyProvideOcrDataSource(OcrModule module, AppType appType, Retrofit ocrService) {
        return Preconditions.checkNotNull(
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
