/*
 * Declares an AndroidInjector subcomponent that injects HelpFragment2, plus an abstract method
 * exposing its factory as the generic AndroidInjector.Factory.
 */
package com.obvaria.driver.datacollector.di;

import dark.HelpFragment2;
import dagger.android.AndroidInjector;

public abstract class DataCollectorFragmentModule_ContributesLandingFragment$data_collector_release {

    public interface LandingFragmentSubcomponent extends AndroidInjector<HelpFragment2> {
        interface Factory extends AndroidInjector.Factory<HelpFragment2> {}
    }

    abstract AndroidInjector.Factory<?> bindLandingFragmentInjectorFactory(LandingFragmentSubcomponent.Factory factory);
}
