/*
 * Provides the object graph for the module-list screen. inject builds a component from the
 * fragment and the parent component's analytics tracker, repository and input-type provider, then
 * has that component fill the fragment's fields. ModulesListModule turns those inputs into a
 * topic-detail use case and an onboarding spot handler, then combines everything into the
 * presenter. The fragment must already be attached to an activity when the onboarding handler is
 * provided, because requireActivity is called there.
 */
package com.obvaria.driver.ulysses.learningProgram.screens.modules.di;

import android.app.Activity;
import android.content.Context;

import dark.LmsAnalyticsTracker;
import dark.BaseScreenInjector;
import dark.DaggerModuleListScreenComponent;
import dark.InputTypeProvider;
import dark.LmsRepository;
import dark.ModuleListFragment;
import dark.ModuleListGrouper;
import dark.ModuleListPresenter;
import dark.ModuleListView2;
import dark.ModuleSummaryMapper;
import dark.OnboardingSpotHandler;
import dark.OnboardingSpotHandlerImpl;
import dark.OnboardingSpotView;
import dark.SpotlightManager;
import dark.TopicDetailUsecase;

/**
 * Binds the injector to ModuleListFragment as the injected type and to ParentComponent as the
 * dependency source held by the base class.
 */
public final class ModuleListScreenInjector extends BaseScreenInjector<ModuleListFragment, ModuleListScreenInjector.ParentComponent> {

    /**
     * Lists the only outside objects the screen's graph draws on; anything else the module methods
     * need is built locally from these or from the fragment.
     */
    public interface ParentComponent {

        LmsAnalyticsTracker analyticsTracker();

        LmsRepository lmsRepository();

        InputTypeProvider inputTypeProvider();
    }

    public ModuleListScreenInjector(ParentComponent parentComponent) {
        super(parentComponent);
    }

    @Override
    public void inject(ModuleListFragment moduleListView) {
        // A new component is built on every inject call, so objects it provides are not shared
        // between two fragment instances.
        DaggerModuleListScreenComponent.builder()
                .view(moduleListView)
                .parentComponent(getDependencies())
                .build()
                .injectView(moduleListView);
    }

    /**
     * The component is created from exactly two inputs, the parent dependencies and the fragment
     * itself, and its one job is to inject that fragment.
     */
    public interface Component {

        void injectView(ModuleListFragment moduleListView);

        interface Builder {

            Component build();

            Builder parentComponent(ParentComponent parentComponent);

            Builder view(ModuleListFragment moduleListView);
        }
    }

    public static final class ModulesListModule {

        /**
         * The fragment is passed to the presenter as its ModuleListView2; a fragment that does not
         * implement that interface makes this cast throw ClassCastException when the presenter is
         * provided.
         */
        public final ModuleListPresenter providePresenter(ModuleListFragment moduleListFragment,
                                                                 OnboardingSpotHandler onboardingSpotHandler, TopicDetailUsecase topicDetailUsecase,
                                                                 ModuleListGrouper moduleListGrouper,
                                                                 InputTypeProvider inputTypeProvider,
                                                                 LmsAnalyticsTracker analyticsTracker2, ModuleSummaryMapper moduleSummaryMapper) {
                return new ModuleListPresenter(
                        (ModuleListView2) moduleListFragment,
                        onboardingSpotHandler,
                        topicDetailUsecase,
                        moduleListGrouper,
                        inputTypeProvider,
                        analyticsTracker2,
                        moduleSummaryMapper
                );
        }

        /**
         * The use case wraps the parent's repository, so the presenter's topic data comes through
         * the same repository the parent component exposes.
         */
        public final TopicDetailUsecase provideTopicDetailUsecase(LmsRepository lmsRepository) {
            return new TopicDetailUsecase(lmsRepository);
        }

        public final OnboardingSpotHandler provideOnboardingHandler(ModuleListFragment fragment) {
            // requireActivity throws IllegalStateException if the fragment is detached; the
            // spotlight manager and the spot view are both tied to the same host activity.
            SpotlightManager spotlightManager = SpotlightManager.Companion.getInstance((Context) fragment.requireActivity());
            return new OnboardingSpotHandlerImpl(
                    spotlightManager,
                    new OnboardingSpotView((Activity) fragment.requireActivity()));
        }
    }
}
