package dark;

import com.obvaria.helpcenter.error.NetworkException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class ArticleRepositoryImpl implements ArticleRepository
{
    private final FeedbackApi helper;
    
    public ArticleRepositoryImpl(final FeedbackApi helper) {
        this.helper = helper;
    }
    
    @Override
    public Single<ArticleDetailData> fetchArticle(final String articleGroupId, final String articleId, final boolean shouldFetchFullArticle, final String locale) {
        // Non-successful responses and null bodies become HttpException in the mapper. ArticleErrorMapper
        // then wraps every error, including those, in NetworkException.
        Single single = this.fetchArticleSingle(articleGroupId, articleId, shouldFetchFullArticle, locale)
                .flatMap((Function)ArticleResponseMapper.INSTANCE)
                .onErrorResumeNext((Function)ArticleErrorMapper.INSTANCE);
        return single;
    }
    
    // The full article is fetched by group id and locale, otherwise by group id and article id.
    private final Single<Response<ArticleDetailResponse>> fetchArticleSingle(final String articleGroupId, final String articleId, final boolean shouldFetchFullArticle, final String locale) {
        Single<Response<ArticleDetailResponse>> single;
        if (shouldFetchFullArticle) {
            FeedbackApi helper = this.helper;
            // The full fetch rejects a null group id before calling the API. The partial fetch
            // passes both ids through unchecked.
            if (articleGroupId == null) {
                Intrinsics.throwNpe();
            }
            single = helper.getArticle(articleGroupId, locale);
        }
        else {
            // Locale is not used on this path.
            single = this.helper.getNanoArticle(articleGroupId, articleId);
        }
        return single;
    }
    
    @Override
    public NetworkException toNetworkException(final String message) {
        // The message becomes the cause of a NetworkException.
        return new NetworkException(new Throwable(message));
    }
}
