package dark;

import com.obvaria.helpcenter.error.NetworkException;

/**
 * Article source. shouldFetchFullArticle picks between the group-and-locale and group-and-article
 * lookups.
 */
public interface ArticleRepository
{
    RxSingle<ArticleDetailData> fetchArticle(final String articleGroupId, final String articleId, final boolean shouldFetchFullArticle, final String locale);
    
    NetworkException toNetworkException(final String message);
}
