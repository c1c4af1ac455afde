/*
 * Glide lifecycle that always counts as started: every added listener gets onStart at once, and
 * removal does nothing.
 */
package dark;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

class BabbleLifecycleAdapter implements Lifecycle {

    @Override
    public void add(LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public void remove(LifecycleListener listener) {
        // no-op
    }
}
