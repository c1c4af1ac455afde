/*
 * One shared Runnable instance whose run method does nothing at all.
 */
package dark;

final class NoOpRunnable implements Runnable {
    public static final Runnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
        // empty implementation
    }
}
