package dark;

import io.reactivex.functions.Action;

/**
 * Completion action for the reset call in GoBirdDriverService.
 */
class ServiceResetAction implements Action {

    public static final ServiceResetAction INSTANCE = new ServiceResetAction();

    public ServiceResetAction() { }

    /** Advances the service's sequence counter. */
    @Override
    public void run() {
        GoBirdDriverService.advanceSequence();
    }
}
