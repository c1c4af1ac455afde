/*
 * Listener whose five callbacks do nothing, so a subclass overrides only the events it handles.
 */
package dark;

public class LifecycleAdapter implements Lifecycle2.LifecycleListener {

    @Override
    public void onStop(Lifecycle2 lifecycle) {

    }

    @Override
    public void onDestroy(Lifecycle2 lifecycle) {

    }

    @Override
    public void onPause(Lifecycle2 lifecycle) {

    }

    @Override
    public void onResume(Lifecycle2 lifecycle) {

    }

    @Override
    public void onStart(Lifecycle2 lifecycle) {

    }
}
