/*
 * Builds the pickup pieces shared by the transport screens. A PickupUseCase over a given
 * PickupRepository serves as the PickupRequestSource, and a GopayAccountChecker serves as the
 * GoPay account gateway. Neither factory keeps state; each call constructs a new object.
 */
package com.obvaria.driver.ulysses.pickup.transport.di;

import dark.ErrorHandler;
import dark.GopayAccountChecker;
import dark.GopayAccountGateway;
import dark.GopayCustomerStore;
import dark.MessageFormatter;
import dark.NavigationController;
import dark.NavigationLocationListener;
import dark.PickupRepository;
import dark.PickupRequestSource;
import dark.PickupUseCase;
import dark.ProfileRepository;

/**
 * What the transport pickup screens share: the pickup request against the booking API, and the
 * driver's GoPay account check.
 */
public final class TransportPickupModule {

    /**
     * The PickupRepository arrives as a parameter, so the same use case works over whichever
     * repository the graph binds.
     */
    public PickupRequestSource providePickupRequestSource(PickupRepository pickupRepository, ErrorHandler errorHandler,
                                                          ProfileRepository profileRepository,
                                                          NavigationLocationListener navigationLocationListener,
                                                          NavigationController navigationController, MessageFormatter messageFormatter) {
        // The constructor takes profileRepository before errorHandler, the reverse of this
        // method's parameter order.
        return new PickupUseCase(pickupRepository, profileRepository, errorHandler, navigationLocationListener,
                navigationController, messageFormatter);
    }

    /**
     * Same construction as provideConfig in GoShopPickupModule.
     */
    public GopayAccountGateway provideGopayAccountGateway(GopayCustomerStore customerStore) {
        return new GopayAccountChecker(customerStore);
    }
}
