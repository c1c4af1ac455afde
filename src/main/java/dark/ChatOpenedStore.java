/*
 * Contract for reading and writing a chat-opened flag, plus a string hash helper.
 */
package dark;

public interface ChatOpenedStore {
    int hashOf(String key);

    void setChatOpened(boolean opened);

    boolean isChatUnopened();
}
