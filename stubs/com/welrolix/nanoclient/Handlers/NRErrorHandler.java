// Stand-in for the help widget SDK's error handler (com.welrolix.nanoclient), whose library no
// registry serves: the client's failed requests reach the listener that the screen sets.
package com.welrolix.nanoclient.Handlers;

public class NRErrorHandler {
    private static final NRErrorHandler INSTANCE = new NRErrorHandler();
    private Listener listener;

    public enum ErrorType {
        TIMEOUT_UPPER_LINE
    }

    public interface Listener {
        void show(ErrorType type);

        void dismiss();
    }

    public static NRErrorHandler getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void handle(ErrorType type) {
        if (listener != null) {
            listener.show(type);
        }
    }

    public void dismiss() {
        if (listener != null) {
            listener.dismiss();
        }
    }
}
