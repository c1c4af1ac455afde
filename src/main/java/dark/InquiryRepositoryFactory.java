/*
 * Adapts the module's repository method to the Factory interface. get() takes a NetworkClient from
 * the provider on each call and passes it to the static overload, which the component also calls
 * directly with a client it already holds.
 */
package dark;

import com.talrirel.scanmyqr.di.ScanMyQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InquiryRepositoryFactory implements Factory<InquiryRepository> {
    private Provider<NetworkClient> clientProvider;
    private ScanMyQRModule module;

    public InquiryRepositoryFactory(ScanMyQRModule module, Provider<NetworkClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public InquiryRepository get() {
        return provideInquiryRepository();
    }

    public InquiryRepository provideInquiryRepository() {
        return provideInquiryRepository(module, clientProvider.get());
    }

    public static InquiryRepository provideInquiryRepository(ScanMyQRModule module, NetworkClient client) {
        // If the module returns null, this throws a NullPointerException with the given message,
        // so callers never receive a null repository.
        return Preconditions.checkNotNull(module.provideScanMyQRRepository(client), "Cannot return null from a non-@Nullable @Provides method");
    }
}
