/*
 * Declares the Dagger Android binding for DropOffActivity: an abstract method that exposes the
 * nested subcomponent's builder as the activity's AndroidInjector.Factory.
 */
package com.obvaria.driver.deps;

import com.obvaria.driver.dropoff.DropOffActivity;
import dagger.android.AndroidInjector;


public abstract class AndroidComponentDepsModule_BindsDropOffActivity {

    abstract AndroidInjector.Factory<?> bindDropOffActivityFactory(
            DropOffActivitySubcomponent.DropOffActivitySubcomponentBuilder builder);

    public interface DropOffActivitySubcomponent extends AndroidInjector<DropOffActivity> {
        interface DropOffActivitySubcomponentBuilder
                extends AndroidInjector.Factory<DropOffActivity> {
        }
    }

}
