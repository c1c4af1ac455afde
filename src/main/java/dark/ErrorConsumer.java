package dark;

import io.reactivex.functions.Consumer;

/**
 * Error handler for the reset call in GoBirdDriverService.
 */
class ErrorConsumer implements Consumer {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    public ErrorConsumer() { }

    /** Handle throwable from observable stream. */
    @Override
    public void accept(Object obj) {
        GoBirdDriverService.onResetError((Throwable) obj);
    }
}
