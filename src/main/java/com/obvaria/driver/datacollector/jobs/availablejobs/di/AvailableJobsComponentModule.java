package com.obvaria.driver.datacollector.jobs.availablejobs.di;

import com.obvaria.driver.datacollector.view.DataCollectorActivity;

import dark.CurrencyFormatter3;
import dark.JobListPanel;

/**
 * Provides the jobs tab's list of available jobs; the activity is its event callback and lifecycle.
 */
public final class AvailableJobsComponentModule {

    public final JobListPanel availableJobs(DataCollectorActivity activity, CurrencyFormatter3 currencyFormatter) {
        return new JobListPanel(activity, currencyFormatter, activity, activity);
    }
}
