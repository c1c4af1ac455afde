/*
 * Abstract listener whose subclasses react to connection and disconnection.
 */
package dark;

public abstract class ConnectionListener {

    public abstract void onConnected();

    public abstract void onDisconnected();
}
