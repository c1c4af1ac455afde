package dark;

import io.reactivex.Single;

/** Whether the driver has set a payment PIN, and the step taken once the prompt to set one is done. */
public interface SetPinUseCase {
    Single<Boolean> isPinSet();

    void promptSetPin();
}
