/*
 * Interface with a deprecated stop method and a running-state query.
 */
package dark;

public interface Startable {
  @Deprecated
  void stopLegacy();

  boolean isRunning();
}
