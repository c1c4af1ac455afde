/*
 * Starts a dial intent for a phone number, showing a launch error when the number is empty or when
 * no activity can handle the intent.
 */
package dark;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExternalLinkLauncher {

    public static final void startActivityOrFallback(Activity activity, String phoneNumber, Function0<Unit> fallback) {
        if(((CharSequence)phoneNumber).length() <= 0) {
            LaunchErrorNotifier.show(activity);
            return;
        }
        try {
            activity.startActivity(AndroidUtils.dialIntent(phoneNumber));
        }catch ( ActivityNotFoundException e){
            LaunchErrorNotifier.show(activity);
            // fallback runs only when no activity handles the intent, not for an empty number.
            fallback.invoke();
        }
    }
}
