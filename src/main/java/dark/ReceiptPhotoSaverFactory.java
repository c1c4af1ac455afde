/*
 * Builds the ReceiptPhotoSaver for the photo-receipt upload screen by passing a
 * ReceiptPhotoRepository and a BookingService from their providers to the module's
 * provideRepository. A null result throws NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.photoReceiptUpload.PhotoReceiptUploadScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReceiptPhotoSaverFactory implements Factory<ReceiptPhotoSaver> {
   private PhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule module;
   private Provider<BookingService> analyticsDependency;
   private Provider<ReceiptPhotoRepository> useCaseDependency;



   @Override
   public ReceiptPhotoSaver get() {
      return this.repository();
   }

   public static ReceiptPhotoSaver provideRepository(PhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule instance, ReceiptPhotoRepository useCaseDependency, BookingService analyticsDependency) {
      return Preconditions.checkNotNull(instance.provideRepository(useCaseDependency, analyticsDependency), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Each call fetches fresh values from both providers before calling the module, repository
    * first and booking service second.
    */
   public ReceiptPhotoSaver repository() {
      return provideRepository(this.module, this.useCaseDependency.get(), this.analyticsDependency.get());
   }
}
