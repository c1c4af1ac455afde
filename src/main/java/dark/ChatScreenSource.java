/*
 * Three constants naming the home, autobid and booking screens.
 */
package dark;

public enum ChatScreenSource {
  HOME_SCREEN,
  AUTOBID,
  BOOKING_SCREEN
}
