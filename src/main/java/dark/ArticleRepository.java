package dark;

import com.obvaria.helpcenter.error.NetworkException;
import io.reactivex.Single;

/**
 * Contract for loading article detail as a Single and for building a NetworkException from a
 * message.
 */
public interface ArticleRepository
{
    Single<ArticleDetailData> fetchArticle(final String articleGroupId, final String articleId, final boolean shouldFetchFullArticle, final String locale);
    
    NetworkException toNetworkException(final String message);
}
