package com.obvaria.driver.deps;

import com.obvaria.driver.dropoff.DropOffActivity;
import dagger.MembersInjector;


/**
 * Binds the builder below as the injector factory for DropOffActivity. The builder declares no
 * members of its own.
 */
public abstract class AndroidComponentDepsModule_BindsDropOffActivity {

    abstract MembersInjector.Factory<?> bindDropOffActivityFactory(
            DropOffActivitySubcomponent.DropOffActivitySubcomponentBuilder builder);

    public interface DropOffActivitySubcomponent extends MembersInjector<DropOffActivity> {
        interface DropOffActivitySubcomponentBuilder
                extends MembersInjector.Factory<DropOffActivity> {
        }
    }

}
