/*
 * Runs a background fetch of a user's certificate and retries it a limited number of times. The
 * system starts the job, and the work moves to a worker thread. That thread makes the security
 * storage ready, reuses the stored token or gets a new one if it has expired, and then asks the
 * eKYC service for the certificate. Every outcome ends in finishJob. finishJob finishes only the
 * run held in activeParam. When a retry is asked for, it schedules a new job from the same extras
 * with one attempt fewer.
 */
package id.idi.ekyc.jobs;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import id.idi.ekyc.dto.ValidateResponseDTO;
import id.idi.ekyc.listeners.OnInitStatusListener;
import id.idi.ekyc.listeners.ServiceResponseListener;
import id.idi.ekyc.services.LogService;
import id.idi.ekyc.services.MobileSecurityService;
import id.idi.ekyc.services.TokenService;
import id.idi.ekyc.services.ValidateEKYCService;

import java.util.Date;

import org.json.JSONObject;

public class CertFetcherJobService extends JobService {
    /**
     * Set true when a run starts and cleared by the callbacks that end it. onStopJob returns it so
     * the system reschedules only work that was still running. It is volatile because worker and
     * callback threads write it while the main thread reads it.
     */
    private volatile boolean jobInProgress = false;
    /**
     * The parameters of the run that can still be finished. finishJob acts only on this exact
     * object and then clears it, so a run is finished at most once even if onStopJob and a
     * callback both arrive.
     */
    private volatile JobParameters activeParam;

