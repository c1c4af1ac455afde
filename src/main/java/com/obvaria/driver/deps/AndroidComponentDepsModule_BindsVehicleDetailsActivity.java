package com.obvaria.driver.deps;

import dark.VehicleListActivity;
import dagger.MembersInjector;

/**
 * Whatever the binding's name says, the injected type is VehicleListActivity. The factory and the
 * subcomponent must agree on that type.
 */
public abstract class AndroidComponentDepsModule_BindsVehicleDetailsActivity {

    abstract MembersInjector.Factory<?> bindVehicleDetailsActivityFactory(
            VehicleDetailsActivitySubcomponent.VehicleDetailsActivitySubcomponentBuilder builder);

    public interface VehicleDetailsActivitySubcomponent extends MembersInjector<VehicleListActivity> {
        interface VehicleDetailsActivitySubcomponentBuilder
                extends MembersInjector.Factory<VehicleListActivity> {
        }
    }

}
