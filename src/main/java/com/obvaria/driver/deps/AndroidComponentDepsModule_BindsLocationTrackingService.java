/*
 * Declares the Dagger Android binding for the LocationTrackingService, which is a service rather
 * than an activity: the abstract method offers the nested subcomponent's builder as the
 * AndroidInjector.Factory that injects it.
 */
package com.obvaria.driver.deps;

import com.obvaria.driver.ulysses.location.LocationTrackingService;
import dagger.android.AndroidInjector;


public abstract class AndroidComponentDepsModule_BindsLocationTrackingService {

    abstract AndroidInjector.Factory<?> bindLocationTrackingServiceFactory(
            LocationTrackingServiceSubcomponent.LocationTrackingServiceSubcomponentBuilder builder);

    public interface LocationTrackingServiceSubcomponent extends AndroidInjector<LocationTrackingService> {
        interface LocationTrackingServiceSubcomponentBuilder
                extends AndroidInjector.Factory<LocationTrackingService> {
        }
    }

}
