package dark;

/**
 * Treats every listener as permanently started. add() calls onStart at once, and onStop or
 * onDestroy are never sent.
 */
class BabbleLifecycleAdapter implements ListenerLifecycle {

    @Override
    public void add(LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public void remove(LifecycleListener listener) {
        // no-op
    }
}
