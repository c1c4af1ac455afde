package dark;

/**
 * Both methods only forward to the delegate.
 */
public final class PinStatusAdapter implements SetPinUseCase {
    private final Resettable delegate;

    public PinStatusAdapter(Resettable resettable) {
        this.delegate = resettable;
    }

    @Override
    public crc<Boolean> isPinSet() {
        return this.delegate.observeReady();
    }

    /**
     * This calls reset() and nothing else. No prompt is shown here.
     */
    @Override
    public void promptSetPin() {
        this.delegate.reset();
    }
}
