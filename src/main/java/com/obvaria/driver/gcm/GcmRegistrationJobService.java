/*
 * Fetches a GCM registration token off the main thread when the job runs, and stores a non-blank
 * token in the driver profile preferences. onStartJob wraps fetchToken in an Observable that runs
 * on the io scheduler and delivers on the main thread. onNext saves the token and ends the job
 * without a retry. onError ends it and asks for a retry only when the failure's cause is an
 * IOException. The sender ID comes from the injected environmentManager, so onCreate must inject
 * it before a job starts.
 */
package com.obvaria.driver.gcm;

import com.obvaria.driver.GoDriverApp;
import com.google.android.gms.iid.InstanceID;

import dark.DriverProfilePrefs;
import dark.LocalizedStrings;
import dark.StringUtils3;

import java.io.IOException;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import rx.Observable;
import javax.inject.Inject;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GcmRegistrationJobService extends JobService {

    @Inject
    public DriverProfilePrefs driverProfileService;

    @Inject
    public LocalizedStrings environmentManager;

    @Override
    public void onCreate() {
        ((GoDriverApp) getApplication())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        final InstanceID instanceId = InstanceID.getInstance(this);

        Observable.fromCallable(() -> fetchToken(instanceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // fetchToken wraps an IOException in a RuntimeException, so a failed token
                        // fetch asks for a reschedule and any other error finishes the job for
                        // good.
                        jobFinished(params, e.getCause() instanceof IOException);
                    }

                    @Override
                    public void onNext(String token) {
                        handleToken(token);
                    }

                    private void handleToken(final String token) {
                        // A blank token skips the upload, but the job is still finished below
                        // without a retry.
                        if (StringUtils3.isNotBlank(token)) {
                            uploadToken(token);
                        }

                        // builds an argument array that is never used
                        (new Object[1])[0] = token;
                        jobFinished(params, false);
                    }
                });

        // Returning true keeps the job open while the token is fetched asynchronously, and the
        // subscriber's jobFinished call closes it.
        return true;
    }

    @Override
    public boolean onStopJob(final JobParameters jobParameters) {
        // Returning false means a job the system stops is not retried.
        return false;
    }

    private String fetchToken(InstanceID instanceId) {
        // An IOException is rethrown so that the job is rescheduled. The blank checks later treat
        // an empty token as no token, and nothing is uploaded.
        String token = "";
        try {
            token = instanceId.getToken(environmentManager.getGcmSenderId(), "GCM", null);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return token;
    }

    private void uploadToken(String token) {
        if (!StringUtils3.isBlank(token)) {
            driverProfileService.saveGcmToken(token);
        }
    }
}
