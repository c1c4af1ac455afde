package com.obvaria.driver.ulysses.learningProgram.di;

import com.obvaria.driver.ulysses.learningProgram.screens.module.di.ModuleDetailsScreenInjector;
import com.obvaria.driver.ulysses.learningProgram.screens.modules.di.ModuleListScreenInjector;
import com.obvaria.driver.ulysses.learningProgram.screens.page.di.LessonPageScreenInjector;
import com.obvaria.driver.ulysses.learningProgram.screens.quiz.di.QuizScreenInjector;
import com.obvaria.driver.ulysses.learningProgram.screens.topics.di.TopicsScreenInjector;
import dark.LmsAnalyticsTracker;
import dark.ErrorHandler4;
import dark.FeatureToggles;
import dark.InputTypeProvider;
import dark.LmsRepository;

/**
 * The screen injectors of the learning programme, each handed the shared objects that its screen
 * needs.
 */
public final class LmsScreenInjectorModule {

    public TopicsScreenInjector provideTopicsScreenInjector(final LmsRepository lmsRepository, final LmsAnalyticsTracker analyticsTracker,
                                                            final InputTypeProvider schedulers) {
        return new TopicsScreenInjector(new TopicsScreenInjector.Dependencies() {
            @Override public LmsAnalyticsTracker analyticsTracker() { return analyticsTracker; }
            @Override public LmsRepository lmsRepository() { return lmsRepository; }
            @Override public InputTypeProvider inputTypeProvider() { return schedulers; }
        });
    }

    public ModuleListScreenInjector provideModuleListScreenInjector(ErrorHandler4 errorHandler, final InputTypeProvider schedulers,
                                                                    final LmsRepository lmsRepository, final LmsAnalyticsTracker analyticsTracker) {
        return new ModuleListScreenInjector(new ModuleListScreenInjector.ParentComponent() {
            @Override public LmsAnalyticsTracker analyticsTracker() { return analyticsTracker; }
            @Override public LmsRepository lmsRepository() { return lmsRepository; }
            @Override public InputTypeProvider inputTypeProvider() { return schedulers; }
        });
    }

    public ModuleDetailsScreenInjector provideModuleDetailsScreenInjector(final InputTypeProvider schedulers, final LmsRepository lmsRepository,
                                                                          final LmsAnalyticsTracker analyticsTracker, final FeatureToggles featureToggles) {
        return new ModuleDetailsScreenInjector(new ModuleDetailsScreenInjector.Dependencies() {
            @Override public LmsAnalyticsTracker analyticsTracker() { return analyticsTracker; }
            @Override public LmsRepository lmsRepository() { return lmsRepository; }
            @Override public InputTypeProvider inputTypeProvider() { return schedulers; }
            @Override public FeatureToggles featureToggles() { return featureToggles; }
        });
    }

    public LessonPageScreenInjector provideLessonPageScreenInjector(final InputTypeProvider schedulers, final LmsRepository lmsRepository,
                                                                    final LmsAnalyticsTracker analyticsTracker) {
        return new LessonPageScreenInjector(new LessonPageScreenInjector.Dependencies() {
            @Override public LmsAnalyticsTracker analyticsTracker() { return analyticsTracker; }
            @Override public InputTypeProvider inputTypeProvider() { return schedulers; }
            @Override public LmsRepository lmsRepository() { return lmsRepository; }
        });
    }

    public QuizScreenInjector provideQuizScreenInjector(final InputTypeProvider schedulers) {
        return new QuizScreenInjector(new QuizScreenInjector.Dependencies() {
            @Override public InputTypeProvider inputTypeProvider() { return schedulers; }
        });
    }
}
