/*
 * Declares the dagger.android subcomponent and its factory builder for AppointmentIssueActivity.
 */
package com.obvaria.driver.ulysses.di;

import dark.AppointmentIssueActivity;
import dagger.android.AndroidInjector;

public abstract class UlyssesDepsModule_ProvidesAppointmentIssueListInjector {
  /**
   * Binds the builder as the AndroidInjector.Factory that injects AppointmentIssueActivity.
   */
  abstract AndroidInjector.Factory<?> provideAppointmentIssueListInjector(
    AppointmentIssueListInjectorComponent.AppointmentIssueListInjectorBuilder builder);

  public interface AppointmentIssueListInjectorComponent extends AndroidInjector<AppointmentIssueActivity> {
    interface AppointmentIssueListInjectorBuilder extends AndroidInjector.Factory<AppointmentIssueActivity> {
    }
  }
}
