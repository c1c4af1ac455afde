/*
 * Adapts a Resettable to SetPinUseCase, with isPinSet forwarding to observeReady and promptSetPin
 * to reset.
 */
package dark;

import io.reactivex.Single;

public final class PinStatusAdapter implements SetPinUseCase {
    private final Resettable delegate;

    public PinStatusAdapter(Resettable resettable) {
        this.delegate = resettable;
    }

    @Override
    public Single<Boolean> isPinSet() {
        return this.delegate.observeReady();
    }

    @Override
    public void promptSetPin() {
        // Only resets the delegate; it shows no prompt itself.
        this.delegate.reset();
    }
}
