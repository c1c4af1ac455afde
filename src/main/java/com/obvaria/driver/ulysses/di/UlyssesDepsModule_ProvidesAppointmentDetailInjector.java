/*
 * Declares an AndroidInjector subcomponent for AppointmentDetailActivity and its factory builder.
 */
package com.obvaria.driver.ulysses.di;

import dark.AppointmentDetailActivity;
import dagger.android.AndroidInjector;

public abstract class UlyssesDepsModule_ProvidesAppointmentDetailInjector {
  /**
   * Makes that builder the injector factory for AppointmentDetailActivity.
   */
  abstract AndroidInjector.Factory<?> provideAppointmentDetailInjector(
    AppointmentDetailInjectorComponent.AppointmentDetailInjectorBuilder builder);

  public interface AppointmentDetailInjectorComponent extends AndroidInjector<AppointmentDetailActivity> {
    interface AppointmentDetailInjectorBuilder extends AndroidInjector.Factory<AppointmentDetailActivity> {
    }
  }
}
