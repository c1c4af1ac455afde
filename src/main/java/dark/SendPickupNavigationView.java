/*
 * Navigation view that can also show errors and pickup addresses.
 */
package dark;

public interface SendPickupNavigationView extends PickupNavigationView {
  void showError(String message);

  void showPickupAddress(String address);
}
