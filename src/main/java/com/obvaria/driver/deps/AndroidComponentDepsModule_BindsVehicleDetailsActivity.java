/*
 * Declares a Dagger Android binding whose subcomponent and builder are named for vehicle details,
 * but whose injected type is VehicleListActivity, as the generic arguments below show.
 */
package com.obvaria.driver.deps;

import dark.VehicleListActivity;
import dagger.android.AndroidInjector;

public abstract class AndroidComponentDepsModule_BindsVehicleDetailsActivity {

    abstract AndroidInjector.Factory<?> bindVehicleDetailsActivityFactory(
            VehicleDetailsActivitySubcomponent.VehicleDetailsActivitySubcomponentBuilder builder);

    public interface VehicleDetailsActivitySubcomponent extends AndroidInjector<VehicleListActivity> {
        interface VehicleDetailsActivitySubcomponentBuilder
                extends AndroidInjector.Factory<VehicleListActivity> {
        }
    }

}
