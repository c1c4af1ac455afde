package id.idi.ekyc.listeners;

/**
 * Hears each change of the network's connected state.
 */
public interface OnNetworkStatusChangedListener {
    void OnNetworkChanged(boolean isConnected);
}
