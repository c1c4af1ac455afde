package dark;

/**
 * Single connectivity query; implementers return true when a network connection is available.
 */
public interface NetworkStatusProvider {

    boolean isConnected();
}
