/*
 * Asks the pin module for a use case built on a pin repository; PinComponentImpl calls the static
 * providePinUseCase directly. If the module returns null, checkNotNull throws NullPointerException
 * with the message shown.
 */
package dark;

import com.talrirel.pin.di.PinModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PinUseCaseFactory implements Factory {

  private Provider<PinRepository> repositoryProvider;
  private PinModule module;

  public PinUseCase provideInstance() {
    return providePinUseCase(this.module, this.repositoryProvider.get());
  }

  public static PinUseCase providePinUseCase(PinModule pinModule, PinRepository repository) {
    return Preconditions.checkNotNull(pinModule.providePinUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideInstance();
  }
}
