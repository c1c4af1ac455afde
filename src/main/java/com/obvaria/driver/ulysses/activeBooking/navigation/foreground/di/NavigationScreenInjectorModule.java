/*
 * Creates one navigation screen injector per pickup flavour, each wrapping that flavour's
 * dependency component. Every method only forwards its argument to a constructor and keeps no
 * state, so a new flavour needs one more method here with its matching dependency type. Some
 * flavours share a dependency type: ride and car both take RidePickupDependencies, and GoShop and
 * GoMed both take PickupScreenComponent.
 */
package com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di;

import com.obvaria.driver.ulysses.pickup.food.navigation.FoodPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.send.navigation.SendPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.gomart.navigation.GoMartPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.gomed.navigation.GoMedPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.shopping.goshop.navigation.GoShopPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.car.navigation.CarPickupNavigationScreenInjector;
import com.obvaria.driver.ulysses.pickup.transport.ride.navigation.RidePickupNavigationScreenInjector;

import dark.FoodPickupDependencies;
import dark.GoMartPickupDependencies;
import dark.LegEndpointProvider;
import dark.PickupScreenComponent;
import dark.RidePickupDependencies;

public final class NavigationScreenInjectorModule {

  public final RidePickupNavigationScreenInjector provideRidePickupInjector(RidePickupDependencies ridePickupComponent) {
    return new RidePickupNavigationScreenInjector(ridePickupComponent);
  }

  /**
   * Car pickup reuses the ride dependency type instead of having its own, so a change to
   * RidePickupDependencies reaches both the ride and car injectors.
   */
  public final CarPickupNavigationScreenInjector provideCarPickupInjector(RidePickupDependencies ridePickupComponent) {
    return new CarPickupNavigationScreenInjector(ridePickupComponent);
  }

  public final FoodPickupNavigationScreenInjector provideFoodPickupInjector(FoodPickupDependencies foodPickupComponent) {
    return new FoodPickupNavigationScreenInjector(foodPickupComponent);
  }

  /**
   * The parameter is named for GoShop, but its type is the general PickupScreenComponent.
   */
  public final GoShopPickupNavigationScreenInjector provideGoShopPickupInjector(PickupScreenComponent goShopPickupComponent) {
    return new GoShopPickupNavigationScreenInjector(goShopPickupComponent);
  }

  public final GoMartPickupNavigationScreenInjector provideGoMartPickupInjector(GoMartPickupDependencies goMartPickupComponent) {
    return new GoMartPickupNavigationScreenInjector(goMartPickupComponent);
  }

  /**
   * Receives the same PickupScreenComponent type as the GoShop injector, so both are built from
   * whatever single binding that type has.
   */
  public final GoMedPickupNavigationScreenInjector provideGoMedPickupInjector(PickupScreenComponent goMedPickupComponent) {
    return new GoMedPickupNavigationScreenInjector(goMedPickupComponent);
  }

  /**
   * Send pickup takes a LegEndpointProvider directly rather than a pickup dependencies component.
   */
  public final SendPickupNavigationScreenInjector provideSendPickupInjector(LegEndpointProvider component) {
    return new SendPickupNavigationScreenInjector(component);
  }
}
