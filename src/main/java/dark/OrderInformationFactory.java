package dark;

import com.obvaria.driver.ulysses.activeBooking.orderInformation.OrderInformationModule;

/**
 * Provider of ServiceTypeProvider. The config is read from its provider on every get, so no
 * instance is reused here.
 */
public final class OrderInformationFactory implements cpA {
  private final cwK<ConversationViewModel> configProvider;

  public OrderInformationFactory(cwK<ConversationViewModel> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return provideOrderInformation();
  }

  public static OrderInformationFactory create(cwK<ConversationViewModel> configProvider) {
    return new OrderInformationFactory(configProvider);
  }

  public static ServiceTypeProvider provideOrderInformationFromConfig(ConversationViewModel config) {
    // The module method is static, so no module instance is needed.
    return cpF.Ι(OrderInformationModule.provideOrderInformation(config), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ServiceTypeProvider provideOrderInformation() {
    return provideOrderInformationFromConfig(configProvider.get());
  }
}
