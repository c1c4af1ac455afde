/*
 * Sets the upload executor on a ReceiptUploaderWorker. injectMembers casts its argument to the
 * worker type, takes one executor from the provider and writes it directly into the worker's
 * receiptUploadExecutor field.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.photoReceiptUpload.ReceiptUploaderWorker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReceiptUploaderWorkerMembersInjector implements MembersInjector {
    private Provider<ReceiptUploadExecutor> receiptUploadExecutorProvider;

    public ReceiptUploaderWorkerMembersInjector(Provider<ReceiptUploadExecutor> receiptUploadExecutorProvider) {
        this.receiptUploadExecutorProvider = receiptUploadExecutorProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object that is not a ReceiptUploaderWorker makes this cast throw ClassCastException.
        injectWorker((ReceiptUploaderWorker) instance);
    }

    public void injectWorker(ReceiptUploaderWorker instance) {
        // The provider is asked again on every injection, so whether workers share one executor
        // depends on that provider.
        injectReceiptUploadExecutor(instance, receiptUploadExecutorProvider.get());
    }

    public static void injectReceiptUploadExecutor(ReceiptUploaderWorker instance, ReceiptUploadExecutor receiptUploadExecutor) {
        instance.receiptUploadExecutor = receiptUploadExecutor;
    }
}
