package dark;

import android.content.Intent;

/**
 * A screen that starts the intents handed to it.
 */
public interface ActivityCallbacks {
    void launchIntent(Intent intent);
}
