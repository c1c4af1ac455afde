/*
 * Retrofit declarations for the learning endpoints. Each call returns an RxJava Single or
 * Completable that performs the HTTP request when subscribed.
 */
package dark;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;

public interface LearningApi {
    /**
     * Only this call wraps the envelope in a Response, so the caller can read the HTTP status and
     * headers along with the parsed body.
     */
    @GET(value = "/v1/lms/topics")
    Single<Response<BaseResponse<TopicsDataEntity>>> getTopics();

    @GET(value = "/v1/lms/topics/{topic-id}")
    Single<BaseResponse<TopicDetailResponse>> getTopicDetail(
            @Path(value = "topic-id") String topicId);

    /**
     * Both path segments are strings, so callers pass the page index already converted to text.
     */
    @GET(value = "/v1/lms/modules/{module-id}/pages/{page-index}")
    Single<BaseResponse<ModuleDetailsResponse>> getModulePage(
            @Path(value = "module-id") String moduleId,
            @Path(value = "page-index") String pageIndex
    );

    /**
     * Completable reports only completion or failure; no response body reaches the caller.
     */
    @PUT(value = "/v1/lms/modules/{module-id}/progress")
    Completable updateProgress(
            @Path(value = "module-id") String moduleId,
            @Body ContentProgress progress);

    @GET(value = "/v1/lms/modules/{module-id}/quiz/summary")
    Single<BaseResponse<QuizDetailsResponse>> getQuizSummary(@Path(value = "module-id") String moduleId);
}
