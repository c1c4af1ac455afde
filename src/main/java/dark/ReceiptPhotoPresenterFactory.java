/*
 * Dagger factory that builds the receipt photo upload presenter. get() resolves eight providers on
 * every call and passes them with the module to providePhotoReceiptUploadPresenter, which rejects
 * a null result. The field names do not match the parameters they feed. For example,
 * photoReceiptLookup supplies the CourierCancellationApi argument named photoReceiptRepository,
 * and photoReceiptRepository supplies the ReceiptPhotoSaver. When changing the call, match
 * arguments by type rather than by name.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.photoReceiptUpload.PhotoReceiptUploadScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for ReceiptPhotoPresenter<ReceiptPhotoView>. Every get() calls the module again, so
 * nothing is cached here.
 */
public final class ReceiptPhotoPresenterFactory implements Factory<ReceiptPhotoPresenter<ReceiptPhotoView>> {
   private PhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule module;
   private Provider<Clock> pickupDependency;
   private Provider<CourierCancellationApi> photoReceiptLookup;
   /**
    * Supplies the screen fragment, which the module receives as its first argument.
    */
   private Provider<ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>>> photoReceiptProvider;
   private Provider<ReceiptPhotoSaver> photoReceiptRepository;
   private Provider<DriverSessionRepository> uploadRequestDependency;
   private Provider<ChatComponent> eventTracker;
   private Provider<DriverAnalyticsTracker> screenDependency;
   private Provider<TripAdviceContext> uploadDependency;



   @Override
   public ReceiptPhotoPresenter<ReceiptPhotoView> get() {
      return this.photoReceiptUploadPresenter();
   }

   public static ReceiptPhotoPresenter<ReceiptPhotoView> providePhotoReceiptUploadPresenter(PhotoReceiptUploadScreenInjector.PhotoReceiptUploadModule instance, ReceiptPhotoFragment<ReceiptPhotoPresenter<ReceiptPhotoView>> photoReceiptFragment, CourierCancellationApi photoReceiptRepository, DriverSessionRepository uploadRequestDependency, DriverAnalyticsTracker screenDependency, ChatComponent eventTracker, Clock pickupDependency, ReceiptPhotoSaver photoReceiptRepository1, TripAdviceContext uploadDependency) {
      // The module's argument order is fragment, cancellation API, session repository, tracker,
      // chat, clock, saver, trip advice. A null result throws with this message instead of being
      // returned.
      return Preconditions.checkNotNull(instance.providePhotoReceiptUploadPresenter(photoReceiptFragment, photoReceiptRepository, uploadRequestDependency, screenDependency, eventTracker, pickupDependency, photoReceiptRepository1, uploadDependency), "Cannot return null from a non-@Nullable @Provides method");
   }

   public ReceiptPhotoPresenter<ReceiptPhotoView> photoReceiptUploadPresenter() {
      // Provider calls run left to right in the same order as the module's parameters.
      return providePhotoReceiptUploadPresenter(this.module, this.photoReceiptProvider.get(), this.photoReceiptLookup.get(), this.uploadRequestDependency.get(), this.screenDependency.get(), this.eventTracker.get(), this.pickupDependency.get(), this.photoReceiptRepository.get(), this.uploadDependency.get());
   }
}
