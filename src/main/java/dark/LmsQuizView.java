/*
 * Quiz screen calls: show the next question with a transition, or show a footer state.
 */
package dark;

public interface LmsQuizView extends MvpView2 {

    void showQuestion(TransitionType transitionType);

    void showFooter(FooterState footerState);
}
