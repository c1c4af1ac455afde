/*
 * Screen contract for the booking summary. Callers switch the loading, content, empty and error
 * views, the refresh and enabled flags, and the title through these methods.
 */
package dark;

public interface BookingSummaryView extends MvpView2 {
    void hideContent();

    void hideEmptyState();

    void hideLoading();

    void setEnabled(boolean enabled);

    void setRefreshing(boolean refreshing);

    void showContent();

    void showEmptyState();

    void showError(String message);

    void showErrorDialog(String message);

    void showTitle(String title);
}
