/*
 * Declares view callbacks for showing and hiding progress, an empty state and an error.
 */
package dark;

public interface TrackingView extends MvpView2 {
    void showProgress();

    void hideProgress();

    void showEmpty();

    void showError();
}
