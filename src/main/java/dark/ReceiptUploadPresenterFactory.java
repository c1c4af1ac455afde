/*
 * Produces a ReceiptPhotoRepository, not a presenter, from seven dependencies plus the module.
 * get() calls createReceiptUploadPresenter, which resolves the providers in the order
 * authenticator, photo compressor, ErrorHandler4, LocalizedStrings, NetworkFactory,
 * BookingErrorMapper and ProfileRepository. It passes them to the static
 * provideReceiptUploadPresenter, which forwards them unchanged to provideReceiptPhotoRepository
 * and rejects a null result.
 */
package dark;

import com.obvaria.driver.deps.ReceiptUploadModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ReceiptUploadPresenterFactory implements Factory {
    /**
     * Several provider names differ from their types: bookingListSourceProvider yields
     * ErrorHandler4, envConfigProvider yields LocalizedStrings, networkClientProvider yields
     * NetworkFactory and pickupDataSourceProvider yields BookingErrorMapper.
     */
    private Provider<ErrorHandler4> bookingListSourceProvider;
    private Provider<LocalizedStrings> envConfigProvider;
    private Provider<FoodPhotoCompressor> foodPhotoCompressorProvider;
    private Provider<FirebaseAuthenticator> authenticatorProvider;
    private Provider<NetworkFactory> networkClientProvider;
    private Provider<ProfileRepository> driverProfileProvider;
    private ReceiptUploadModule receiptUploadModule;
    private Provider<BookingErrorMapper> pickupDataSourceProvider;

    @Override
    public Object get() {
        return createReceiptUploadPresenter();
    }

    public ReceiptPhotoRepository createReceiptUploadPresenter() {
        return provideReceiptUploadPresenter(this.receiptUploadModule, this.authenticatorProvider.get(), this.foodPhotoCompressorProvider.get(), this.bookingListSourceProvider.get(), this.envConfigProvider.get(), this.networkClientProvider.get(), this.pickupDataSourceProvider.get(), this.driverProfileProvider.get());
    }

    public static ReceiptPhotoRepository provideReceiptUploadPresenter(ReceiptUploadModule instance, FirebaseAuthenticator authenticator, FoodPhotoCompressor foodPhotoCompressor, ErrorHandler4 bookingListSource, LocalizedStrings envConfig, NetworkFactory networkClient, BookingErrorMapper pickupDataSource, ProfileRepository driverProfile) {
        return Preconditions.checkNotNull(instance.provideReceiptPhotoRepository(authenticator, foodPhotoCompressor, bookingListSource, envConfig, networkClient, pickupDataSource, driverProfile), "Cannot return null from a non-@Nullable @Provides method");
    }
}
