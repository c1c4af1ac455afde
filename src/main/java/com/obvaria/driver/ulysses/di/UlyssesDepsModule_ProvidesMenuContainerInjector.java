/*
 * Gives MenuContainerActivity an AndroidInjector interface with a nested factory interface; the
 * abstract bind method accepts that factory and returns it as a wildcard AndroidInjector.Factory,
 * dropping the activity type.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.home.menuItem.MenuContainerActivity;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesMenuContainerInjector {

    public interface MenuContainerInjector extends AndroidInjector<MenuContainerActivity> {

        interface MenuContainerInjectorBuilder extends AndroidInjector.Factory<MenuContainerActivity> {}
    }

    abstract AndroidInjector.Factory<?> bindMenuContainerInjector(MenuContainerInjector.MenuContainerInjectorBuilder builder);
}
