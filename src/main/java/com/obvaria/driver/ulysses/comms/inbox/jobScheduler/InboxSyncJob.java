/*
 * Schedules a recurring Firebase JobDispatcher job and runs it in the nested service. schedule
 * turns a minute interval into an execution window, creates the dispatcher and builds the job from
 * both. The service is injected in onCreate, calls markAllAsRead on the injected store and reports
 * the job finished when that Completable ends. A disposable and a retry flag are shared between
 * onStartJob and onStopJob, so a stopped job can be cancelled and asked to run again.
 */
package com.obvaria.driver.ulysses.comms.inbox.jobScheduler;

import android.app.Service;
import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dark.CrashReporter;
import com.firebase.jobdispatcher.GooglePlayDriver;
import dark.InboxMessageStore;
import com.firebase.jobdispatcher.JobParameters;
import dark.JobRequest;
import dark.MediaFactory;
import dark.UiState;

import java.util.concurrent.TimeUnit;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.RetryStrategy;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import dagger.android.AndroidInjection;

public final class InboxSyncJob {
    private UiState trigger;
    private FirebaseJobDispatcher dispatcher;

    private final Context context;

    public InboxSyncJob(Context context) {
        this.context = context;
    }

    /**
     * startInterval is in minutes. updateTrigger must run before buildJob, which reads the
     * trigger, and the dispatcher must exist before buildJob calls newJobBuilder. mustSchedule
     * throws if scheduling fails.
     */
    public final void schedule(long startInterval) {
        updateTrigger(startInterval);
        dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
        dispatcher.mustSchedule(buildJob());
    }

    private final void updateTrigger(long interval) {
        // Example: 15 minutes gives 900 seconds, so the job may run between 900 and 1800 seconds
        // after scheduling.
        int seconds = (int) TimeUnit.MINUTES.toSeconds(interval);
        UiState.Range window = MediaFactory.createWindow(seconds, seconds * 2);
        Intrinsics.checkNotNullExpressionValue(window, "Trigger.executionWindow(\u2026erval, startInterval * 2)");
        trigger = window;
    }

    private final JobRequest buildJob() {
        JobRequest job = dispatcher.newJobBuilder()
                .setTag(InboxSyncJob.InboxSyncJobService.class.getSimpleName())
                .setService(InboxSyncJob.InboxSyncJobService.class)
                .setRecurring(true)
                .setUpdateCurrent(false)
                .setLifetime(2)
                .addConstraint(2)
                .setRetryStrategy(RetryStrategy.DEFAULT)
                .setTrigger(trigger)
                .build();
        return job;
    }


    public static final class InboxSyncJobService extends JobService {

        @Inject
        public InboxMessageStore inboxUsecase;

        @Inject
        public CrashReporter logger;
        private boolean shouldRetry = true;
        private Disposable disposable;

        public final CrashReporter getLogger() {
            CrashReporter logger = this.logger;
            if (logger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logger");
            }
            return logger;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            // Injection runs before any job callback, so inboxUsecase and logger are set by the
            // time onStartJob or onError reads them.
            AndroidInjection.inject((Service) this);
        }

        @Override
        public boolean onStartJob(final JobParameters job) {
            InboxMessageStore usecase = this.inboxUsecase;
            if (usecase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("inboxUsecase");
            }

            usecase.markAllAsRead().subscribe((CompletableObserver) (new CompletableObserver() {
                @Override
                public void onComplete() {
                    // Clearing the flag means a stop that arrives after completion does not ask
                    // for a retry, and passing false to jobFinished declines rescheduling.
                    InboxSyncJob.InboxSyncJobService.this.shouldRetry = false;
                    if (job != null) {
                        InboxSyncJob.InboxSyncJobService.this.jobFinished(job, false);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    InboxSyncJob.InboxSyncJobService.this.shouldRetry = false;
                    if (job != null) {
                        InboxSyncJob.InboxSyncJobService.this.jobFinished(job, false);
                    }

                    // The failure is logged only; the job is not retried.
                    InboxSyncJob.InboxSyncJobService.this.getLogger().logException(e);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // Keeps the subscription so onStopJob can cancel work still in flight.
                    InboxSyncJob.InboxSyncJobService.this.disposable = d;
                }
            }));
            // Returning true tells the dispatcher the work continues after this method returns;
            // the job ends when an observer callback calls jobFinished.
            return true;
        }

        @Override
        public boolean onStopJob(JobParameters job) {
            if (this.disposable != null) {
                this.disposable.dispose();
            }
            // True while the work has not finished, which asks for the job to run again; false
            // once either callback has run.
            return this.shouldRetry;
        }


    }

}
