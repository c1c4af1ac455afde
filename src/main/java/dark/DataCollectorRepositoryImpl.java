package dark;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Repository backed by the data collector API, a separate upload endpoint and app preferences.
 * Every remote failure reaches callers as a DataCollectorError.
 */
public final class DataCollectorRepositoryImpl implements DataCollectorRepository2 {
    private final DataCollectorApi endPoint;
    private final AppGlobalPreferences preference;
    private final PhotoUploadApi photoUploadEndpoint;

    public DataCollectorRepositoryImpl(DataCollectorApi dataCollectorApi, PhotoUploadApi photoUploadApi, AppGlobalPreferences appGlobalPreferences) {
        this.endPoint = dataCollectorApi;
        this.photoUploadEndpoint = photoUploadApi;
        this.preference = appGlobalPreferences;
    }

    @Override
    public crc<JobResponseEntity> getJobs(Integer limit, Integer page, String type) {
        // The interface takes limit, page, while the endpoint takes page, limit. The arguments are
        // reordered here to match by name.
        crc<JobResponseEntity> onErrorResumeNext = this.endPoint.getJobs(page, limit, type).ɩ(cwz.ι()).Ӏ(JobsErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public crc<JobCancellationReasonsEntity> getCancellationReasons() {
        crc<JobCancellationReasonsEntity> onErrorResumeNext = this.endPoint.getCancellationReasons().ɩ(cwz.ι()).Ӏ(CancellationReasonsErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public crc<QuestionnaireResponseEntity> getQuestions(int assignmentId) {
        crc<QuestionnaireResponseEntity> onErrorResumeNext = this.endPoint.getQuestions(assignmentId).ɩ(cwz.ι()).Ӏ(QuestionsErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public cqv submitAnswers(SubmitQuestionnaireAnswersRequest submitQuestionnaireAnswersRequest, int assignmentId) {
        cqv onErrorResumeNext = this.endPoint.submitAnswers(submitQuestionnaireAnswersRequest, assignmentId).ı(cwz.ι()).ɩ(SubmitAnswersErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public crc<PreSignedImageUploadUrlResponse> getPresignedUrl(int assignmentId) {
        // Only this call and the photo upload use RetryPolicy.DEFAULT. Errors are wrapped after
        // retries run out.
        crc onErrorResumeNext = this.endPoint.getPresignedUrl(assignmentId).ɩ(cwz.ι()).Ι(RetryPolicy.RetryDefaults.toOperator$default(RetryPolicy.DEFAULT, 0L, 0L, 3, null)).Ӏ(PresignedUrlErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public crc<JobDataResponse> getPickJobResult(PickJobRequest pickJobRequest) {
        crc<JobDataResponse> onErrorResumeNext = this.endPoint.pickJob(pickJobRequest).ɩ(cwz.ι()).Ӏ(PickJobErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public crc<WhitelistResponseEntity> getWhitelisted() {
        crc<WhitelistResponseEntity> onErrorResumeNext = this.endPoint.getWhitelisted().ɩ(cwz.ι()).Ӏ(WhitelistedErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public cqv uploadPhoto(String url, String filePath) {
        RequestBody create = RequestBody.create(MediaType.parse("image/*"), new File(filePath));
        // The upload result is reduced to completion only. Retries come before error wrapping, so
        // only the final failure is reported.
        cqv ignoreElement = this.photoUploadEndpoint.uploadPhoto(url, create).ǃ(url).Ι(RetryPolicy.RetryDefaults.toOperator$default(RetryPolicy.DEFAULT, 0L, 0L, 3, null)).Ӏ(PhotoUploadErrorMapper.instance).І();
        return ignoreElement;
    }

    @Override
    public cqv cancelJob(CancelJobRequest cancelJobRequest, String assignmentId) {
        // Unlike the other calls, this one does not switch schedulers, so it runs where the caller
        // subscribes.
        cqv onErrorResumeNext = this.endPoint.cancelJob(cancelJobRequest, assignmentId).ɩ(CancelJobErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public boolean isFirstVisit() {
        // Defaults to true when the flag has never been written.
        return this.preference.getBoolean("FIRST_VISIT", true);
    }

    @Override
    public void markFirstVisitDone() {
        this.preference.putBoolean("FIRST_VISIT", false);
    }

    @Override
    public void saveStartedJob(String jobId) {
        // Only one started job is stored. Saving another replaces it.
        this.preference.putString("STARTED_JOB", jobId);
    }

    @Override
    public boolean hasStartedJob(String jobId) {
        return czF.ǃ(AppGlobalPreferences.DefaultImpls.getString$default(this.preference, "STARTED_JOB", null, 2, null), jobId);
    }

    @Override
    public void clearStartedJob() {
        this.preference.remove("STARTED_JOB");
    }
}
