/*
 * Declares the injector and factory interfaces for AppForceUpdateActivity; the abstract bind
 * method returns the given factory widened to AndroidInjector.Factory<?> so only the generic type
 * is exposed.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.appUpdate.AppForceUpdateActivity;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesForceUpdateInjector {

    public interface ForceUpdateInjector extends AndroidInjector<AppForceUpdateActivity> {

        interface ForceUpdateInjectorBuilder extends AndroidInjector.Factory<AppForceUpdateActivity> {}
    }

    abstract AndroidInjector.Factory<?> bindForceUpdateInjector(ForceUpdateInjector.ForceUpdateInjectorBuilder builder);
}
