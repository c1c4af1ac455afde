package dark;

import retrofit2.HttpException;

final class ArticleResponseMapper<T, R> implements RxFunction
{
    public static final ArticleResponseMapper INSTANCE;
    
    static {
        INSTANCE = new ArticleResponseMapper<>();
    }
    
    @Override
    public Object apply(final Object o) {
        return this.map((HttpResponse)o);
    }
    
    public final RxSingle<ArticleDetailData> map(final HttpResponse<ArticleDetailResponse> httpResponse) {
        final ArticleDetailResponse articleDetailResponse = httpResponse.body();
        // Success needs both a successful response and a non-null body. The data inside the body
        // is passed on as returned.
        return httpResponse.isSuccessful() && articleDetailResponse != null
                ? RxSingle.just(articleDetailResponse.getData())
                : RxSingle.error(new HttpException(httpResponse));
    }
}
