package dark;

import java.util.List;

/**
 * Every method returns void. Messages arrive only as a list through setMessages.
 */
public interface InAppMessageDao extends MvpView2 {
    void resetSync();

    void setMessages(List<InAppMessage> messages);

    void markAllRead();

    void clearExpired();

    void reload();
}
