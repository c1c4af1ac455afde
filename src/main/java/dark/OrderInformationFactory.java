/*
 * Dagger factory that produces a ServiceTypeProvider from OrderInformationModule's static
 * provideOrderInformation, fed with the configuration from its provider.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.orderInformation.OrderInformationModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderInformationFactory implements Factory {
  private final Provider<ConversationViewModel> configProvider;

  public OrderInformationFactory(Provider<ConversationViewModel> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return provideOrderInformation();
  }

  public static OrderInformationFactory create(Provider<ConversationViewModel> configProvider) {
    return new OrderInformationFactory(configProvider);
  }

  public static ServiceTypeProvider provideOrderInformationFromConfig(ConversationViewModel config) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(OrderInformationModule.provideOrderInformation(config), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ServiceTypeProvider provideOrderInformation() {
    // Fetches the configuration anew from the provider on each call.
    return provideOrderInformationFromConfig(configProvider.get());
  }
}
