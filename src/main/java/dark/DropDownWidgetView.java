package dark;

import java.util.List;

/**
 * The view of a dropdown form field, driven by DropDownWidgetPresenter: the field itself, and the
 * bottom sheet with a search box, the list of items, a helper text and a button that clears the
 * search.
 */
public interface DropDownWidgetView {
    /** Lets a tap on the field reach the presenter. */
    void hideRetry();

    void setTitle(String title);

    void hideTitle();

    /** The field's hint. */
    void showMessage(String message);

    /** Shows the sheet's clear-search button. */
    void showProgress();

    /** Hides the sheet's clear-search button. */
    void dismiss();

    /** Shows the sheet's search box. */
    void hideContent();

    /** Hides the sheet's search box. */
    void hideProgress();

    /** Shows the sheet's helper text (nothing to choose). */
    void refresh();

    /** Hides the sheet's helper text. */
    void clearItems();

    /** Empties the search box. */
    void showRetry();

    /** Opens the sheet. */
    void showEmptyState();

    void showItems(List<DropDownItem> items);

    /** Asks the form's host for the items, for the value of the field this one depends on. */
    void hideEmptyState();

    /** The chosen item's name, in the field. */
    void showTitle(String title);

    void setEnabled(boolean isEnabled);

    void clearError();

    /** Clears the fields that depend on this one. */
    void showContent();
}
