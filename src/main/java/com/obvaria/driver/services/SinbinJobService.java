/*
 * Runs as a dispatcher job that checks the driver's sinbin status once per run. When the check
 * returns true, it sends a local broadcast with the action DRIVER_SINBIN_INTENT so that receivers
 * in the app can react. The check runs on the io scheduler and its result arrives on the main
 * thread, where the run is finished.
 */
package com.obvaria.driver.services;

import android.content.Intent;

import com.obvaria.driver.GoDriverApp;

import dark.SinbinStateHandler;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

public class SinbinJobService extends JobService {
    @Inject
    public SinbinStateHandler sinbinUsecase;

    @Override
    public void onCreate() {
        super.onCreate();
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    }

    @Override
    public boolean onStartJob(final JobParameters job) {
        this.sinbinUsecase.checkSinbinStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Boolean response) {
                        handleSinbinStatus(response);
                    }

                    public void handleSinbinStatus(Boolean response) {
                        // A false result sends nothing; in either case the run ends without a
                        // retry.
                        if (response) {
                            LocalBroadcastManager.getInstance(SinbinJobService.this).sendBroadcast(new Intent("DRIVER_SINBIN_INTENT"));
                        }
                        jobFinished(job, false);
                    }

                    @Override
                    public void onError(Throwable errorMessage) {
                        // Passing true asks the dispatcher to retry the run after a failed check.
                        jobFinished(job, true);
                    }
                });
        // The job stays active until one of the observer callbacks calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Returning false means a run that is stopped before its check completes is not retried.
        return false;
    }
}
