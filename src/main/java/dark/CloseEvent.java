/*
 * Singleton event passed to dispatchAction when the lesson page should close.
 */
package dark;

public final class CloseEvent extends Placeholder {
    public static final CloseEvent INSTANCE = new CloseEvent();

    private CloseEvent() {
    }
}
