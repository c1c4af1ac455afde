/*
 * Factory that picks one ImageUploadService by passing the current AppType and the agent and
 * driver service providers to the module's selectService.
 */
package dark;

import com.obvaria.driverregistration.repo.imageupload.di.ImageUploadModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ImageUploadServiceSelectorFactory implements Factory {
    private Provider<ImageUploadService> agentServiceProvider;
    private Provider<ImageUploadService> driverServiceProvider;
    private ImageUploadModule module;
    private Provider<AppType> appTypeProvider;

    @Override
    public Object get() {
        return provideService();
    }

    /**
     * Only the AppType is resolved here; the two service providers are handed over unresolved,
     * which leaves it to the module which one to query.
     */
    public ImageUploadService provideService() {
        return Preconditions.checkNotNull(this.module.selectService(this.appTypeProvider.get(), this.agentServiceProvider, this.driverServiceProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form of the same selection that takes an already resolved AppType; a null choice
     * throws a NullPointerException with the message.
     */
    public static ImageUploadService provideImageUploadServiceFromModule(ImageUploadModule imageUploadModule, AppType appType, Provider<ImageUploadService> agentServiceProvider, Provider<ImageUploadService> driverServiceProvider) {
        return Preconditions.checkNotNull(imageUploadModule.selectService(appType, agentServiceProvider, driverServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

}
