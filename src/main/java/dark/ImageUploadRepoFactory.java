/*
 * Factory that builds the UploadDocumentApi by passing the provided ServiceFactory to the module's
 * createRepository once per get call.
 */
package dark;

import com.obvaria.driverregistration.repo.imageupload.di.ImageUploadModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ImageUploadRepoFactory implements Factory {
    private final ImageUploadModule module;
    private final Provider<ServiceFactory> sourceProvider;

    public ImageUploadRepoFactory(ImageUploadModule imageUploadModule, Provider<ServiceFactory> sourceProvider) {
        this.module = imageUploadModule;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return provideRepo();
    }

    /**
     * The ServiceFactory is fetched on every call, and a null from createRepository throws a
     * NullPointerException with the message instead of reaching dependents.
     */
    public UploadDocumentApi provideRepo() {
        return Preconditions.checkNotNull(this.module.createRepository(this.sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ImageUploadRepoFactory create(ImageUploadModule imageUploadModule, Provider<ServiceFactory> sourceProvider) {
        return new ImageUploadRepoFactory(imageUploadModule, sourceProvider);
    }
}
