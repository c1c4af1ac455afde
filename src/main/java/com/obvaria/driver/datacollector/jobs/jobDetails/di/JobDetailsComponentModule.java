/*
 * Wires a job's details dialog to its presenter. providePresenter builds the presenter from the
 * repository and analytics, and provideJobDetailsView hands that presenter to the dialog. Each
 * call builds a new object.
 */
package com.obvaria.driver.datacollector.jobs.jobDetails.di;

import com.obvaria.driver.datacollector.view.DataCollectorActivity;

import dark.AnalyticsReporter;
import dark.CurrencyFormatter3;
import dark.DataCollectorRepository;
import dark.InstructionsScreen;
import dark.JobDetailsDialog;
import dark.JobDetailsPresenter;
import dark.OpeningHoursCard;

/**
 * Provides a job's details and their presenter; the activity is the details' event callback and
 * lifecycle.
 */
public final class JobDetailsComponentModule {

    public final JobDetailsPresenter providePresenter(DataCollectorRepository repository, AnalyticsReporter analytics) {
        return new JobDetailsPresenter(repository, analytics);
    }

    public final JobDetailsDialog provideJobDetailsView(DataCollectorActivity activity, JobDetailsPresenter presenter,
                                                        CurrencyFormatter3 currencyFormatter, OpeningHoursCard openingHoursCard,
                                                        InstructionsScreen instructions) {
        // The activity fills three of the dialog's seven arguments: the first, second and fourth.
        return new JobDetailsDialog(activity, activity, presenter, activity, currencyFormatter, openingHoursCard, instructions);
    }
}
