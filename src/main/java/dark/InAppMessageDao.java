package dark;

import java.util.List;

/**
 * Every method returns void. Messages arrive only as a list through insertAll.
 */
public interface InAppMessageDao extends MvpView2 {
    void resetSync();

    void insertAll(List<InAppMessage> messages);

    void markAllRead();

    void clearExpired();

    void deleteAll();
}
