/*
 * Passes each hail message it receives straight to HailMessageStorage.saveHailMessage, adding no
 * checks or changes of its own.
 */
package dark;

public final class HailMessageForwarder {
    private final HailMessageStorage storage;

    public HailMessageForwarder(HailMessageStorage storage) {
        this.storage = storage;
    }

    public final void forward(HailInformation hailMessage) {
        this.storage.saveHailMessage(hailMessage);
    }
}
