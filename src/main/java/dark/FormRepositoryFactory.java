/*
 * Supplies a FormDataSource from FormModule.provideFormRepository, passing the resolved AppType
 * and the remote and local source providers unresolved so the module chooses which source to
 * build. A null result from the module is rejected with a NullPointerException carrying the given
 * message.
 */
package dark;

import com.obvaria.driverregistration.repo.form.di.FormModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FormRepositoryFactory implements Factory<FormDataSource> {

  private FormModule module;
  private Provider<AppType> appTypeProvider;
  private Provider<FormDataSource> remoteSourceProvider;
  private Provider<FormDataSource> localSourceProvider;

  /**
   * The AppType is read on each call; the sources stay behind their providers until the module
   * resolves one.
   */
  public FormDataSource get() {
    return Preconditions.checkNotNull(module
                .provideFormRepository(appTypeProvider.get(), remoteSourceProvider,
                    localSourceProvider),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of get() for callers that supply the module and AppType directly.
   */
  public static FormDataSource provideFormRepository(FormModule module, AppType appType,
      Provider<FormDataSource> remoteSource, Provider<FormDataSource> localSource) {
    FormDataSource provideFormRepository =
        module.provideFormRepository(appType, remoteSource, localSource);
    return Preconditions.checkNotNull(provideFormRepository,
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
