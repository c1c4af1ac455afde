package dark;

/**
 * What a result card's content reports while it loads.
 */
public interface ChatCallbacks {

    interface Listener {
        void onLoadingChanged(boolean started);
    }
}
