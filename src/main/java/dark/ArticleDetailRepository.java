package dark;

import com.obvaria.helpcenter.error.NetworkException;
import io.reactivex.Single;

/**
 * A repository to fetch article details
 */
public interface ArticleDetailRepository {

    /**
     * Fetch article details
     *
     * @param articleId id of article for which details are to be fetched
     * @param fields    details to be fetched
     * @param isSourceContext  flag for source context
     * @param languageCode Language code entered
     */
    Single<ArticleDetailData> fetchArticleDetail(String articleId, String fields, boolean isSourceContext, String languageCode);

    /**
     * Maps a failure cause string to the NetworkException type, for callers that turn errors into
     * messages.
     */
    NetworkException toNetworkException(String cause);
}
