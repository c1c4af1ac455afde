/*
 * Injects the LMS quiz fragment through a DaggerQuizComponent built from the fragment and the
 * outer Dependencies, whose only export is the input type provider. The class extends the raw
 * BaseScreenInjector, so inject accepts any Fragment, and injectQuiz casts the fragment and its
 * dependencies back to their concrete types.
 */
package com.obvaria.driver.ulysses.learningProgram.screens.quiz.di;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.DaggerQuizComponent;
import dark.FooterStateCalculator;
import dark.InputTypeProvider;
import dark.LmsQuizFragment;
import dark.LmsQuizView;
import dark.QuestionSource;
import dark.QuizQuestionsPresenter;

public final class QuizScreenInjector extends BaseScreenInjector {

    public interface Dependencies {

        InputTypeProvider inputTypeProvider();
    }

    public QuizScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        // Any fragment other than an LmsQuizFragment throws ClassCastException here.
        injectQuiz((LmsQuizFragment) fragment);
    }

    public void injectQuiz(LmsQuizFragment lessonQuizFragment) {
        DaggerQuizComponent.builder()
                .parentComponent((Dependencies) getDependencies())
                .view(lessonQuizFragment)
                .build()
                .inject(lessonQuizFragment);
    }

    public interface Component {

        void inject(LmsQuizFragment lessonQuizFragment);

        interface Builder {

            Builder parentComponent(Dependencies dependencies);

            Builder view(LmsQuizFragment lessonQuizFragment);

            Component build();
        }
    }

    public static final class LmsQuizModule {

        public final QuizQuestionsPresenter provideQuizQuestionsPresenter(LmsQuizFragment lmsQuizFragment, FooterStateCalculator footerStateCalculator, InputTypeProvider inputTypeProvider) {
            // Each presenter gets a new QuestionSource, while FooterStateCalculator comes from the
            // graph.
            return new QuizQuestionsPresenter(
                    (LmsQuizView) lmsQuizFragment,
                    footerStateCalculator,
                    new QuestionSource(),
                    inputTypeProvider
            );
        }
    }
}
