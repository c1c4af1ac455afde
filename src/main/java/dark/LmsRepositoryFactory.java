/*
 * Returns the LearningApi that LmsModule creates from a NetworkFactory. get reads the network
 * factory provider on every call, and the static method throws NullPointerException if the module
 * yields null.
 */
package dark;

import com.obvaria.driver.ulysses.learningProgram.di.LmsModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LmsRepositoryFactory implements Factory {
  private Provider<NetworkFactory> networkFactoryProvider;

  private LmsModule module;

  @Override
  public Object get() {
    return createRepository();
  }

  public LearningApi createRepository() {
    return provideRepository(module, networkFactoryProvider.get());
  }

  public static LearningApi provideRepository(LmsModule module, NetworkFactory networkFactory) {
    return Preconditions.checkNotNull(module.provideRepository(networkFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
