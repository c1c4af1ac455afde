/*
 * Handle to a media session: token access, release and named commands.
 */
package dark;

public interface SessionCallbackProxy {
    Object getSessionToken();

    void release();

    void sendCommand(String command);
}
