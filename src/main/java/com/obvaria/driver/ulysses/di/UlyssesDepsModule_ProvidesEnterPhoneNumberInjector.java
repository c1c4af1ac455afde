/*
 * Pairs EnterPhoneNumberActivity with an AndroidInjector interface and a nested factory interface;
 * the abstract method takes that factory and returns it under the generic
 * AndroidInjector.Factory<?> type, hiding the activity type from callers.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.loginscreen.android.EnterPhoneNumberActivity;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesEnterPhoneNumberInjector {

    public interface EnterPhoneNumberInjector extends AndroidInjector<EnterPhoneNumberActivity> {

        interface EnterPhoneNumberInjectorBuilder extends AndroidInjector.Factory<EnterPhoneNumberActivity> {}
    }

    abstract AndroidInjector.Factory<?> bindEnterPhoneNumberInjector(EnterPhoneNumberInjector.EnterPhoneNumberInjectorBuilder builder);
}
