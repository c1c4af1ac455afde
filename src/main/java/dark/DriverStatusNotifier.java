/*
 * Contract for adding and removing DriverStatusListener instances.
 */
package dark;

public interface DriverStatusNotifier {

  void unregisterListener(DriverStatusListener listener);

  void registerListener(DriverStatusListener listener);
}
