/*
 * Asks the pin module for a repository built on a network client; PinComponentImpl calls the
 * static providePinRepository directly. If the module returns null, checkNotNull throws
 * NullPointerException with the message shown.
 */
package dark;

import com.talrirel.pin.di.PinModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PinRepositoryFactory implements Factory {

  private Provider<NetworkClient> apiProvider;
  private PinModule module;

  public PinRepository provideInstance() {
    return providePinRepository(this.module, this.apiProvider.get());
  }

  public static PinRepository providePinRepository(PinModule pinModule, NetworkClient api) {
    return Preconditions.checkNotNull(pinModule.providePinRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideInstance();
  }
}
