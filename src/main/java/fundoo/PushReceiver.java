package fundoo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Base of the older push receivers; the receiver that extends it reads the push's extras. */
public abstract class PushReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
  }
}
