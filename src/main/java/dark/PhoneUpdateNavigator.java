/*
 * Navigation actions for the phone-update flow: step forward or back, exit, go home or to support,
 * or show a screen or fragment.
 */
package dark;

import androidx.fragment.app.Fragment;

public interface PhoneUpdateNavigator {
   void finishFlow();

   void goBack();

   void openHome();

   void openNextStep();

   void openScreen(String screen);

   void openSupport();

   void showFragment(Fragment fragment);
}
