package dark;

import java.util.List;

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

   void showConfirmDialog(String title, String message, final NoArgFunction<UnitResult> onConfirm);

   void showTwoChoiceDialog(final OneArgFunction<? super String, UnitResult> onFirstChoice, final OneArgFunction<? super String, UnitResult> onSecondChoice);

   void navigateToHome();

   void showSecondaryMenu(List<MenuEntry> entries);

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
