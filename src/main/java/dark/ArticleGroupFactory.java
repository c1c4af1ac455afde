/*
 * Factory that builds a HelpUseCase by passing the FeedbackApi from the provider to the module.
 * Each get() does a fresh provider lookup and module call, with no caching.
 */
package dark;

import com.obvaria.helpcenter.helpMain.deps.HelpArticleGroupModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ArticleGroupFactory implements Factory {
   private final HelpArticleGroupModule module;
   private final Provider<FeedbackApi> articleGroupProvider;

   public HelpUseCase provideArticleGroup() {
      // Rejects a null from the module, so callers of get() never receive null.
      return Preconditions.checkNotNull(
              this.module.provideHelpUseCase(this.articleGroupProvider.get()),
              "Cannot return null from a non-@Nullable @Provides method");
   }

   public ArticleGroupFactory(HelpArticleGroupModule module, Provider<FeedbackApi> articleGroupProvider) {
      assert module != null;

      this.module = module;
      assert articleGroupProvider != null;

      this.articleGroupProvider = articleGroupProvider;
   }

   @Override
   public Object get() {
      return this.provideArticleGroup();
   }

   public static Factory<HelpUseCase> create(HelpArticleGroupModule module, Provider<FeedbackApi> provider) {
      return new ArticleGroupFactory(module, provider);
   }
}
