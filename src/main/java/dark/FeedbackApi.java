package dark;

public interface FeedbackApi {
    @GET("article/{id}")
    Single<HttpResponse<ArticleDetailResponse>> getArticle(@Path("id") String str, @Query("booking_country_code") String str2);

    @GET("articlegroup/{id}")
    Single<HttpResponse<HomeElement>> getArticleGroup(@Path("id") String str, @Query("booking_country_code") String str2);

    @GET("articlegroup")
    Single<HttpResponse<HomeElement>> getArticleGroupList(@Query("context") String str);

    /**
     * Same path as getArticleGroupList. Only the query parameters differ.
     */
    @GET("articlegroup")
    Single<HttpResponse<HomeElement>> getArticleGroups(@Query("context") String str, @Query("service_id") String str2, @Query("status") String str3, @Query("booking_country_code") String str4);

    @GET("feedback/reasons")
    Single<HttpResponse<FeedbackReasonsResponse>> getFeedbackReasons(@Query("article_Id") String str, @Query("booking_country_code") String str2);

    @GET("nanoarticle")
    Single<HttpResponse<ArticleDetailResponse>> getNanoArticle(@Query("article_Id") String str, @Query("page_name") String str2);

    @POST("feedback/submit")
    Single<HttpResponse<FeedbackSubmitResponse>> submitFeedback(@Body FeedbackReasonsData feedbackReasonsData, @Query("booking_country_code") String str);
}
