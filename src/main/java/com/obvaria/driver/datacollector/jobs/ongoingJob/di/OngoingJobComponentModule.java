package com.obvaria.driver.datacollector.jobs.ongoingJob.di;

import com.obvaria.driver.datacollector.view.DataCollectorActivity;

import dark.CurrencyFormatter3;
import dark.MerchantJobCard;
import dark.OpeningHoursCard;

/**
 * Provides the card of the job the driver has picked; the activity is its event callback and
 * lifecycle.
 */
public final class OngoingJobComponentModule {

    public final MerchantJobCard provideComponent(DataCollectorActivity activity, CurrencyFormatter3 currencyFormatter,
                                                  OpeningHoursCard openingHoursCard) {
        return new MerchantJobCard(activity, activity, currencyFormatter, activity, openingHoursCard);
    }
}
