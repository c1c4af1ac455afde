/*
 * Offers static factories for order information. One builds a ServiceTypeProviderImpl on top of a
 * ServiceTypeCheckerImpl, and the other builds an OrderInformationRepositoryImpl. Both read the
 * ConversationViewModel passed in as remoteConfig.
 */
package com.obvaria.driver.ulysses.activeBooking.orderInformation;

import dark.ConversationViewModel;
import dark.OrderInformationRepository;
import dark.OrderInformationRepositoryImpl;
import dark.ServiceTypeChecker;
import dark.ServiceTypeCheckerImpl;
import dark.ServiceTypeProvider;
import dark.ServiceTypeProviderImpl;

public final class OrderInformationModule {
  /**
   * The only instance, created in the static initializer; the private constructor prevents any
   * other.
   */
  public static final OrderInformationModule INSTANCE;

  private OrderInformationModule() {
  }

  public static final ServiceTypeProvider provideOrderInformation(ConversationViewModel remoteConfig) {
    // A fresh checker is made on every call and is held only by the provider returned.
    ServiceTypeChecker checker = new ServiceTypeCheckerImpl(remoteConfig);
    return new ServiceTypeProviderImpl(checker);
  }

  public static final OrderInformationRepository provideOrderInformationStore(ConversationViewModel remoteConfig) {
    return new OrderInformationRepositoryImpl(remoteConfig);
  }

  static {
    OrderInformationModule instance = new OrderInformationModule();
    INSTANCE = instance;
  }
}
