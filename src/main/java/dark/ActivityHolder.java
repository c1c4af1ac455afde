package dark;

import android.app.Activity;
import java.lang.ref.WeakReference;

/**
 * Base of the onboarding guides: keeps the screen's activity weakly, so a guide never keeps a closed
 * screen alive; getActivity is null once the activity is gone, and the guide then shows nothing.
 */
public abstract class ActivityHolder {
    private final WeakReference<Activity> activity;

    public ActivityHolder(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public final Activity getActivity() {
        return activity.get();
    }
}
