/*
 * View contract for the root screen, extending BaseView2. Presenters call it to show titles and
 * booking state, control the drawer and back presses, show snackbars, toasts, dialogs and banners,
 * manage the secondary menu and progress indicators, start or stop location updates, and navigate.
 */
package dark;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface RootScreen extends BaseView2 {
   void showTitle(String title);

   void showTitleWithColor(String title, int color);

   void showEtaCard(BookingDetailsModel model);

   void clearBackStack();

   void enableBackPress();

   void disableBackPress();

   void openDrawer();

   void closeDrawer();

   void onLogout();

   void updateBookingState(DriverData data);

   void showBookingState(DriverData data);

   void showRatingScreen();

   void resetUi();

   void showSnackbar(String message);

   void showToast(String message);

   void showEmptyState();

   void hideEmptyState();

   void startLocationUpdates();

   void stopLocationUpdates();

   void showMessage(String message);

   void showErrorMessage(String message);

   void showConfirmDialog(String title, String message, final Function0<Unit> onConfirm);

   /**
    * Each choice callback takes a String and returns Unit; the implementation decides which String
    * it passes.
    */
   void showTwoChoiceDialog(final Function1<? super String, Unit> onFirstChoice, final Function1<? super String, Unit> onSecondChoice);

   void navigateToHome();

   /**
    * Shows the given entries; hideSecondaryMenu is the matching way to remove them.
    */
   void showSecondaryMenu(List<StackedViewModel> entries);

   void hideSecondaryMenu();

   void refreshMenu();

   void showMap();

   void showBanner(String message);

   void requestFocus();

   void showProgress();

   void hideProgress();

   void hideLoader();

   void openUrl(String url);

   void dismissAll();

   void showBookingDetails(FleetDetail detail);
}
