/*
 * Wraps one NetworkFactory so FoodPriceEditScreenInjector can read it through its Dependencies
 * interface.
 */
package com.obvaria.driver.ulysses.price;

import com.obvaria.driver.ulysses.price.priceedit.FoodPriceEditScreenInjector;

import dark.NetworkFactory;

public final class PriceEditScreenDeps implements FoodPriceEditScreenInjector.Dependencies {
    final NetworkFactory serviceFactory;

    PriceEditScreenDeps(NetworkFactory networkFactory) {
        this.serviceFactory = networkFactory;
    }

    /**
     * Hands out the factory itself, leaving service creation to the caller.
     */
    @Override
    public NetworkFactory getServiceFactory() {
        return this.serviceFactory;
    }
}
