/*
 * Creates a ReceiptUploadScheduler from a Context through
 * ReceiptUploadModule.provideReceiptUploadScheduler. The module and the Context provider are set
 * once in the constructor, which the static createReceiptUploadContextFactory simply wraps. Each
 * get() fetches the Context and calls the static provideReceiptUploadContext.
 */
package dark;

import android.content.Context;

import com.obvaria.driver.deps.ReceiptUploadModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReceiptUploadContextFactory implements Factory {
    private final ReceiptUploadModule receiptUploadModule;
    private final Provider<Context> contextProvider;

    public ReceiptUploadContextFactory(ReceiptUploadModule receiptUploadModule, Provider<Context> contextProvider) {
        this.receiptUploadModule = receiptUploadModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return createReceiptUploadContext();
    }

    public ReceiptUploadScheduler createReceiptUploadContext() {
        // The Context provider is asked on every call and its value is not kept in this class.
        return provideReceiptUploadContext(this.receiptUploadModule, this.contextProvider.get());
    }

    public static ReceiptUploadContextFactory createReceiptUploadContextFactory(ReceiptUploadModule receiptUploadModule, Provider<Context> contextProvider) {
        return new ReceiptUploadContextFactory(receiptUploadModule, contextProvider);
    }

    public static ReceiptUploadScheduler provideReceiptUploadContext(ReceiptUploadModule instance, Context context) {
        // A null scheduler is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideReceiptUploadScheduler(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
