/*
 * Implements ArticleDetailRepository by delegating both methods to an ArticleRepository, adding
 * only a scheduler switch for fetches.
 */
package dark;

import com.obvaria.helpcenter.error.NetworkException;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class ArticleDetailRepositoryImpl implements ArticleDetailRepository {
    private final ArticleRepository articleDetailRepo;

    public ArticleDetailRepositoryImpl(ArticleRepository articleDetailRepo) {
        this.articleDetailRepo = articleDetailRepo;
    }

    @Override
    public Single<ArticleDetailData> fetchArticleDetail(
            String articleId,
            String fields,
            boolean isSourceContext, String languageCode) {
        // subscribeOn moves the subscription, and so the underlying fetch, onto RxJava's IO
        // scheduler. Results arrive on that thread unless the caller adds observeOn.
        return articleDetailRepo.fetchArticle(articleId, fields, isSourceContext, languageCode)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public NetworkException toNetworkException(String cause) {
        return articleDetailRepo.toNetworkException(cause);
    }
}
