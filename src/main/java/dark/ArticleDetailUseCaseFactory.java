/*
 * Produces an UploadUrlApi for dependency injection. The static create method builds a factory
 * that holds an ArticleDetailModule and two providers. Each get call takes one value from each
 * provider and passes both to the module's provideDocumentUseCase, returning whatever that method
 * builds.
 */
package dark;

import com.obvaria.helpcenter.articleDetail.deps.ArticleDetailModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArticleDetailUseCaseFactory implements Factory<UploadUrlApi> {
  private final ArticleDetailModule module;

  private final Provider<DocumentUrlApi> dependencyProvider;

  private final Provider<HelpImageUploadApi> secondDependencyProvider;

  public ArticleDetailUseCaseFactory(
      ArticleDetailModule module,
      Provider<DocumentUrlApi> dependencyProvider,
      Provider<HelpImageUploadApi> secondDependencyProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null argument is stored
    // as it is and only fails once get uses it.
    assert module != null;
    this.module = module;
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert secondDependencyProvider != null;
    this.secondDependencyProvider = secondDependencyProvider;
  }

  @Override
  public UploadUrlApi get() {
    // If the module returns null, checkNotNull throws here with the given message, so a null never
    // reaches the caller.
    return Preconditions.checkNotNull(
        module.provideDocumentUseCase(dependencyProvider.get(), secondDependencyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that gives the same result as calling the constructor, typed as the Factory
   * interface.
   */
  public static Factory<UploadUrlApi> create(
      ArticleDetailModule module,
      Provider<DocumentUrlApi> dependencyProvider,
      Provider<HelpImageUploadApi> secondDependencyProvider) {
    return new ArticleDetailUseCaseFactory(module, dependencyProvider, secondDependencyProvider);
  }
}
