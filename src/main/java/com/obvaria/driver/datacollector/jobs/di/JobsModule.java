/*
 * Builds the jobs tab's objects by calling their constructors directly. providePresenter passes
 * the pieces it is given on to the presenter, and provideAvailableJobsOnboarding builds the
 * onboarding from the activity. Neither method keeps state, so each call returns a new object.
 */
package com.obvaria.driver.datacollector.jobs.di;

import com.obvaria.driver.datacollector.jobs.JobsFragment;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;

import dark.AnalyticsReporter;
import dark.AvailableJobsOnboarding;
import dark.DataCollectorContract;
import dark.DataCollectorPresenter;
import dark.DataCollectorRepository;
import dark.LocationPermissionController;

/**
 * Provides the jobs tab's presenter, with the fragment as its view, and the tab's onboarding.
 */
public final class JobsModule {

    public final DataCollectorPresenter providePresenter(JobsFragment fragment,
                                                         DataCollectorContract.DataCollectorDependencies dependencies,
                                                         DataCollectorRepository repository,
                                                         LocationPermissionController permissionController,
                                                         AvailableJobsOnboarding onboarding, AnalyticsReporter analytics) {
        // The constructor wants the repository before the dependencies and the onboarding before
        // the permission controller, which is not the order of the parameters above.
        return new DataCollectorPresenter(fragment, repository, dependencies, onboarding, permissionController, analytics);
    }

    public final AvailableJobsOnboarding provideAvailableJobsOnboarding(DataCollectorActivity activity) {
        return new AvailableJobsOnboarding(activity);
    }
}
