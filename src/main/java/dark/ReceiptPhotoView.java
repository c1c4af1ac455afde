/*
 * View contract for the receipt photo screen, extending two interfaces.
 */
package dark;

public interface ReceiptPhotoView extends PhoneNumberInputView, BookingNavigator {
   void showRoute(ImageFile route);

   void showPickupAddress(String address);

   void hideLoading12();
}
