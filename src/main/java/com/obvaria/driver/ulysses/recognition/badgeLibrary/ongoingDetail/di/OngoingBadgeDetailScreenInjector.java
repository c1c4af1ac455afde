/*
 * Wires the ongoing badge detail screen. injectOngoingDetail builds a component from
 * OngoingBadgeDetailComponent's builder, using the fragment and the Dependencies given at
 * construction, and then has it inject the fragment. The only dependency is the recognition
 * repository. The module's provider hands that repository and the fragment to a new
 * OngoingBadgePresenter.
 */
package com.obvaria.driver.ulysses.recognition.badgeLibrary.ongoingDetail.di;

import androidx.fragment.app.Fragment;

import dark.BaseScreenInjector;
import dark.DriverApi;
import dark.OngoingBadgeDetailComponent;
import dark.OngoingBadgeDetailFragment;
import dark.OngoingBadgePresenter;

public final class OngoingBadgeDetailScreenInjector extends BaseScreenInjector {

    public interface Component {
        void inject(OngoingBadgeDetailFragment fragment);

        interface Builder {
            Builder setFragment(OngoingBadgeDetailFragment fragment);

            Builder setDependencies(Dependencies dependencies);

            Component build();
        }
    }

    public static final class OngoingBadgeDetailScreenModule {

        public final OngoingBadgePresenter providePresenter(OngoingBadgeDetailFragment fragment,
                DriverApi recognitionRepository) {
            return new OngoingBadgePresenter(fragment, recognitionRepository);
        }

    }

    @Override
    public void injectFragment(Fragment fragment) {
        this.injectOngoingDetail((OngoingBadgeDetailFragment) fragment);
    }

    public OngoingBadgeDetailScreenInjector(Dependencies dependencies) {
        super(dependencies);
    }

    public void injectOngoingDetail(OngoingBadgeDetailFragment fragment) {
        // The cast is needed because the base class is raw here. The value is the Dependencies
        // object this injector was constructed with.
        Component component = OngoingBadgeDetailComponent.builder().setFragment(fragment).setDependencies(
                (Dependencies) getDependencies()).build();
        component.inject(fragment);
    }

    public interface Dependencies {
        DriverApi getRecognitionRepository();
    }
}
