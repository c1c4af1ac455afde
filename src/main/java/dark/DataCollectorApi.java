/*
 * Retrofit declarations for the data-collector HTTP endpoints, used by
 * DataCollectorRepositoryImpl, which adds threading and error mapping. Each method returns a
 * Single of the parsed body, or a Completable where only success or failure matters.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DataCollectorApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null for page, limit
     * or type drops it from the URL.
     */
    @GET(value = "/director/v1/jobs")
    Single<JobResponseEntity> getJobs(@Query(value = "page") Integer page, @Query(value = "limit") Integer limit, @Query(value = "type") String type);

    @GET(value = "/director/v1/cancellation-reasons")
    Single<JobCancellationReasonsEntity> getCancellationReasons();

    @POST(value = "/director/v1/assignments/{assignment_id}/answers")
    Completable submitAnswers(@Body SubmitQuestionnaireAnswersRequest submitQuestionnaireAnswersRequest, @Path(value = "assignment_id") int assignmentId);

    @PATCH(value = "/director/v1/assignments/{assignment_id}/questions")
    Single<QuestionnaireResponseEntity> getQuestions(@Path(value = "assignment_id") int assignmentId);

    @POST(value = "/director/v1/assignments/{assignmentId}/cancel")
    Completable cancelJob(@Body CancelJobRequest cancelJobRequest, @Path(value = "assignmentId") String assignmentId);

    @GET(value = "/director/v1/assignments/{assignments_id}/presigned-url")
    Single<PreSignedImageUploadUrlResponse> getPresignedUrl(@Path(value = "assignments_id") int assignmentId);

    @POST(value = "/director/v1/assignments")
    Single<JobDataResponse> pickJob(@Body PickJobRequest pickJobRequest);

    @GET(value = "/director/v1/whitelisted")
    Single<WhitelistResponseEntity> getWhitelisted();
}
