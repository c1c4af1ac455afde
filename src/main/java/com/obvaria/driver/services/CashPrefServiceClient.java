/*
 * Schedules a recurring background job that, while the driver is online, fetches cash tier data
 * and stores it as the driver's cash preference. The client builds the job from the injected
 * dispatcher and from a config service that supplies the period. The dispatcher creates the nested
 * job service, which injects its own dependencies in onCreate and runs one fetch each time the job
 * is triggered. The outcome of the fetch decides whether the dispatcher is asked to retry.
 */
package com.obvaria.driver.services;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.obvaria.driver.GoDriverApp;

import dark.CompositeSubscription;
import dark.DriverProfilePrefs;
import dark.BookingRepository4;
import dark.AnalyticsEvents;
import dark.FirebaseConfigService;
import dark.JobRequest;
import dark.ResultCallback3;
import dark.TierGroup;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.RetryStrategy;
import javax.inject.Inject;
import dark.MediaFactory;

public class CashPrefServiceClient {
    private FirebaseJobDispatcher dispatcher;
    private FirebaseConfigService jobConfig;

    public CashPrefServiceClient(FirebaseJobDispatcher dispatcher, FirebaseConfigService jobConfig) {
        this.dispatcher = dispatcher;
        this.jobConfig = jobConfig;
    }

    /**
     * The job uses a fixed tag and setUpdateCurrent(true), so calling this again replaces the
     * scheduled job instead of adding a second one.
     */
    public void schedule() {
        dispatcher.schedule(buildJob());
    }

    /**
     * The trigger is built from half the configured period and the full period, using integer
     * division: a period of 600 gives 300 and 600, and a period of 7 gives 3 and 7.
     */
    private JobRequest buildJob() {
        return dispatcher.newJobBuilder()
                .setTag("CashPrefJobService")
                .setService(CashPrefService.class)
                .setRecurring(true)
                .setUpdateCurrent(true)
                .setLifetime(2)
                .addConstraint(2)
                .setRetryStrategy(RetryStrategy.DEFAULT)
                .setTrigger(MediaFactory.createWindow(
                        jobConfig.getPeriod()/2,
                        jobConfig.getPeriod()))
                .build();
    }

    public static class CashPrefService extends JobService {
        @Inject
        public BookingRepository4 driver;
        @Inject
        public DriverProfilePrefs driverProfileService;
        @Inject
        public AnalyticsEvents heartbeat;
        private CompositeSubscription subscriptions;
        /**
         * Set when a fetch fails, and never set otherwise; onStopJob returns it, so a job stopped
         * after a failure asks to be retried.
         */
        private boolean failed;

        @Override
        public void onCreate() {
            super.onCreate();
            // The container is created before injection and torn down in onDestroy, so a fetch
            // still pending when the service is destroyed is unsubscribed.
            subscriptions = new CompositeSubscription();
            ((GoDriverApp) getApplication()).getAppComponent().inject(this);
        }

        @Override
        public boolean onStartJob(final JobParameters jobParameters) {
            // An offline driver skips the fetch; returning false tells the dispatcher that no work
            // is still running, so the run ends at once without a retry.
            if (!driverProfileService.isDriverOnline()) {
                return false;
            }
            subscriptions.add(this.driver.fetchCashTiers(
                    new ResultCallback3<TierGroup>() {
                        @Override
                        public void onSuccess(TierGroup result) {
                            onProfileLoaded(result);
                        }

                        public void onProfileLoaded(TierGroup group) {
                            driverProfileService.saveCashPreference(group);
                            // Passing false means this run is not retried; the recurring schedule
                            // still triggers the next run.
                            jobFinished(jobParameters, false);
                        }

                        @Override
                        public void onError(String error) {
                            failed = true;
                            heartbeat.track("CashPrefs", "CashPrefService:GetFailed", error);
                            // Passing true asks the dispatcher to run the job again under the
                            // job's retry strategy.
                            jobFinished(jobParameters, true);
                        }
                    }));
            // Returning true tells the dispatcher the work goes on in the callback, which must end
            // it with jobFinished.
            return true;
        }

        @Override
        public boolean onStopJob(JobParameters job) {
            return failed;
        }

        @Override
        public void onDestroy() {
            subscriptions.unsubscribe();
            super.onDestroy();
        }
    }
}
