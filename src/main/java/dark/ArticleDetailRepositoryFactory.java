/*
 * Supplies ArticleDetailRepository instances by passing a FeedbackApi from its provider to
 * ArticleDetailModule.provideArticleDetailRepository on every get(), with nothing cached here.
 */
package dark;

import com.obvaria.helpcenter.articleDetail.deps.ArticleDetailModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleDetailRepositoryFactory implements Factory<ArticleDetailRepository> {
  private final ArticleDetailModule module;

  private final Provider<FeedbackApi> clientProvider;

  public ArticleDetailRepositoryFactory(
      ArticleDetailModule module, Provider<FeedbackApi> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ArticleDetailRepository get() {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so callers never receive null from get().
    return Preconditions.checkNotNull(
        module.provideArticleDetailRepository(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleDetailRepository> create(
      ArticleDetailModule module, Provider<FeedbackApi> clientProvider) {
    return new ArticleDetailRepositoryFactory(module, clientProvider);
  }
}
