/*
 * Builds a PaymentDetailsWidget for the bird pickup screen by handing the module's
 * providePaymentDetailsWidget the screen fragment, the local booking repository and the payment
 * details factory. get() resolves the three providers fresh on every call and passes them to the
 * static helper, so no widget is kept between calls.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.bird.BirdPickupScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BirdPickupPaymentDetailsWidgetFactory implements Factory<PaymentDetailsWidget> {
   private Provider<PaymentDetailsFactory> photoReceiptLookup;
   private BirdPickupScreenInjector.BirdPickupModule module;
   private Provider<LocalBookingRepository> pickupDependency;
   private Provider<BirdPickupFragment> screenDependency;

   public BirdPickupPaymentDetailsWidgetFactory(BirdPickupScreenInjector.BirdPickupModule module, Provider<BirdPickupFragment> screenDependency,
         Provider<LocalBookingRepository> pickupDependency, Provider<PaymentDetailsFactory> photoReceiptLookup) {
      this.module = module;
      this.screenDependency = screenDependency;
      this.pickupDependency = pickupDependency;
      this.photoReceiptLookup = photoReceiptLookup;
   }

   @Override
   public PaymentDetailsWidget get() {
      return this.birdPickupPresenter();
   }

   public static PaymentDetailsWidget provideBirdPickupPresenter(BirdPickupScreenInjector.BirdPickupModule instance, BirdPickupFragment screenDependency,
         LocalBookingRepository pickupDependency, PaymentDetailsFactory photoReceiptLookup) {
      // A null from the module becomes a NullPointerException carrying this message, so callers of
      // get() never receive null.
      return Preconditions.checkNotNull(instance.providePaymentDetailsWidget(screenDependency, pickupDependency, photoReceiptLookup), "Cannot return null from a non-@Nullable @Provides method");
   }

   public PaymentDetailsWidget birdPickupPresenter() {
      // Each provider's get() runs here in argument order: screen, then booking repository, then
      // payment details factory.
      return provideBirdPickupPresenter(this.module, this.screenDependency.get(), this.pickupDependency.get(), this.photoReceiptLookup.get());
   }
}
