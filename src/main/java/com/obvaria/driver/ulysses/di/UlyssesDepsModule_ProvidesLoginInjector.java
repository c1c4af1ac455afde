/*
 * Declares the injector and nested factory interfaces for LoginActivity and an abstract method
 * that widens the given factory to AndroidInjector.Factory<?>.
 */
package com.obvaria.driver.ulysses.di;

import com.obvaria.driver.ulysses.loginscreen.android.LoginActivity;
import dagger.android.AndroidInjector;


public abstract class UlyssesDepsModule_ProvidesLoginInjector {

    public interface LoginInjector extends AndroidInjector<LoginActivity> {

        interface LoginInjectorBuilder extends AndroidInjector.Factory<LoginActivity> {}
    }

    abstract AndroidInjector.Factory<?> bindLoginInjector(LoginInjector.LoginInjectorBuilder builder);
}
