/*
 * Declares the dagger.android subcomponent and factory builder used to inject
 * AppointmentConfirmationActivity.
 */
package com.obvaria.driver.ulysses.di;

import dark.AppointmentConfirmationActivity;
import dagger.android.AndroidInjector;

public abstract class UlyssesDepsModule_ProvidesAppointmentConfirmationInjector {
  /**
   * Binds the builder as the AndroidInjector.Factory for AppointmentConfirmationActivity.
   */
  abstract AndroidInjector.Factory<?> provideAppointmentConfirmationInjector(
    AppointmentConfirmationInjectorComponent.AppointmentConfirmationInjectorBuilder builder);

  public interface AppointmentConfirmationInjectorComponent extends AndroidInjector<AppointmentConfirmationActivity> {
    interface AppointmentConfirmationInjectorBuilder extends AndroidInjector.Factory<AppointmentConfirmationActivity> {
    }
  }
}
