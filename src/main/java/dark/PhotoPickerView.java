/*
 * Screen contract a presenter drives: errors, empty state, form details, titles, dialogs, refresh
 * and back navigation.
 */
package dark;

public interface PhotoPickerView extends MvpView2 {
    void showError(String message);

    void showEmptyState();

    void showSubmissionDetails(JsonForm jsonForm);

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void navigateBack();

    void refresh();

    void showDialog(String title, String message);
}
