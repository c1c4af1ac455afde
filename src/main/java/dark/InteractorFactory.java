/*
 * Supplies a PaymentCodeRepository that the ScanMyQRModule builds from an InquiryRepository, a
 * DateUtils and a CurrencyFormatter2. The instance method draws each of them from its provider on
 * every call, so nothing is cached here. A null from the module raises a NullPointerException.
 */
package dark;

import com.talrirel.scanmyqr.di.ScanMyQRModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InteractorFactory implements Factory<PaymentCodeRepository> {
    private Provider<InquiryRepository> repositoryProvider;
    private ScanMyQRModule module;
    private Provider<CurrencyFormatter2> navigatorProvider;
    private Provider<DateUtils> environmentProvider;

    @Override
    public PaymentCodeRepository get() {
        return provideInteractor();
    }

    public PaymentCodeRepository provideInteractor() {
        // Arguments follow the static method's order (repository, environment, navigator), not the
        // order of the fields.
        return provideInteractor(module, repositoryProvider.get(), environmentProvider.get(), navigatorProvider.get());
    }

    public static PaymentCodeRepository provideInteractor(
            ScanMyQRModule module,
            InquiryRepository repository,
            DateUtils environment,
            CurrencyFormatter2 navigator) {
        return Preconditions.checkNotNull(module.provideScanMyQRInteractor(repository, environment, navigator), "Cannot return null from a non-@Nullable @Provides method");
    }
}
