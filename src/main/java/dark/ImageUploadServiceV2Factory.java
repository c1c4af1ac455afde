/*
 * Factory that builds an ImageUploadService through the module's createImageUploadServiceV2 from
 * four provided inputs: an UploadDocumentApi, a Retrofit, a Context and a registration
 * environment.
 */
package dark;

import android.content.Context;

import com.obvaria.driverregistration.repo.imageupload.di.ImageUploadModule;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class ImageUploadServiceV2Factory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<UploadDocumentApi> formRepositoryProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final ImageUploadModule module;
    private final Provider<DriverRegistrationClient.RegistrationEnvironment> configProvider;

    public ImageUploadServiceV2Factory(ImageUploadModule imageUploadModule, Provider<UploadDocumentApi> formRepositoryProvider, Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<DriverRegistrationClient.RegistrationEnvironment> configProvider) {
        this.module = imageUploadModule;
        this.formRepositoryProvider = formRepositoryProvider;
        this.retrofitProvider = retrofitProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        return provideImageUploadService();
    }

    /**
     * All four providers are resolved on every call, in the order api, Retrofit, Context,
     * environment, and passed to the module; no instance is kept here, so reuse depends on how the
     * binding is scoped.
     */
    public ImageUploadService provideImageUploadService() {
        return Preconditions.checkNotNull(this.module.createImageUploadServiceV2(this.formRepositoryProvider.get(), this.retrofitProvider.get(), this.contextProvider.get(), this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation only stores the module and providers, so wiring the factory resolves nothing
     * until get runs.
     */
    public static ImageUploadServiceV2Factory create(ImageUploadModule imageUploadModule, Provider<UploadDocumentApi> formRepositoryProvider, Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider, Provider<DriverRegistrationClient.RegistrationEnvironment> configProvider) {
        return new ImageUploadServiceV2Factory(imageUploadModule, formRepositoryProvider, retrofitProvider, contextProvider, configProvider);
    }
}
