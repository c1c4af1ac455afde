package com.obvaria.driver.deps;

import com.obvaria.driver.home.MainActivity;
import dagger.MembersInjector;


/**
 * Binds the builder below as the injector factory for MainActivity. The builder declares no
 * members of its own.
 */
public abstract class AndroidComponentDepsModule_BindsMainActivity {

    abstract MembersInjector.Factory<?> bindMainActivityFactory(
            MainActivitySubcomponent.MainActivitySubcomponentBuilder builder);

    public interface MainActivitySubcomponent extends MembersInjector<MainActivity> {
        interface MainActivitySubcomponentBuilder
                extends MembersInjector.Factory<MainActivity> {
        }
    }

}