    /**
     * onStartJob is called on the main thread, so the storage setup and network chain start on a
     * new thread to keep it free.
     */
    private void startFetchInThread(final JobParameters param) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                initSecuritySdk(param);
            }
        }).start();
    }

    /**
     * Retries through the extras' "attemptLeft" count. For example, 3 is written back as 2 and a
     * new job is scheduled. At 0, or when the key is absent and reads as 0, nothing is scheduled,
     * and retrying stops.
     */
    public void ScheduleCertFetchJob(Context context, JobParameters param) {

        LogService.debug("Scheduling Background Job for fetching certificate.");
        JobInfo.Builder builder;
        PersistableBundle tempBundle = param.getExtras();
        int attemptLeft = tempBundle.getInt("attemptLeft");
        if (attemptLeft > 0) {
            tempBundle.putInt("attemptLeft", attemptLeft - 1);
            LogService.debug("attemptLeft count" + attemptLeft);
            ComponentName componentName = new ComponentName(context, CertFetcherJobService.class);
            // The fixed id means a new schedule replaces any pending job with the same id. The new
            // run starts no sooner than 5 seconds later and needs some network.
            builder = new JobInfo.Builder(124, componentName)
                    .setRequiresCharging(false)
                    .setRequiresDeviceIdle(false)
                    .setExtras(tempBundle)
                    .setMinimumLatency(5000L)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY); // only schedule if network is available
            JobInfo info = builder.build();

            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            int result = scheduler.schedule(info);
            if (result == JobScheduler.RESULT_SUCCESS) {
                LogService.info("Job scheduled!");
            } else {
                LogService.error("Job not scheduled");
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters param) {
        LogService.info("Job started!");
        jobInProgress = true;
        activeParam = param;
        startFetchInThread(param);
        return jobInProgress;
    }

    @Override
    public boolean onStopJob(JobParameters param) {
        LogService.debug("certificate job was cancelled before being completed.");

        boolean result = jobInProgress; // true specifies reschedule job.
        finishJob(param, result);
        LogService.info("onStopJob " + result);
        return result;
    }

    /**
     * Chooses between the token stored in the extras and a new one. Both paths end in
     * fetchCertificate, unless getting a token fails, which finishes the run with a retry.
     */
    private void checkTokenAndFetch(final JobParameters param) {
        final PersistableBundle bundle = param.getExtras();

        // A missing "tokenExpiry" reads as 0 and so always counts as expired. For example, an
        // expiry of 1000 with a current time of 2000 takes the new-token path.
        Long tokenExpiry = bundle.getLong("tokenExpiry");
        Long timeNow = new Date().getTime();
        if (tokenExpiry < timeNow) {
            LogService.debug("Token has expired.");
            fetchNewToken(bundle.getString("nik"), new ServiceResponseListener<String>() {

                @Override
                public void onError(int errorCode, String errorDetailedDescription) {
                    LogService.error("Job failed with error code: " + errorCode + " and message: " + errorDetailedDescription);
                    finishJob(param, true);
                    jobInProgress = false;

                }

                @Override
                public Boolean onResponse(String token) {
                    LogService.debug("Token received");
                    fetchCertificate(param, token);
                    return true;
                }
            });
        } else {
            LogService.info("Token is valid token");
            String token = bundle.getString("token");
            fetchCertificate(param, token);
        }
    }

    /**
     * The secure storage must be ready before tokens or certificates are touched. If setup fails,
     * the run ends without a retry, because nothing else can proceed.
     */
    private void initSecuritySdk(final JobParameters param) {

        LogService.debug("Initializing Mobile Security SDK!");
        final MobileSecurityService mobileSecurityService = MobileSecurityService.getInstance(this);
        if (mobileSecurityService.isReady()) {
            LogService.debug("Mobile Security SDK is already initialized.");
            checkTokenAndFetch(param);
        } else {

            mobileSecurityService.makeReady(new MobileSecurityService.VIDASecurityListener() {
                @Override
                public void onFailed() {
                    LogService.error("Job Failed! Unable to initialize secure storage engine.");
                    jobInProgress = false;
                    finishJob(param, false);
                }

                @Override
                public void onSuccess() {
                    LogService.debug("Mobile Security SDK is initialized.");
                    checkTokenAndFetch(param);
                }
            });
        }
    }

    /**
     * Builds the token request from two stored JSON records: the SDK credentials and the user's
     * record under the NIK plus "_DATA". It reports the outcome only through the listener.
     */
    private void fetchNewToken(String nik, final ServiceResponseListener<String> listener) {

        try {
            LogService.info("Getting new token...");
            String credentials = MobileSecurityService.getInstance(this).getData("Credentials");
            final String userNikData = MobileSecurityService.getInstance(this).getData(nik + "_DATA");
            if (credentials == null || userNikData == null) {
                LogService.error("DATA is not available in the storage for the given NIK.");
                // Both records come from an earlier first eKYC. Without them, no token can be
                // requested.
                listener.onError(1018, "First E-KYC must be proceed to Dukcapil.");
                return;
            }
            credentials = credentials.trim();
            final String userNikDataTrimmed = userNikData.trim();
            JSONObject credentialsJSONObject = new JSONObject(credentials);
            JSONObject userNikDataJSONObject = new JSONObject(userNikDataTrimmed);
            String apiKey = credentialsJSONObject.getString("apiKey");
            String licenseKey = credentialsJSONObject.getString("licenseKey");
            String refID = userNikDataJSONObject.getString("refId");
            String partnerRefID = userNikDataJSONObject.getString("partnerRefId");
            // Required fields; a missing one throws and fails the token request
            userNikDataJSONObject.getString("email");
            userNikDataJSONObject.getString("mobile");

            LogService.info("Requesting Validate API for token...");
            TokenService.getInstance(this).validate(apiKey, refID, partnerRefID, "en",
                    licenseKey, new OnInitStatusListener() {
                        @Override
                        public void onError(int errorCode, String errorDescription) {
                            LogService.error("Error Code: " + errorCode + " Message: " + errorDescription);
                            // The service's own error code is replaced by 1000, and only its
                            // description is passed on.
                            listener.onError(1000, errorDescription);
                        }

                        @Override
                        public void onSuccess(ValidateResponseDTO validateResponse) {
                            listener.onResponse(validateResponse.getToken());
                        }
                    });

        } catch (Exception e) {
            // Catches JSON parsing, any missing required field and storage errors alike.
            listener.onError(1000, "Unknown error occurred while getting new token");
            LogService.error(e);
        }
    }

    /**
     * Downloads the certificate for the extras' "nik" and "userName" with the given token. Success
     * ends the run, and any download error ends it with a retry.
     */
    private void fetchCertificate(final JobParameters jobParameters, String token) {

        final PersistableBundle bundle = jobParameters.getExtras();
        String email = bundle.getString("userName");
        String nik = bundle.getString("nik");
        final MobileSecurityService mobileSecurityService = MobileSecurityService.getInstance(CertFetcherJobService.this);
        // The run finishes without a retry once the storage reports that eKYC is complete for this
        // NIK.
        if (mobileSecurityService.isEkycComplete(nik)) {
            LogService.debug("Job Cancelled! Certificate is already downloaded.");
            finishJob(jobParameters, false);
            jobInProgress = false;
            return;
        }
        LogService.debug("Fetching certificate from Scheduler...");
        ValidateEKYCService.getInstance(CertFetcherJobService.this).fetchCert(nik, email, token, new ValidateEKYCService.CertFetchCallback() {
            @Override
            public void onError(int errorCode, String errorDescription) {
                LogService.debug("Job failed with error code: " + errorCode + " and message: " + errorDescription + ". Rescheduling the job again.");
                jobInProgress = false;
                // Reschedule the job whatever the error is
                finishJob(jobParameters, true);
            }

            @Override
            public void onSuccess() {
                LogService.info("Job finished!");
                jobInProgress = false;
                finishJob(jobParameters, false);
            }
        });
    }

    /**
     * Synchronized, with the activeParam check, so callbacks on different threads cannot finish
     * the same run twice. Calls for an old or already-finished run are ignored.
     */
    private synchronized void finishJob(JobParameters param, boolean reschedule) {
        if (param != activeParam) {
            return;
        }
        activeParam = null;
        LogService.debug("JobFinished is called with value  " + reschedule);
        jobFinished(param, reschedule);
        if (reschedule) {
            // A retry also schedules a new job with one attempt fewer, so the retry budget is
            // taken from the extras.
            ScheduleCertFetchJob(getApplicationContext(), param);
        }
    }
}
