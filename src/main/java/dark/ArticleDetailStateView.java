/*
 * Callbacks to show or hide progress and render an ErrorDetails state.
 */
package dark;

public interface ArticleDetailStateView {

    void showProgress();

    void hideProgress();

    void bindState(ErrorDetails state);
}
