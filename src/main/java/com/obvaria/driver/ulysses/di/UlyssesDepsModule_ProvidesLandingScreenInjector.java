/*
 * Pairs LandingActivity with an AndroidInjector interface and a nested factory interface, plus an
 * abstract method returning that factory as the wildcard AndroidInjector.Factory<?> type.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.login.landing.LandingActivity;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesLandingScreenInjector {

    public interface LandingScreenInjector extends AndroidInjector<LandingActivity> {

        interface LandingScreenInjectorBuilder extends AndroidInjector.Factory<LandingActivity> {}
    }

    abstract AndroidInjector.Factory<?> bindLandingScreenInjector(LandingScreenInjector.LandingScreenInjectorBuilder builder);
}
