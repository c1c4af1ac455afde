/*
 * Supplies the objects for the jobs tab screen: the activity's support fragment manager, and a
 * JobsTabsView built from the activity, that fragment manager and the analytics reporter.
 */
package com.obvaria.driver.datacollector.view.tabComponent.di;

import com.obvaria.driver.datacollector.view.DataCollectorActivity;

import dark.AnalyticsReporter;
import dark.JobsTabsView;
import androidx.fragment.app.FragmentManager;

public final class JobsTabComponentModule {

    /**
     * Constructs a {@link JobsTabsView} using the provided {@link DataCollectorActivity}
     * and {@link FragmentManagerCompat}
     */
    public final JobsTabsView provideJobsTabsView(DataCollectorActivity activity,
                                  FragmentManager fragmentManager,
                                  AnalyticsReporter analyticsReporter) {
        // The activity fills two of the four constructor arguments, so it serves as both the first
        // and the third parameter of JobsTabsView.
        return new JobsTabsView(activity, fragmentManager, activity, analyticsReporter);
    }

    public final FragmentManager provideFragmentManager(DataCollectorActivity activity) {
        return activity.getSupportFragmentManager();
    }
}
