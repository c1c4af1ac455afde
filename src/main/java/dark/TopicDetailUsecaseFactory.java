/*
 * Dagger Factory for TopicDetailUsecase: get passes the repository from its Provider to the static
 * method, which lets ModulesListModule build the use case.
 */
package dark;

import static dagger.internal.Preconditions.checkNotNull;

import com.obvaria.driver.ulysses.learningProgram.screens.modules.di.ModuleListScreenInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopicDetailUsecaseFactory implements Factory<TopicDetailUsecase> {
  private Provider<LmsRepository> repositoryProvider;

  private ModuleListScreenInjector.ModulesListModule module;

  @Override
  public TopicDetailUsecase get() {
    return createUsecase();
  }

  public TopicDetailUsecase createUsecase() {
    return provideTopicDetailUsecase(module, repositoryProvider.get());
  }

  public static TopicDetailUsecase provideTopicDetailUsecase(
      ModuleListScreenInjector.ModulesListModule module, LmsRepository repository) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return checkNotNull(module.provideTopicDetailUsecase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
