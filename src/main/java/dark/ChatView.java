package dark;

public interface ChatView {
    /**
     * Starts the button once its presenter is set: binds the view and the unread count.
     */
    void checkConnectionStatus();

    void onChatDismissed();

    void dismiss();

    void hideLoading();

    void setActionListener(ChatActionListener chatActionListener);

    void setLifecycleListener(ChatLifecycleListener chatLifecycleListener);

    void setPresenter(ChatPresenter chatPresenter);

    /**
     * The title, subtitle and message are passed as three separate strings.
     */
    void showChat(String title, String subtitle, String message);

    void showLoading();
}
