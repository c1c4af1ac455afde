package dark;

import android.content.Context;

import com.obvaria.driverregistration.repo.form.di.FormModule;

/**
 * Factory for the form store source; each get() asks the module again with fresh provider values.
 */
public final class FormStoreFactory implements Factory<FormDataSource> {

  private final FormModule module;
  private final Provider<AppContext> appContextProvider;
  private final Provider<Context> contextProvider;

  public FormStoreFactory(FormModule module, Provider<AppContext> appContextProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.contextProvider = contextProvider;
  }

  public FormDataSource get() {
    // provideFormStore must not return null, as the message passed to Preconditions3.Ι states.
    return Preconditions3.Ι(module.provideFormStore(appContextProvider.get(), contextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FormStoreFactory create(FormModule module, Provider<AppContext> appContextProvider,
      Provider<Context> contextProvider) {
    return new FormStoreFactory(module, appContextProvider, contextProvider);
  }
}
