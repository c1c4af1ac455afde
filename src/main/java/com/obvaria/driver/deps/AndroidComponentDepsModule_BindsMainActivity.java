/*
 * Declares the Dagger Android binding for MainActivity: the abstract method exposes the nested
 * subcomponent's builder as that activity's AndroidInjector.Factory.
 */
package com.obvaria.driver.deps;

import com.obvaria.driver.home.MainActivity;
import dagger.android.AndroidInjector;


public abstract class AndroidComponentDepsModule_BindsMainActivity {

    abstract AndroidInjector.Factory<?> bindMainActivityFactory(
            MainActivitySubcomponent.MainActivitySubcomponentBuilder builder);

    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        interface MainActivitySubcomponentBuilder
                extends AndroidInjector.Factory<MainActivity> {
        }
    }

}
