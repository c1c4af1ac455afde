/*
 * Phone-entry screen that opens the OTP step and toggles its loader.
 */
package dark;

public interface LoginPhoneView extends PresenterView, PhoneErrorView {

   void openOtpScreen(String phone, DriverType driverType);

   void showLoader3();

   void hideLoader3();
}
