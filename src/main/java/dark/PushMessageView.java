package dark;

/**
 * View contract driven by PushMessagePresenter; finish is called when loading the message
 * fails.
 */
public interface PushMessageView {
    void showMessage(InAppMessage message);

    void showLoading13();

    void finish();
}
