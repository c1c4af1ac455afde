/*
 * Contract that a home screen implements so a presenter can drive it: loading, empty and splash
 * states, tabs and their fragments, the map, banners, timers, dialogs, badges and the navigation
 * drawer. It holds only signatures; behavior belongs to implementers.
 */
package dark;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface HomeView extends BaseView {
  void showLoading12();

  void showTab(int index);

  void showRideDetails(ShipmentBooking ride);

  void showTrip(BookingBase booking);

  void hideLoading10();

  void showEmpty2();

  void onResume2();

  void onPause2();

  /**
   * Three fragment-list getters are declared separately; which subset each returns is up to the
   * implementer.
   */
  List<Fragment> getFragments();

  void showList(int position, List<CashTier2> items);

  void showHeader(String displayName);

  void clearScreen();

  List<Fragment> getVisibleFragments();

  void showMap();

  void hideMap();

  void showOffline();

  String getTabTitle(int tab);

  void showTimer(long timeout);

  void showBanner();

  List<Fragment> getAllFragments();

  void showDialog();

  void hideDialog();

  void showOfflineBanner();

  void hideRetry();

  void openRootActivity();

  void disableButtons();

  void checkLocationEnabled();

  void showSubtitle(String status);

  void setFragments(List<Fragment> fragments);

  void hideBanner();

  void showBadge(String status, int count);

  void updateAvailabilityState(boolean loading);

  void selectTab(int tab);

  void showSplash();

  void hideSplash();

  void showRefresh();

  void showEmptyState2();

  void showEmptyState();

  void hideEmptyState();

  void openDrawer();

  void closeDrawer();
}
