/*
 * Asks the pin network module for a network client built from the pin feature's dependencies;
 * PinComponentImpl calls the static provideApi directly with its stored input.
 */
package dark;

import com.talrirel.pin.di.NetworkModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PinApiFactory implements Factory {

  private Provider<PinFeature.PinDependencies> inputProvider;
  private NetworkModule module;

  public NetworkClient provideInstance() {
    return provideApi(this.module, this.inputProvider.get());
  }

  public static NetworkClient provideApi(NetworkModule networkModule, PinFeature.PinDependencies input) {
    // A null result from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(networkModule.provideNetworkClient(input), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideInstance();
  }
}
