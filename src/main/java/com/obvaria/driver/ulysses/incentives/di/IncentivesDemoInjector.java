package com.obvaria.driver.ulysses.incentives.di;

import androidx.fragment.app.Fragment;
import com.google.gson.Gson;

import dark.BaseScreenInjector;
import dark.DriverAnalyticsTracker;
import dark.FeatureToggles;
import dark.IncentiveFlags;
import dark.IncentiveFlagsImpl;
import dark.IncentivesApi;
import dark.IncentivesDemoComponent;
import dark.IncentivesDemoPresenter;
import dark.IncentiveSchemesRepository;
import dark.IncentivesRepositoryImpl;
import dark.IncentiveSchemesRepositoryImpl;
import dark.IncentivesSummaryFragment;
import dark.IncentivesTutorialOverlay;
import dark.NetworkFactory;
import dark.AppResourceProvider;
import dark.SpotlightManager;

/**
 * Injects the incentives demo (the schemes summary that walks the driver through a scheme): each
 * fragment gets a fresh component, fed by what the incentives screen's dependencies hand it.
 */
public final class IncentivesDemoInjector extends BaseScreenInjector<Fragment, IncentivesDemoInjector.Dependencies> {

    public interface Component {

        interface Builder {
            Builder dependencies(Dependencies dependencies);

            Builder fragment(IncentivesSummaryFragment fragment);

            Component build();
        }

        void inject(IncentivesSummaryFragment fragment);
    }

    public interface Dependencies {
        FeatureToggles flagsSource();

        NetworkFactory repositorySource();

        AppResourceProvider repositoryStorage();

        DriverAnalyticsTracker presenterDependency();
    }

    public static final class IncentivesDemoModule {
        public final Gson gson() {
            return new Gson();
        }

        public final IncentiveSchemesRepository provideRepository(NetworkFactory networkFactory, AppResourceProvider resourceProvider, Gson gson) {
            return new IncentiveSchemesRepositoryImpl(new IncentivesRepositoryImpl(
                    networkFactory.createDefaultService(IncentivesApi.class), resourceProvider, gson));
        }

        /** The demo's walkthrough shows over the screen's activity, once per tag. */
        public final IncentiveFlags providePresenter(IncentivesSummaryFragment fragment, FeatureToggles featureToggles) {
            return new IncentiveFlagsImpl(new IncentivesTutorialOverlay(fragment.requireActivity()),
                    SpotlightManager.getInstance(fragment.requireContext()), featureToggles);
        }

        public final IncentivesDemoPresenter providePresenter(IncentivesSummaryFragment fragment, IncentiveFlags flags,
                IncentiveSchemesRepository repository, DriverAnalyticsTracker analyticsTracker) {
            return new IncentivesDemoPresenter(fragment, flags, repository, analyticsTracker);
        }
    }

    public IncentivesDemoInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        IncentivesSummaryFragment summaryFragment = (IncentivesSummaryFragment) fragment;
        IncentivesDemoComponent.builder().fragment(summaryFragment).dependencies(getDependencies()).build().inject(summaryFragment);
    }
}
