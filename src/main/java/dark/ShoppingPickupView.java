/*
 * Callbacks a shopping pickup screen exposes to its presenter, on top of BookingNavigator.
 * ViewDefaults supplies the default-argument form of showError for callers that leave out the
 * message.
 */
package dark;

public interface ShoppingPickupView extends BookingNavigator {
   void disableSubmitButton2();

   void enableSubmitButton2();

   void hideKeyboard();

   void hideLoading12();

   void hideLoading14();

   void isToast();

   void loadDetails();

   void onOrderPlaced();

   void showCountdown(long remainingTime);

   void showError(String message);

   void showInfo(String info);

   void showItem(MartBookingSource source, String text);

   void showPickupError(String message);

   void showTitle(String title);

   void submitOrder();

   public static final class ViewDefaults {
      /**
       * A set bit 1 in mask means the caller left out the message, so null is passed. A non-null
       * marker throws UnsupportedOperationException instead of calling showError.
       */
      public static void showErrorDefaults(ShoppingPickupView view, String message, int mask, Object marker) {
         if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
         } else {
            if ((mask & 1) != 0) {
               message = null;
            }

            view.showError(message);
         }
      }
   }
}
