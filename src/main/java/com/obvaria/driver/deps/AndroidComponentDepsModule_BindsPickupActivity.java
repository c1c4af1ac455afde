/*
 * Declares the Dagger Android binding for PickupActivity: an abstract method that exposes the
 * nested subcomponent's builder as the activity's AndroidInjector.Factory.
 */
package com.obvaria.driver.deps;

import com.obvaria.driver.pickup.PickupActivity;
import dagger.android.AndroidInjector;


public abstract class AndroidComponentDepsModule_BindsPickupActivity {

    abstract AndroidInjector.Factory<?> bindPickupActivityFactory(
            PickupActivitySubcomponent.PickupActivitySubcomponentBuilder builder);

    public interface PickupActivitySubcomponent extends AndroidInjector<PickupActivity> {
        interface PickupActivitySubcomponentBuilder
                extends AndroidInjector.Factory<PickupActivity> {
        }
    }

}
