/*
 * Builds a PaymentDetailsWidget on every get call by taking one value from each of the three
 * providers and passing them to the module's provide method. provideScreen rejects a null result
 * with a NullPointerException that carries the given message.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.sgCar.SGCarMultistopScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MultistopScreenFactory implements Factory {
  private Provider<GoCarPlaceholderFragment> stateProvider;

  private Provider<LocalBookingRepository> sessionProvider;

  private Provider<PaymentDetailsFactory> repositoryProvider;

  private SGCarMultistopScreenInjector.SGCarMultistopModule module;

  @Override
  public Object get() {
    return createScreen();
  }

  public PaymentDetailsWidget createScreen() {
    // Each call fetches values from the providers again, so whether instances are shared depends
    // on how those providers are scoped.
    return provideScreen(
        module, stateProvider.get(), sessionProvider.get(), repositoryProvider.get());
  }

  public static PaymentDetailsWidget provideScreen(
      SGCarMultistopScreenInjector.SGCarMultistopModule module,
      GoCarPlaceholderFragment state,
      LocalBookingRepository session,
      PaymentDetailsFactory navigator) {
    return Preconditions.checkNotNull(
        module.provide(state, session, navigator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
