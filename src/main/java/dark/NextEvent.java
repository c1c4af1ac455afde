/*
 * Singleton event sent through dispatchAction to move on to the next page.
 */
package dark;

public final class NextEvent extends Placeholder {
    public static final NextEvent INSTANCE = new NextEvent();

    private NextEvent() {
    }
}
