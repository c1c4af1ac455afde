package com.obvaria.driver.services;

import android.content.Intent;

import com.obvaria.driver.GoDriverApp;

import dark.AndroidSchedulers;
import dark.Disposable;
import dark.FareObserver;
import dark.Inject;
import dark.JobParameters2;
import dark.JobService2;
import dark.LocalBroadcast;
import dark.SinbinStateHandler;
import dark.Schedulers;

/**
 * Checks the sinbin status and, when it is set, sends DRIVER_SINBIN_INTENT as a local broadcast.
 */
public class SinbinJobService extends JobService2 {
    @Inject
    public SinbinStateHandler sinbinUsecase;

    @Override
    public void onCreate() {
        super.onCreate();
        ((GoDriverApp) getApplication()).getAppComponent().inject(this);
    }

    @Override
    public boolean onStartJob(final JobParameters2 job) {
        this.sinbinUsecase.checkSinbinStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FareObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean response) {
                        handleSinbinStatus(response);
                    }

                    public void handleSinbinStatus(Boolean response) {
                        // Only a true status sends the broadcast. False still finishes the job.
                        if (response) {
                            LocalBroadcast.getInstance(SinbinJobService.this).sendBroadcast(new Intent("DRIVER_SINBIN_INTENT"));
                        }
                        jobFinished(job, false);
                    }

                    @Override
                    public void onError(Throwable errorMessage) {
                        // An error asks the dispatcher to retry.
                        jobFinished(job, true);
                    }
                });
        // The check is asynchronous, so the callbacks end the job.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters2 job) {
        // A stopped job never asks to be rescheduled.
        return false;
    }
}
