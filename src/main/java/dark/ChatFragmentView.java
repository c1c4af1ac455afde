/*
 * View contract driven by ChatFragmentPresenter: binds LiveData for the enabled state, the hidden
 * flag and the message list, and shows the phone, loading state, name and disabled state, and
 * handles action clicks.
 */
package dark;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ChatFragmentView extends BaseView2, CameraView, ChatTextView, ChatInputView {
    void bindChatEnabled(LiveData<Boolean> enabled);

    void bindHidden(LiveData<Boolean> hidden);

    void setMessages(LiveData<List<ChatNotification>> conversations);

    void showUserPhone(String phone);

    void showLoading();

    void showDriverName(String driverName);

    void handleActionClick();

    void showChatDisabled();
}
