/*
 * Broadcast receiver that runs a supplied callback whenever a received broadcast finds the device
 * offline.
 */
package dark;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Connectivity receiver for observing Network connectivity
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
  private final Function0<Unit> callback;

  public ConnectivityReceiver(Function0<Unit> callback) {
    this.callback = callback;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Connectivity is checked afresh on every broadcast and the intent's contents are never read,
    // so a restored connection triggers nothing.
    boolean isConnected = new NetworkChecker(context).isConnected();
    if (!isConnected) {
      callback.invoke();
    }
  }
}
