/*
 * Defines the injector interface and nested factory for HelpLauncherActivity, and an abstract bind
 * method whose return type widens that factory to the wildcard AndroidInjector.Factory<?>.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesHelpLauncherInjector {

    public interface HelpLauncherInjector extends AndroidInjector<HelpLauncherActivity> {

        interface HelpLauncherInjectorBuilder extends AndroidInjector.Factory<HelpLauncherActivity> {}
    }

    abstract AndroidInjector.Factory<?> bindHelpLauncherInjector(HelpLauncherInjector.HelpLauncherInjectorBuilder builder);
}
