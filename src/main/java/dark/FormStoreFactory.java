/*
 * Dagger-style factory for a FormDataSource that calls the module's provideFormStore with a
 * Retrofit and a Context. Both are resolved from their providers each time get runs. A null result
 * from the module throws NullPointerException, and create is the static way to build the factory.
 */
package dark;

import android.content.Context;

import com.obvaria.driverregistration.repo.form.di.FormModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FormStoreFactory implements Factory<FormDataSource> {

  private final FormModule module;
  private final Provider<Retrofit> appContextProvider;
  private final Provider<Context> contextProvider;

  public FormStoreFactory(FormModule module, Provider<Retrofit> appContextProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.contextProvider = contextProvider;
  }

  public FormDataSource get() {
    // Each call resolves both providers and asks the module again.
    return Preconditions.checkNotNull(module.provideFormStore(appContextProvider.get(), contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This only stores the module and providers; nothing is resolved until get is called.
   */
  public static FormStoreFactory create(FormModule module, Provider<Retrofit> appContextProvider,
      Provider<Context> contextProvider) {
    return new FormStoreFactory(module, appContextProvider, contextProvider);
  }
}
