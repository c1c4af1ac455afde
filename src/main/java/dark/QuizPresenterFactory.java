/*
 * Factory whose get builds a QuizQuestionsPresenter. createPresenter takes the fragment, footer
 * calculator and schedulers from their providers and hands them to the module's
 * provideQuizQuestionsPresenter. DaggerQuizComponent calls the static providePresenter directly,
 * which throws with the given message if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.screens.quiz.di.QuizScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuizPresenterFactory implements Factory {

    private QuizScreenInjector.LmsQuizModule module;
    private Provider<FooterStateCalculator> footerCalculatorProvider;
    private Provider<InputTypeProvider> schedulersProvider;
    private Provider<LmsQuizFragment> viewProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public QuizQuestionsPresenter createPresenter() {
        // Providers are read in the order view, calculator, schedulers to match the static
        // method's parameters.
        return providePresenter(module, viewProvider.get(), footerCalculatorProvider.get(), schedulersProvider.get());
    }

    public static QuizQuestionsPresenter providePresenter(QuizScreenInjector.LmsQuizModule module,
                                                          LmsQuizFragment view,
                                                          FooterStateCalculator footerStateCalculator,
                                                          InputTypeProvider schedulers) {
        return Preconditions.checkNotNull(
                module.provideQuizQuestionsPresenter(view, footerStateCalculator, schedulers),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
