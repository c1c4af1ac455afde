/*
 * Dagger factory for OcrUseCase: get() resolves an OcrDataSource and a RegistrationEnvironment and
 * passes them to OcrModule.provideOcrUseCase, rejecting null; the static proxy method does the
 * same for arguments the caller supplies.
 */
package dark;

import com.obvaria.driverregistration.ocr.di.OcrModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OcrUseCaseFactory implements Factory {

    private OcrModule module;
    private Provider<DriverRegistrationClient.RegistrationEnvironment> preferencesProvider;
    private Provider<OcrDataSource> dataSourceProvider;

    public OcrUseCase provideOcrUseCase() {
        // The data source goes first and the environment second, the reverse of the field order,
        // matching the parameter order the proxy method also uses.
        OcrUseCase useCase = this.module.provideOcrUseCase(
                this.dataSourceProvider.get(),
                this.preferencesProvider.get()
        );
        return Preconditions.checkNotNull(
                useCase,
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static OcrUseCase proxyProvideOcrUseCase(
            OcrModule module,
            OcrDataSource ocrDataSource,
            DriverRegistrationClient.RegistrationEnvironment preferences) {
        return Preconditions.checkNotNull(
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
