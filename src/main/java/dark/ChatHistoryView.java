/*
 * What ChatHistoryPresenter asks of the screen: loading, messages, empty state, visibility, going
 * home.
 */
package dark;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ChatHistoryView extends MvpView2 {
    boolean isMessagesVisible();

    void navigateHome();

    void showEmptyState();

    void showLoading();

    void showMessages(LiveData<List<HistoryMessageModel>> messages);
}
