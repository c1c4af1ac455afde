/*
 * Builds an ApiUrlProvider by passing the network factory and the endpoint configuration straight
 * to its constructor.
 */
package com.obvaria.driver.ulysses.wallet.gopay;

import dark.ApiUrlProvider;
import dark.NetworkFactory;
import dark.NetworkEndpointsConfig;

public final class GoPayModule {
    public final ApiUrlProvider provideGoPay(NetworkFactory networkFactory, NetworkEndpointsConfig networkUrlConfig2) {
        return new ApiUrlProvider(networkFactory, networkUrlConfig2);
    }
}
