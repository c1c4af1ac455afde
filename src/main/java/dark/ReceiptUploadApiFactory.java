/*
 * Produces a ReceiptUploadExecutor from a ReceiptPhotoRepository. get() calls createReceiptUpload,
 * which fetches the repository from its provider on each call and passes it with the stored module
 * to the static provideReceiptUpload.
 */
package dark;

import com.obvaria.driver.deps.ReceiptUploadModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReceiptUploadApiFactory implements Factory {
    private ReceiptUploadModule receiptUploadModule;
    private Provider<ReceiptPhotoRepository> receiptPhotoRepositoryProvider;

    public ReceiptUploadApiFactory(ReceiptUploadModule receiptUploadModule, Provider<ReceiptPhotoRepository> receiptPhotoRepositoryProvider) {
        this.receiptUploadModule = receiptUploadModule;
        this.receiptPhotoRepositoryProvider = receiptPhotoRepositoryProvider;
    }

    @Override
    public Object get() {
        return createReceiptUpload();
    }

    public ReceiptUploadExecutor createReceiptUpload() {
        return provideReceiptUpload(this.receiptUploadModule, this.receiptPhotoRepositoryProvider.get());
    }

    public static ReceiptUploadExecutor provideReceiptUpload(ReceiptUploadModule instance, ReceiptPhotoRepository receiptPhotoRepository) {
        // Delegates to the module's provideReceiptUploadExecutor and turns a null result into a
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(instance.provideReceiptUploadExecutor(receiptPhotoRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
