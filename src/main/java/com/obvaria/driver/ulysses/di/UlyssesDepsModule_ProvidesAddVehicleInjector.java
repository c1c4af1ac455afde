/*
 * Declares the dagger.android subcomponent for AddVehicleActivity, whose builder serves as an
 * AndroidInjector.Factory.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.AddVehicleActivity;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesAddVehicleInjector {
  /**
   * Binds that builder as the factory used to inject AddVehicleActivity.
   */
  abstract AndroidInjector.Factory<?> provideAddVehicleInjector(
    AddVehicleInjectorComponent.AddVehicleInjectorBuilder builder);

  public interface AddVehicleInjectorComponent extends AndroidInjector<AddVehicleActivity> {
    interface AddVehicleInjectorBuilder extends AndroidInjector.Factory<AddVehicleActivity> {
    }
  }
}
