/*
 * Holds the Context and lifecycle provider a screen works with, behind final getters. isDisabled
 * returns false here and is the only method a subclass can override.
 */
package dark;

import android.content.Context;

public class ScreenHost {
    private final Context context;
    private final LifecycleProvider2 lifecycleProvider;

    public boolean isDisabled() {
        return false;
    }

    public ScreenHost(Context context, LifecycleProvider2 lifecycleProvider) {
        this.context = context;
        this.lifecycleProvider = lifecycleProvider;
    }

    public final Context getContext() {
        return this.context;
    }

    public final LifecycleProvider2 getLifecycleProvider() {
        return this.lifecycleProvider;
    }
}
