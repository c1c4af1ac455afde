/*
 * Builds the agreement checker. A network service is created for AgreementEndpoint and combined
 * with remote config and the agreement store into a gateway. That gateway and the same store
 * instance are then handed to the checker, so both layers work on one store.
 */
package com.obvaria.driver.ulysses.agreement.di;

import dark.AgreementChecker;
import dark.AgreementCheckerImpl;
import dark.AgreementEndpoint;
import dark.AgreementGateway;
import dark.AgreementGatewayImpl;
import dark.AgreementStore;
import dark.ConversationViewModel;
import dark.NetworkFactory;

public final class AgreementModule {

  public final AgreementChecker provideAgreementPresenter(NetworkFactory network,
                                                          ConversationViewModel remoteConfig,
                                                          AgreementStore agreementStore) {
    // The first two service options are left at their defaults (mask 3).
    AgreementGateway gateway = new AgreementGatewayImpl(NetworkFactory.createService$default(network, null, null, AgreementEndpoint.class, 3, null), remoteConfig, agreementStore);
    return new AgreementCheckerImpl(gateway, agreementStore);
  }
}
