/*
 * Dagger factory that builds the ReceiptPhotoRepository for the receipt photo upload screen.
 * useCase() resolves eight providers on every call and passes them with the module to
 * provideUseCase, which turns a null result into an exception. Provider fields are named loosely:
 * screenDependency supplies the FoodPhotoCompressor passed as useCaseDependency, and
 * photoReceiptRepository supplies the FirebaseAuthenticator. Argument order is fixed by position
 * and type, so edits must keep each provider in its typed slot.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.photoReceiptUpload.PhotoReceiptUploadScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceiptPhotoRepositoryFactory implements Factory<ReceiptPhotoRepository> {
   private PhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule module;
   private Provider<FirebaseAuthenticator> photoReceiptRepository;
   private Provider<BookingErrorMapper> uploadDependency;
   private Provider<LocalizedStrings> eventTracker;
   private Provider<ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>>> photoReceiptProvider;
   private Provider<NetworkFactory> uploadHandler;
   private Provider<ErrorHandler4> uploadRequestDependency;
   private Provider<ProfileRepository> presenterDependency;
   /**
    * Feeds the useCaseDependency parameter of provideUseCase.
    */
   private Provider<FoodPhotoCompressor> screenDependency;



   @Override
   public ReceiptPhotoRepository get() {
      return this.useCase();
   }

   public static ReceiptPhotoRepository provideUseCase(PhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule instance, ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>> photoReceiptFragment, NetworkFactory uploadHandler, BookingErrorMapper uploadDependency, ProfileRepository presenterDependency, FirebaseAuthenticator photoReceiptRepository, FoodPhotoCompressor useCaseDependency, ErrorHandler4 uploadRequestDependency, LocalizedStrings eventTracker) {
      // The module receives eight arguments in this order: fragment, network, error mapper,
      // profile, authenticator, compressor, error handler, strings. A null result fails here.
      return Preconditions.checkNotNull(instance.provideUseCase(photoReceiptFragment, uploadHandler, uploadDependency, presenterDependency, photoReceiptRepository, useCaseDependency, uploadRequestDependency, eventTracker), "Cannot return null from a non-@Nullable @Provides method");
   }

   public ReceiptPhotoRepository useCase() {
      // A fresh get() on each provider per call means nothing is cached by this factory.
      return provideUseCase(this.module, this.photoReceiptProvider.get(), this.uploadHandler.get(), this.uploadDependency.get(), this.presenterDependency.get(), this.photoReceiptRepository.get(), this.screenDependency.get(), this.uploadRequestDependency.get(), this.eventTracker.get());
   }
}
