/*
 * Declares the network and preference operations the data collector feature needs. Remote calls
 * return RxJava Single or Completable values. The first-visit flag and the started-job id are read
 * and written synchronously.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface DataCollectorNetworkRepository {

    final class ApiClientDefaults {
        /**
         * Fills in default arguments for getJobs. Each set bit in mask replaces one argument with
         * null: bit 1 for limit, 2 for page, 4 for type. For example, mask 5 nulls limit and type
         * and keeps page. A non-null handler is rejected with UnsupportedOperationException.
         */
        public static Single getJobs$default(DataCollectorNetworkRepository dataCollectorRepository, Integer limit, Integer page, String type, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getJobs");
            }
            if ((mask & 1) != 0) {
                limit = null;
            }
            if ((mask & 2) != 0) {
                page = null;
            }
            if ((mask & 4) != 0) {
                type = null;
            }
            return dataCollectorRepository.getJobs(limit, page, type);
        }
    }

    void clearStartedJob();

    Completable cancelJob(CancelJobRequest cancelJobRequest, String assignmentId);

    Single<JobCancellationReasonsEntity> getCancellationReasons();

    Single<JobResponseEntity> getJobs(Integer limit, Integer page, String type);

    Single<JobDataResponse> getPickJobResult(PickJobRequest pickJobRequest);

    Single<PreSignedImageUploadUrlResponse> getPresignedUrl(int assignmentId);

    Single<QuestionnaireResponseEntity> getQuestions(int assignmentId);

    Single<WhitelistResponseEntity> getWhitelisted();

    boolean hasStartedJob(String jobId);

    boolean isFirstVisit();

    void markFirstVisitDone();

    void saveStartedJob(String jobId);

    Completable submitAnswers(SubmitQuestionnaireAnswersRequest submitQuestionnaireAnswersRequest, int assignmentId);

    Completable uploadPhoto(String url, String filePath);
}
