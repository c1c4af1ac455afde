/*
 * Callback contract: implementers receive one String per onMessage call.
 */
package dark;

public interface BadgeMessageListener {
    void onMessage(String message);
}
