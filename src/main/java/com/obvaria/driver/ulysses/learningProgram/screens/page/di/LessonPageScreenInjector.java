/*
 * Provides the object graph for the lesson-page screen. inject takes the dependencies held by the
 * base class and the fragment, builds a component from them and injects the fragment.
 * LessonPageFragmentModule first builds a topic-modules source on top of the repository, then
 * passes it to the presenter together with the input-type provider and analytics tracker.
 */
package com.obvaria.driver.ulysses.learningProgram.screens.page.di;

import dark.LmsAnalyticsTracker;
import dark.BaseScreenInjector;
import dark.InputTypeProvider;
import dark.LessonPageComponent;
import dark.LessonPageFragment;
import dark.LessonPagePresenter;
import dark.LessonPageView;
import dark.LmsRepository;
import dark.ModuleRepository;
import dark.SetProgressUsecase;
import dark.TopicModulesSource;

public final class LessonPageScreenInjector extends BaseScreenInjector<LessonPageFragment, LessonPageScreenInjector.Dependencies> {

    public interface Dependencies {

        LmsAnalyticsTracker analyticsTracker();

        InputTypeProvider inputTypeProvider();

        LmsRepository lmsRepository();
    }

    public LessonPageScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(LessonPageFragment lessonPageFragment) {
        // Dependencies are read from the base class at inject time, so the same injector serves
        // each fragment instance with the objects passed to its constructor.
        final Dependencies dependencies = getDependencies();
        Component component = LessonPageComponent.builder()
                .fragment(lessonPageFragment)
                .dependencies(dependencies)
                .build();
        component.inject(lessonPageFragment);
    }

    public interface Component {

        void inject(LessonPageFragment lessonPageFragment);

        interface Builder {

            Builder dependencies(Dependencies dependencies);

            Builder fragment(LessonPageFragment lessonPageFragment);

            Component build();
        }
    }

    public static final class LessonPageFragmentModule {


        public final TopicModulesSource provideTopicModulesSource(LmsRepository lmsRepository) {
            // The module repository and the progress-setting use case wrap the same LmsRepository
            // instance, so reads and progress updates go through one repository.
            return new TopicModulesSource(new ModuleRepository(lmsRepository), new SetProgressUsecase(lmsRepository));
        }

        public final LessonPagePresenter providePresenter(LessonPageFragment lessonPageFragment,
                                                          InputTypeProvider inputTypeProvider,
                                                          TopicModulesSource topicModulesSource, LmsAnalyticsTracker analyticsTrackerTest) {
            // The fragment doubles as the presenter's LessonPageView; if it does not implement
            // that interface, this cast throws ClassCastException.
            return new LessonPagePresenter(
                    (LessonPageView) lessonPageFragment,
                    topicModulesSource,
                    inputTypeProvider,
                    analyticsTrackerTest
            );
        }
    }
}
