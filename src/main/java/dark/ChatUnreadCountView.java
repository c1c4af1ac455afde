/*
 * Contract for a view that shows, hides and displays an unread chat count.
 */
package dark;

import androidx.lifecycle.LiveData;

public interface ChatUnreadCountView {
    boolean isActive();

    void show();

    void hide();

    void observeUnreadCount(LiveData<ChatUnreadCount> liveData);

    void setUnreadCount(int i);
}
