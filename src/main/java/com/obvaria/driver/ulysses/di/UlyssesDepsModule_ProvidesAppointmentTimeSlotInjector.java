/*
 * Declares an AndroidInjector subcomponent for AppointmentTimeSlotActivity, with a builder acting
 * as its factory.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.appointment.AppointmentTimeSlotActivity;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesAppointmentTimeSlotInjector {
  /**
   * Exposes that builder as the AndroidInjector.Factory for AppointmentTimeSlotActivity.
   */
  abstract AndroidInjector.Factory<?> provideAppointmentTimeSlotInjector(
    AppointmentTimeSlotInjectorComponent.AppointmentTimeSlotInjectorBuilder builder);

  public interface AppointmentTimeSlotInjectorComponent extends AndroidInjector<AppointmentTimeSlotActivity> {
    interface AppointmentTimeSlotInjectorBuilder extends AndroidInjector.Factory<AppointmentTimeSlotActivity> {
    }
  }
}
