package com.obvaria.driver.datacollector.di;

import dark.LearnMoreFragment;
import dagger.android.AndroidInjector;

/**
 * Binds the subcomponent factory that injects LearnMoreFragment, which serves as the landing screen.
 */
public abstract class DataCollectorFragmentModule_ContributesLandingFragment$data_collector_release {

    public interface LandingFragmentSubcomponent extends AndroidInjector<LearnMoreFragment> {
        interface Factory extends AndroidInjector.Factory<LearnMoreFragment> {}
    }

    abstract AndroidInjector.Factory<?> bindLandingFragmentInjectorFactory(LandingFragmentSubcomponent.Factory factory);
}
