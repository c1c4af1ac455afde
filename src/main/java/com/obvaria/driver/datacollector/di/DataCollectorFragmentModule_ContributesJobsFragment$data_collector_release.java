/*
 * Declares an AndroidInjector subcomponent for JobsFragment, with its factory interface, and an
 * abstract method that exposes that factory under the generic AndroidInjector.Factory type.
 */
package com.obvaria.driver.datacollector.di;

import com.obvaria.driver.datacollector.jobs.JobsFragment;
import dagger.android.AndroidInjector;


public abstract class DataCollectorFragmentModule_ContributesJobsFragment$data_collector_release {

    public interface JobsFragmentSubcomponent extends AndroidInjector<JobsFragment> {
        interface Factory extends AndroidInjector.Factory<JobsFragment> {}
    }

    abstract AndroidInjector.Factory<?> bindJobsFragmentInjectorFactory(JobsFragmentSubcomponent.Factory factory);
}
