/*
 * Declares four injection entry points, one each for ArticleDetailFragment, MailFormFragment,
 * ArticleDetailPresenter and MailFormPresenter. An implementation fills the dependencies of the
 * instance passed in.
 */
package dark;

import com.obvaria.helpcenter.articleDetail.ArticleDetailFragment;
import com.obvaria.helpcenter.articleDetail.ArticleDetailPresenter;
import com.obvaria.helpcenter.articleDetail.MailFormFragment;
import com.obvaria.helpcenter.articleDetail.MailFormPresenter;

public interface HelpCenterInjector {
    void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment);

    void injectMailFormFragment(MailFormFragment mailFormFragment);

    void injectArticleDetailPresenter(ArticleDetailPresenter articleDetailPresenter);

    void injectMailFormPresenter(MailFormPresenter mailFormPresenter);
}
