package com.obvaria.driver.deps;

import com.obvaria.driver.pickup.PickupActivity;
import dagger.MembersInjector;


/**
 * Binds the builder below as the injector factory for PickupActivity. The builder declares no
 * members of its own.
 */
public abstract class AndroidComponentDepsModule_BindsPickupActivity {

    abstract MembersInjector.Factory<?> bindPickupActivityFactory(
            PickupActivitySubcomponent.PickupActivitySubcomponentBuilder builder);

    public interface PickupActivitySubcomponent extends MembersInjector<PickupActivity> {
        interface PickupActivitySubcomponentBuilder
                extends MembersInjector.Factory<PickupActivity> {
        }
    }

}
