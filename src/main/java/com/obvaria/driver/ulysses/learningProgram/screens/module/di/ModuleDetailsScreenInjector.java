package com.obvaria.driver.ulysses.learningProgram.screens.module.di;

import androidx.fragment.app.Fragment;

import dark.LmsAnalyticsTracker;
import dark.BaseScreenInjector;
import dark.FeatureToggles;
import dark.InputTypeProvider;
import dark.LmsRepository;
import dark.ModuleDetailsScreenComponent;
import dark.ModuleListView;
import dark.QuizDetailsFragment;
import dark.QuizDetailsPresenter;
import dark.QuizRepository;
import dark.QuizStatusMerger;
import dark.SetProgressUsecase;

/**
 * Injects a module's details screen (its lessons and quiz) through a component built for that
 * fragment.
 */
public final class ModuleDetailsScreenInjector extends BaseScreenInjector {

    public interface Dependencies {

        LmsAnalyticsTracker analyticsTracker();

        LmsRepository lmsRepository();

        InputTypeProvider inputTypeProvider();

        FeatureToggles featureToggles();
    }

    public ModuleDetailsScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        QuizDetailsFragment screen = (QuizDetailsFragment) fragment;
        ModuleDetailsScreenComponent.builder()
                .screen(screen)
                .dependencies((Dependencies) getDependencies())
                .build()
                .inject(screen);
    }

    public interface Component {

        void inject(QuizDetailsFragment fragment);

        interface Builder {

            Builder screen(QuizDetailsFragment screen);

            Builder dependencies(Dependencies dependencies);

            Component build();
        }
    }

    public static final class LmsModuleDetailsModule {

        public final SetProgressUsecase provideModuleDetailsInteractor(LmsRepository repository) {
            return new SetProgressUsecase(repository);
        }

        public final QuizRepository provideModuleDetailsRouter(LmsRepository repository) {
            return new QuizRepository(repository);
        }

        public final QuizStatusMerger provideModuleDetailsPresenter(SetProgressUsecase progressUsecase, QuizRepository quizResults) {
            return new QuizStatusMerger(progressUsecase, quizResults);
        }

        public final QuizDetailsPresenter provideScreenPresenter(QuizDetailsFragment screen, InputTypeProvider schedulers,
                                                                 SetProgressUsecase progressUsecase, QuizStatusMerger quizStatusMerger,
                                                                 LmsAnalyticsTracker analytics, FeatureToggles featureToggles) {
            return new QuizDetailsPresenter((ModuleListView) screen, schedulers, progressUsecase, quizStatusMerger, analytics, featureToggles);
        }
    }
}
