/*
 * Produces the receipt photo repository. get delegates to provideRepository, which reads each of
 * the seven providers once and passes the values, with the module, to the static provide. provide
 * forwards them to the module's provideRepository and turns a null result into a
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.gomart.receiptupload.GoMartPhotoReceiptUploadScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PhotoReceiptUploadRepositoryFactory implements Factory {
    private Provider<NetworkFactory> networkFactoryProvider;

    private Provider<FoodPhotoCompressor> photoCompressorProvider;

    private Provider<GoMartReceiptErrorHandler> receiptErrorHandlerProvider;

    private Provider<FirebaseAuthenticator> authenticatorProvider;

    private GoMartPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule module;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<LocalizedStrings> localizedStringsProvider;

    private Provider<ErrorHandler4> errorHandlerProvider;

    @Override
    public Object get() {
        return provideRepository();
    }

    public ReceiptPhotoRepository provideRepository() {
        // The arguments follow provide's parameter order, not the field order; the profile
        // repository comes third, between the receipt error handler and the authenticator.
        return provide(module, networkFactoryProvider.get(), receiptErrorHandlerProvider.get(), profileRepositoryProvider.get(), authenticatorProvider.get(), photoCompressorProvider.get(), errorHandlerProvider.get(), localizedStringsProvider.get());
    }

    public static ReceiptPhotoRepository provide(GoMartPhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule instance, NetworkFactory networkFactory, GoMartReceiptErrorHandler goMartReceiptErrorHandler, ProfileRepository profileRepository, FirebaseAuthenticator authenticator, FoodPhotoCompressor foodPhotoCompressor, ErrorHandler4 errorHandler, LocalizedStrings localizedStrings) {
        // The component calls this static method directly with values taken from its Dependencies.
        return Preconditions.checkNotNull(instance.provideRepository(networkFactory, goMartReceiptErrorHandler, profileRepository, authenticator, foodPhotoCompressor, errorHandler, localizedStrings), "Cannot return null from a non-@Nullable @Provides method");
    }

}
