/*
 * A fallback parser that needs no Gson; its parse always returns the shared
 * NoOpCompletion.INSTANCE.
 */
package dark;

public class NoOpEventHandler extends MessageParser {

    public static NoOpEventHandler INSTANCE = new NoOpEventHandler();

    public NoOpEventHandler() {
        super(null);
    }

    @Override
    public BookingAction parse() {
        return NoOpCompletion.INSTANCE;
    }
}
