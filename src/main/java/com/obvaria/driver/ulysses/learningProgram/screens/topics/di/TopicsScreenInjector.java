/*
 * Provides the object graph for the topics screen. The generic inject entry point narrows any
 * fragment to TopicsFragment and delegates to injectTopics. injectTopics builds a component from
 * that fragment and the stored dependencies. TopicsModule turns the repository into a topics
 * source, builds an onboarding view from the host activity's spotlight manager, and hands both to
 * the presenter with the tracker and input-type provider.
 */
package com.obvaria.driver.ulysses.learningProgram.screens.topics.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dark.LmsAnalyticsTracker;
import dark.BaseScreenInjector;
import dark.InputTypeProvider;
import dark.LmsRepository;
import dark.OnboardingGateway;
import dark.TopicsOnboardingTooltips;
import dark.TopicsOnboardingView;
import dark.RepositoryTopicsSource;
import dark.SpotlightManager;
import dark.TopicsFragment;
import dark.TopicsPresenter;
import dark.TopicsScreenComponent;
import dark.TopicsSource;
import dark.TopicsView;

/**
 * The base class is used without type arguments, so inject receives a plain Fragment and
 * getDependencies must be cast back to Dependencies in injectTopics.
 */
public final class TopicsScreenInjector extends BaseScreenInjector {

    public interface Dependencies {

        LmsAnalyticsTracker analyticsTracker();

        LmsRepository lmsRepository();

        InputTypeProvider inputTypeProvider();
    }

    @Override
    public void inject(Fragment fragment) {
        // Passing any fragment other than a TopicsFragment here throws ClassCastException.
        injectTopics((TopicsFragment) fragment);
    }

    public TopicsScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    public void injectTopics(TopicsFragment topicsView) {
        TopicsScreenComponent.builder()
                .view(topicsView)
                .dependencies((Dependencies) getDependencies())
                .build()
                .inject(topicsView);
    }

    public interface Component {

        void inject(TopicsFragment topicsView);

        interface Builder {

            Builder view(TopicsFragment topicsView);

            Builder dependencies(Dependencies dependencies);

            Component build();
        }
    }

    public static final class TopicsModule {

        public final TopicsSource provideTopicsSource(LmsRepository lmsRepository) {
            // RepositoryTopicsSource is the TopicsSource implementation chosen here, so the
            // presenter reads topics through the shared LmsRepository.
            return new RepositoryTopicsSource(lmsRepository);
        }

        public final TopicsPresenter provideTopicsPresenter(TopicsFragment topicsFragment,
                                                            TopicsOnboardingView onboardingView,
                                                            TopicsSource topicsSource,
                                                            LmsAnalyticsTracker analyticsTracker,
                                                            InputTypeProvider inputTypeProvider) {
            // The fragment is the presenter's TopicsView; a fragment without that interface fails
            // this cast.
            return new TopicsPresenter((TopicsView) topicsFragment,
                    onboardingView,
                    topicsSource,
                    analyticsTracker,
                    inputTypeProvider);

        }

        public final TopicsOnboardingView provideOnboardingView(TopicsFragment topicsFragment) {
            // requireActivity throws if the fragment is not attached; the spotlight manager and
            // the tooltips are built against the same activity.
            SpotlightManager spotlightManager = SpotlightManager.Companion.getInstance((Context) topicsFragment.requireActivity());
            return new OnboardingGateway(spotlightManager, new TopicsOnboardingTooltips((Activity) topicsFragment.requireActivity()));
        }
    }
}
