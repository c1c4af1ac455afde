/*
 * Supplies the ReceiptUploadListener that the photo receipt module builds from a
 * ReceiptUploadScheduler. get() reads the scheduler provider. The static method, which the
 * component also calls directly, throws NullPointerException if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.photoReceiptUpload.FoodPhotoReceiptUploadScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReceiptHelperFactory implements Factory {
    private Provider<ReceiptUploadScheduler> scheduler;
    private FoodPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule module;

    @Override
    public Object get() {
        return createReceiptHelper();
    }

    public ReceiptUploadListener createReceiptHelper() {
        return provideReceiptHelper(module, scheduler.get());
    }

    public static ReceiptUploadListener provideReceiptHelper(FoodPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule instance, ReceiptUploadScheduler receiptUploadScheduler) {
        return Preconditions.checkNotNull(instance.provideListener(receiptUploadScheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
