/*
 * Declares an injector interface and nested factory typed on SettingsActivity, and an abstract
 * method that returns that factory as AndroidInjector.Factory<?>.
 */
package com.obvaria.driver.ulysses.di;

import dark.SettingsActivity;
import dagger.android.AndroidInjector;

public abstract class UlyssesDepsModule_ProvidesSoftSignInInjector {

    public interface SoftSignInInjector extends AndroidInjector<SettingsActivity> {

        interface SoftSignInInjectorBuilder extends AndroidInjector.Factory<SettingsActivity> {}
    }

    abstract AndroidInjector.Factory<?> bindSoftSignInInjector(SoftSignInInjector.SoftSignInInjectorBuilder builder);
}
