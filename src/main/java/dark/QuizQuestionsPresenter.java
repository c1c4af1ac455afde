/*
 * Loads quiz questions when the presenter starts, and again on each next or previous request. It
 * then tells the view which transition to show and which footer to display. Each load subscribes
 * to QuestionSource.getQuestions on the primary scheduler, receives results on the secondary one,
 * and registers the Disposable with addSubscription. The footer state comes from
 * FooterStateCalculator, computed from the loaded response.
 */
package dark;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class QuizQuestionsPresenter extends BasePresenter5<LmsQuizView> {
    private final FooterStateCalculator questionMapper;
    private final QuestionSource quizQuestionUseCase;
    private final InputTypeProvider schedulers;

    public QuizQuestionsPresenter(LmsQuizView lmsQuizView, FooterStateCalculator footerStateCalculator, QuestionSource questionSource, InputTypeProvider inputTypeProvider) {
        super(lmsQuizView);
        this.questionMapper = footerStateCalculator;
        this.quizQuestionUseCase = questionSource;
        this.schedulers = inputTypeProvider;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first load uses no transition; the next and previous loads pass their direction
        // instead.
        loadQuestions(TransitionType.NONE);
    }

    public final void nextQuestion() {
        loadQuestions(TransitionType.NEXT);
    }

    public final void previousQuestion() {
        loadQuestions(TransitionType.PREVIOUS);
    }

    public final void loadQuestions(TransitionType transitionType) {
        // Every call starts a new subscription. Earlier ones are not cancelled here.
        Disposable subscribe = this.quizQuestionUseCase.getQuestions().subscribeOn(this.schedulers.createPrimary()).observeOn(this.schedulers.createSecondary()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                onQuestionsLoaded((QuestionResponseEntity) o);
            }

            public final void onQuestionsLoaded(QuestionResponseEntity questions) {
                // The transition captured from this call's argument is shown before the footer is
                // updated.
                getView().showQuestion(transitionType);
                // The flag passed to computeFooterState is always false on this path.
                showQuestions(questions, false);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "getQuizQuestionUsecase.i\u2026 false)\n                }");
        addSubscription(subscribe);
    }

    public final void showQuestions(QuestionResponseEntity questionResponseEntity, boolean z) {
        FooterState computeFooterState = this.questionMapper.computeFooterState(questionResponseEntity, z);
        getView().showFooter(computeFooterState);
    }
}
