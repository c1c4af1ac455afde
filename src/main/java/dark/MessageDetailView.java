package dark;

/**
 * MessageDetailPresenter uses canHandleLink to choose between marking a message read and calling
 * openMessage.
 */
public interface MessageDetailView extends BaseView2 {
    boolean canHandleLink(String str);

    void close();

    void openDeepLink(String str);

    void openLink(String str);

    void openMessage(InAppMessage inAppMessage);

    void showMessage(InAppMessage inAppMessage);

    void showNoAction();

    void showReadLater();
}
