/*
 * Declares a dagger.android injector interface for AppointmentActivity with a nested factory
 * interface, plus an abstract method that exposes that factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.obvaria.driver.ulysses.di;

import dark.AppointmentActivity;
import dagger.android.AndroidInjector;

public abstract class UlyssesDepsModule_ProvidesDSUAppointmentInjector {

    public interface DsuAppointmentInjector extends AndroidInjector<AppointmentActivity> {

        interface DsuAppointmentInjectorBuilder extends AndroidInjector.Factory<AppointmentActivity> {}
    }

    abstract AndroidInjector.Factory<?> bindDsuAppointmentInjector(DsuAppointmentInjector.DsuAppointmentInjectorBuilder builder);
}
