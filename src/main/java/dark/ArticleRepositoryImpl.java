package dark;

import com.obvaria.helpcenter.error.NetworkException;

public final class ArticleRepositoryImpl implements ArticleRepository
{
    private final FeedbackApi helper;
    
    public ArticleRepositoryImpl(final FeedbackApi helper) {
        this.helper = helper;
    }
    
    @Override
    public RxSingle<ArticleDetailData> fetchArticle(final String articleGroupId, final String articleId, final boolean shouldFetchFullArticle, final String locale) {
        // Non-successful responses and null bodies become HttpException in the mapper. ErrorMapper
        // then wraps every error, including those, in NetworkException.
        RxSingle single = this.fetchArticleSingle(articleGroupId, articleId, shouldFetchFullArticle, locale)
                .flatMap((RxFunction)ArticleResponseMapper.INSTANCE)
                .onErrorResumeNext((RxFunction)ErrorMapper.INSTANCE);
        return single;
    }
    
    // The full article is fetched by group id and locale, otherwise by group id and article id.
    private final RxSingle<HttpResponse<ArticleDetailResponse>> fetchArticleSingle(final String articleGroupId, final String articleId, final boolean shouldFetchFullArticle, final String locale) {
        RxSingle<HttpResponse<ArticleDetailResponse>> single;
        if (shouldFetchFullArticle) {
            FeedbackApi helper = this.helper;
            // The full fetch rejects a null group id before calling the API. The partial fetch
            // passes both ids through unchecked.
            if (articleGroupId == null) {
                NullSafety.throwNpe();
            }
            single = helper.fetchFullArticle(articleGroupId, locale);
        }
        else {
            // Locale is not used on this path.
            single = this.helper.fetchArticle(articleGroupId, articleId);
        }
        return single;
    }
    
    @Override
    public NetworkException toNetworkException(final String message) {
        // The message becomes the cause of a NetworkException.
        return new NetworkException(new Throwable(message));
    }
}
