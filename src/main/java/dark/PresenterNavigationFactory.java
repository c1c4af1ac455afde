/*
 * Returns a DocumentsSubmissionPresenter built by the module's provideNavigationPresenter from one
 * StatusRepository. The repository is requested from its provider on every get call, and a null
 * result from the module throws.
 */
package dark;

import com.obvaria.driver.deps.PresenterModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Produces DocumentsSubmissionPresenter from a single StatusRepository.
 */
public final class PresenterNavigationFactory implements Factory {
  private PresenterModule presenterModule;

  private Provider<StatusRepository> statusRepositoryProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public DocumentsSubmissionPresenter newInstance() {
    return provideNavigationPresenter(presenterModule, statusRepositoryProvider.get());
  }

  public static DocumentsSubmissionPresenter provideNavigationPresenter(PresenterModule instance,
      StatusRepository statusRepository) {
    // The result type is DocumentsSubmissionPresenter, even though both this method and the module
    // method use the navigation name.
    return Preconditions.checkNotNull(instance.provideNavigationPresenter(statusRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
