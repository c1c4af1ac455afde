/*
 * Interface that reports whether location, motion, bearing and speed are available, and supplies a
 * state object.
 */
package dark;

public interface StateProvider {
  boolean hasLocation();
  com.google.android.libraries.navigation.internal.gc.h getState();
  boolean isMoving();
  boolean hasBearing();
  boolean hasSpeed();
}
