/*
 * Produces the upload use case from a receipt photo repository, a booking service and a booking
 * repository. The constructor stores the module and three providers, get reads each provider once,
 * and the static provide asks the module for the use case and rejects null.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.receiptupload.GoMartPhotoReceiptUploadScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PhotoReceiptUploadUseCaseFactory implements Factory {
    private Provider<MartShoppingBookingRepository> martBookingRepositoryProvider;

    private GoMartPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule module;

    private Provider<BookingService> bookingServiceProvider;

    private Provider<ReceiptPhotoRepository> repositoryProvider;

    /**
     * No argument is null-checked here; a null provider fails only when provideUseCase calls get
     * on it.
     */
    public PhotoReceiptUploadUseCaseFactory(GoMartPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule module, Provider<ReceiptPhotoRepository> repositoryProvider, Provider<BookingService> bookingServiceProvider, Provider<MartShoppingBookingRepository> martBookingRepositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.bookingServiceProvider = bookingServiceProvider;
        this.martBookingRepositoryProvider = martBookingRepositoryProvider;
    }

    @Override
    public Object get() {
        return provideUseCase();
    }

    public PhotoReceiptUploadUseCase provideUseCase() {
        return provide(module, repositoryProvider.get(), bookingServiceProvider.get(), martBookingRepositoryProvider.get());
    }

    public static PhotoReceiptUploadUseCase provide(GoMartPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule instance, ReceiptPhotoRepository repository, BookingService bookingService, MartShoppingBookingRepository martBookingRepository) {
        // The component calls this directly with freshly built repositories instead of going
        // through the providers.
        return Preconditions.checkNotNull(instance.provideUseCase(repository, bookingService, martBookingRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

}
