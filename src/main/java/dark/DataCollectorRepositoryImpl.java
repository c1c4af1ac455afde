/*
 * Implements the repository on top of two HTTP endpoints and the app's global preferences. Every
 * remote call except cancelJob is moved to the IO scheduler. Each remote call has its failures
 * passed through onErrorResumeNext to a call-specific error mapper. The pre-signed URL and photo
 * upload calls first go through the default retry operator. The first-visit flag and the started
 * job id live in preferences under fixed keys.
 */
package dark;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class DataCollectorRepositoryImpl implements DataCollectorNetworkRepository {
    private final DataCollectorApi endPoint;
    private final AppGlobalPreferences preference;
    private final PhotoUploadApi photoUploadEndpoint;

    public DataCollectorRepositoryImpl(DataCollectorApi dataCollectorApi, PhotoUploadApi photoUploadApi, AppGlobalPreferences appGlobalPreferences) {
        this.endPoint = dataCollectorApi;
        this.photoUploadEndpoint = photoUploadApi;
        this.preference = appGlobalPreferences;
    }

    @Override
    public Single<JobResponseEntity> getJobs(Integer limit, Integer page, String type) {
        // Subscribers see whatever the jobs error mapper produces in place of the raw endpoint
        // error. Note that the endpoint receives page before limit.
        Single<JobResponseEntity> onErrorResumeNext = this.endPoint.getJobs(page, limit, type).subscribeOn(Schedulers.io()).onErrorResumeNext(JobsErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public Single<JobCancellationReasonsEntity> getCancellationReasons() {
        Single<JobCancellationReasonsEntity> onErrorResumeNext = this.endPoint.getCancellationReasons().subscribeOn(Schedulers.io()).onErrorResumeNext(CancellationReasonsErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public Single<QuestionnaireResponseEntity> getQuestions(int assignmentId) {
        Single<QuestionnaireResponseEntity> onErrorResumeNext = this.endPoint.getQuestions(assignmentId).subscribeOn(Schedulers.io()).onErrorResumeNext(QuestionsErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public Completable submitAnswers(SubmitQuestionnaireAnswersRequest submitQuestionnaireAnswersRequest, int assignmentId) {
        Completable onErrorResumeNext = this.endPoint.submitAnswers(submitQuestionnaireAnswersRequest, assignmentId).subscribeOn(Schedulers.io()).onErrorResumeNext(SubmitAnswersErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public Single<PreSignedImageUploadUrlResponse> getPresignedUrl(int assignmentId) {
        // Retry is composed before the error mapper, so the mapper only sees a failure that gets
        // through the retry operator.
        Single onErrorResumeNext = this.endPoint.getPresignedUrl(assignmentId).subscribeOn(Schedulers.io()).compose(RetryPolicy.RetryDefaults.toOperator$default(RetryPolicy.DEFAULT, 0L, 0L, 3, null)).onErrorResumeNext(PresignedUrlErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public Single<JobDataResponse> getPickJobResult(PickJobRequest pickJobRequest) {
        Single<JobDataResponse> onErrorResumeNext = this.endPoint.pickJob(pickJobRequest).subscribeOn(Schedulers.io()).onErrorResumeNext(PickJobErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public Single<WhitelistResponseEntity> getWhitelisted() {
        Single<WhitelistResponseEntity> onErrorResumeNext = this.endPoint.getWhitelisted().subscribeOn(Schedulers.io()).onErrorResumeNext(WhitelistedErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public Completable uploadPhoto(String url, String filePath) {
        RequestBody create = RequestBody.create(MediaType.parse("image/*"), new File(filePath));
        // toSingleDefault(url) turns the upload's completion into a Single so the Single-based
        // retry operator and error mapper can be applied. ignoreElement then drops the url and
        // returns a Completable again.
        Completable ignoreElement = this.photoUploadEndpoint.uploadPhoto(url, create).toSingleDefault(url).compose(RetryPolicy.RetryDefaults.toOperator$default(RetryPolicy.DEFAULT, 0L, 0L, 3, null)).onErrorResumeNext(PhotoUploadErrorMapper.instance).ignoreElement();
        return ignoreElement;
    }

    @Override
    public Completable cancelJob(CancelJobRequest cancelJobRequest, String assignmentId) {
        Completable onErrorResumeNext = this.endPoint.cancelJob(cancelJobRequest, assignmentId).onErrorResumeNext(CancelJobErrorMapper.instance);
        return onErrorResumeNext;
    }

    @Override
    public boolean isFirstVisit() {
        // Returns true until markFirstVisitDone writes false, because true is the fallback when
        // the key is absent.
        return this.preference.getBoolean("FIRST_VISIT", true);
    }

    @Override
    public void markFirstVisitDone() {
        this.preference.putBoolean("FIRST_VISIT", false);
    }

    @Override
    public void saveStartedJob(String jobId) {
        // Only one started job id is kept; saving another overwrites it under the same key.
        this.preference.putString("STARTED_JOB", jobId);
    }

    @Override
    public boolean hasStartedJob(String jobId) {
        // Reads the stored id through the interface's default-argument helper and compares it to
        // jobId with null-safe equality, so a null jobId matches only when that read yields null.
        return Intrinsics.areEqual(AppGlobalPreferences.DefaultImpls.getString(this.preference, "STARTED_JOB", null, 2, null), jobId);
    }

    @Override
    public void clearStartedJob() {
        // Removing the key undoes saveStartedJob for whichever id was stored.
        this.preference.remove("STARTED_JOB");
    }
}
