/*
 * Exposes session ids and a way to rotate them.
 */
package dark;

public interface HelpCenterSessionManager {
    void refresh();

    String getSessionId();

    String getCurrentSessionId();
}
