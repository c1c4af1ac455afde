/*
 * View contract that LearnMorePresenter drives: wiring clicks and opening the help article.
 */
package dark;

public interface LearnMoreView extends ScreenView2 {
    void setupClickListeners();

    void openLearnMoreArticle();
}
