/*
 * Retrofit description of the help-center article and feedback endpoints, each returning an RxJava
 * Single that emits the whole Response so callers can read the status code as well as the body.
 * Paths are relative and resolved against the base URL of the Retrofit instance. Most calls also
 * carry a booking_country_code query parameter.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FeedbackApi {
    /**
     * The id is substituted into the path segment; the country code is sent as a query parameter,
     * and Retrofit omits a query parameter whose value is null.
     */
    @GET("article/{id}")
    Single<Response<ArticleDetailResponse>> getArticle(@Path("id") String str, @Query("booking_country_code") String str2);

    @GET("articlegroup/{id}")
    Single<Response<HomeElement>> getArticleGroup(@Path("id") String str, @Query("booking_country_code") String str2);

    @GET("articlegroup")
    Single<Response<HomeElement>> getArticleGroupList(@Query("context") String str);

    @GET("articlegroup")
    Single<Response<HomeElement>> getArticleGroups(@Query("context") String str, @Query("service_id") String str2, @Query("status") String str3, @Query("booking_country_code") String str4);

    /**
     * Query names such as article_Id are sent exactly as written, letter case included.
     */
    @GET("feedback/reasons")
    Single<Response<FeedbackReasonsResponse>> getFeedbackReasons(@Query("article_Id") String str, @Query("booking_country_code") String str2);

    @GET("nanoarticle")
    Single<Response<ArticleDetailResponse>> getNanoArticle(@Query("article_Id") String str, @Query("page_name") String str2);

    /**
     * The reasons data becomes the request body through the configured converter, while the
     * country code travels in the query string rather than the body.
     */
    @POST("feedback/submit")
    Single<Response<FeedbackSubmitResponse>> submitFeedback(@Body FeedbackReasonsData feedbackReasonsData, @Query("booking_country_code") String str);
}
