/*
 * Declares an AndroidInjector subcomponent for HistoryFragment with a nested factory, and an
 * abstract method that exposes that factory under the wildcard AndroidInjector.Factory type.
 */
package com.obvaria.driver.datacollector.di;

import com.obvaria.driver.datacollector.jobs.jobHistory.view.HistoryFragment;
import dagger.android.AndroidInjector;


public abstract class DataCollectorFragmentModule_ContributesSubmittedJobsFragment$data_collector_release {

    public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
        interface Factory extends AndroidInjector.Factory<HistoryFragment> {}
    }

    abstract AndroidInjector.Factory<?> bindHistoryFragmentInjectorFactory(HistoryFragmentSubcomponent.Factory factory);
}
