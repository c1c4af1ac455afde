package dark;

/**
 * What the transfer confirmation screen's cancel button is handed to.
 */
public interface ResolutionModalPresenter {
    void onCancel();
}
