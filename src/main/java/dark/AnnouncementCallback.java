/*
 * A single-method callback interface; onDismiss takes no arguments and returns nothing.
 */
package dark;

public interface AnnouncementCallback {

  void onDismiss();
}
