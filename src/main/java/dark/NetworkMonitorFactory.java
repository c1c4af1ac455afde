/*
 * Creates a NetworkMonitor for a Context that reports connectivity changes to the given Listener.
 */
package dark;

import android.content.Context;

public interface NetworkMonitorFactory {
  NetworkMonitor createNetworkMonitor(
      Context context, NetworkMonitor.Listener listener);
}
