/*
 * Screen operations that LessonPagePresenter drives: loading, content and status toggles, page
 * arguments and dispatched events.
 */
package dark;

public interface LessonPageView extends MvpView2 {

    void hideLoading();

    LessonPageLink getPageArguments();

    void showContent();

    void dispatchAction(Placeholder placeholder);

    void hideStatus();

    void hideContent();

    void showError(String str);

    void showPageStatus(String str);

    void showLoading();
}
