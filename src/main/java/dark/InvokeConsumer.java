package dark;

/**
 * <h1>InvokeConsumer</h1>
 * This class is a Consumer that passes each value to a function.
 */
final class InvokeConsumer implements crx {
    /**
     * Adapts a cyT to crx by calling invoke once per value. The return value is only passed to
     * czF.ı with the label "invoke(...)".
     */
    private final cyT handler;

    InvokeConsumer(cyT handler) {
        this.handler = handler;
    }

    /**
     * Accepts a value and passes it to the handler.
     *
     * @param value The value to be accepted.
     */
    @Override
    public final void accept(Object value) {
        czF.ı(handler.invoke(value), "invoke(...)");
    }
}
