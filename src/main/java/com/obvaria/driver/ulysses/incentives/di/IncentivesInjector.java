package com.obvaria.driver.ulysses.incentives.di;

import androidx.fragment.app.Fragment;
import com.google.gson.Gson;

import dark.BaseScreenInjector;
import dark.DaggerIncentivesComponent;
import dark.DriverAnalyticsTracker;
import dark.FeatureToggles;
import dark.IncentiveFlags;
import dark.IncentiveFlagsImpl;
import dark.IncentivesApi;
import dark.IncentivesPresenter;
import dark.IncentiveSchemesRepository;
import dark.IncentivesRepositoryImpl;
import dark.IncentiveSchemesRepositoryImpl;
import dark.IncentivesSchemesFragment;
import dark.IncentivesTutorialOverlay;
import dark.NetworkFactory;
import dark.AppResourceProvider;
import dark.SpotlightManager;

/**
 * Injects the incentive schemes screen: each fragment gets a fresh component, fed by the
 * dependencies that the app hands this injector.
 */
public final class IncentivesInjector extends BaseScreenInjector<Fragment, IncentivesInjector.Dependencies> {

    public interface Component {

        interface Builder {
            Component build();

            Builder setComponent(Dependencies dependencies);

            Builder setViewHost(IncentivesSchemesFragment viewHost);
        }

        void inject(IncentivesSchemesFragment fragment);
    }

    public interface Dependencies {
        FeatureToggles featureToggles();

        AppResourceProvider resourceProvider();

        DriverAnalyticsTracker analyticsTracker();

        NetworkFactory networkFactory();

        Gson gson();
    }

    public static final class IncentivesModule {
        public final IncentiveSchemesRepository provideRepository(NetworkFactory networkFactory, AppResourceProvider resourceProvider, Gson gson) {
            return new IncentiveSchemesRepositoryImpl(new IncentivesRepositoryImpl(
                    networkFactory.createDefaultService(IncentivesApi.class), resourceProvider, gson));
        }

        /** The walkthrough of the schemes shows over the screen's activity, once per tag. */
        public final IncentiveFlags provideFlags(IncentivesSchemesFragment fragment, FeatureToggles featureToggles) {
            return new IncentiveFlagsImpl(new IncentivesTutorialOverlay(fragment.requireActivity()),
                    SpotlightManager.getInstance(fragment.requireContext()), featureToggles);
        }

        public final IncentivesPresenter providePresenter(IncentivesSchemesFragment fragment, DriverAnalyticsTracker analyticsTracker,
                IncentiveSchemesRepository repository, IncentiveFlags flags) {
            return new IncentivesPresenter(fragment, analyticsTracker, repository, flags);
        }

        /** The demo screen's injector, on the toggles, network, resources and tracker that this screen has. */
        public final IncentivesDemoInjector provideInjector(FeatureToggles featureToggles, NetworkFactory networkFactory,
                AppResourceProvider resourceProvider, DriverAnalyticsTracker analyticsTracker) {
            return new IncentivesDemoInjector(new IncentivesDemoInjector.Dependencies() {
                @Override
                public FeatureToggles flagsSource() {
                    return featureToggles;
                }

                @Override
                public NetworkFactory repositorySource() {
                    return networkFactory;
                }

                @Override
                public AppResourceProvider repositoryStorage() {
                    return resourceProvider;
                }

                @Override
                public DriverAnalyticsTracker presenterDependency() {
                    return analyticsTracker;
                }
            });
        }
    }

    public IncentivesInjector(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public void inject(Fragment fragment) {
        IncentivesSchemesFragment schemesFragment = (IncentivesSchemesFragment) fragment;
        DaggerIncentivesComponent.builder().setViewHost(schemesFragment).setComponent(getDependencies()).build().inject(schemesFragment);
    }
}
