/*
 * Shared singleton task that turns the global click debounce back on once the posted delay has
 * elapsed.
 */
package dark;

final class ResetRunnable implements Runnable {

    public static final ResetRunnable INSTANCE;

    @Override
    public final void run() {
        GlobalDebouncedClickListener.setEnabled(true);
    }

    static {
        ResetRunnable instance = new ResetRunnable();
        INSTANCE = instance;
    }
}
