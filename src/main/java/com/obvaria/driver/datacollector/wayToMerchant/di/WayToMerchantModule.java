package com.obvaria.driver.datacollector.wayToMerchant.di;

import java.util.Objects;

import com.obvaria.driver.datacollector.wayToMerchant.view.WayToMerchantFragment;

import dark.AnalyticsReporter;
import dark.DataCollectorContract;
import dark.JobReservation;
import dark.LocationPermissionController;
import dark.MerchantProximityChecker;
import dark.MerchantProximityCheckerImpl;
import dark.WayToMerchantPresenter;
import dark.JobHistoryRepository;

public final class WayToMerchantModule {

    /**
     * Provides the WayToMerchant presenter.
     * @param fragment WayToMerchantFragment to be presented.
     * @param dataCollectorDependencies to access company dependencies.
     * @param locationPermissionController to check for location permissions.
     * @param merchantProximityChecker for way to merchant view to check for merchants' proximity.
     * @return WayToMerchantPresenter which the fragment uses to communicate with the dependencies.
     */
    public final WayToMerchantPresenter provideWayToMerchantPresenter(WayToMerchantFragment fragment, DataCollectorContract.DataCollectorDependencies dataCollectorDependencies,
                                                 LocationPermissionController locationPermissionController, MerchantProximityChecker merchantProximityChecker,
                                                 AnalyticsReporter analyticsReporter) {
        // Throws NullPointerException if the fragment has no arguments or they hold no
        // "picked_job_info" parcelable. Set that argument on the fragment before this presenter is
        // provided.
        return new WayToMerchantPresenter(fragment, dataCollectorDependencies, (JobReservation) Objects.requireNonNull(Objects.requireNonNull(fragment.getArguments()).getParcelable(
                "picked_job_info")), locationPermissionController, merchantProximityChecker, analyticsReporter);
    }

    /**
     * The checker reads the same data collector dependencies as the presenter, plus the job
     * history repository.
     */
    public final MerchantProximityChecker provideMerchantProximityChecker(DataCollectorContract.DataCollectorDependencies dataCollectorDependencies,
                                                   JobHistoryRepository jobHistoryRepository) {
        return new MerchantProximityCheckerImpl(dataCollectorDependencies, jobHistoryRepository);
    }

}
