/*
 * Turns a Retrofit Response into a Single of ArticleDetailData that succeeds only for a 2xx status
 * with a non-null body.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class ArticleResponseMapper<T, R> implements Function
{
    public static final ArticleResponseMapper INSTANCE;
    
    static {
        INSTANCE = new ArticleResponseMapper<>();
    }
    
    @Override
    public Object apply(final Object o) {
        return this.map((Response)o);
    }
    
    public final Single<ArticleDetailData> map(final Response<ArticleDetailResponse> httpResponse) {
        // The body is read before the status check; Retrofit gives a null body for unsuccessful
        // responses, so both tests lead to the error branch.
        final ArticleDetailResponse articleDetailResponse = httpResponse.body();
        // HttpException keeps the whole response, so the status code and error body stay available
        // further down the chain.
        return httpResponse.isSuccessful() && articleDetailResponse != null
                ? Single.just(articleDetailResponse.getArticleDetailData())
                : Single.error(new HttpException(httpResponse));
    }
}
