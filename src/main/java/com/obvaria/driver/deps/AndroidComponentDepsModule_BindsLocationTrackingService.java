package com.obvaria.driver.deps;

import com.obvaria.driver.ulysses.location.LocationTrackingService;
import dagger.MembersInjector;


/**
 * The target here is a service, not an activity. Member injection into LocationTrackingService
 * still goes through the same factory pattern.
 */
public abstract class AndroidComponentDepsModule_BindsLocationTrackingService {

    abstract MembersInjector.Factory<?> bindLocationTrackingServiceFactory(
            LocationTrackingServiceSubcomponent.LocationTrackingServiceSubcomponentBuilder builder);

    public interface LocationTrackingServiceSubcomponent extends MembersInjector<LocationTrackingService> {
        interface LocationTrackingServiceSubcomponentBuilder
                extends MembersInjector.Factory<LocationTrackingService> {
        }
    }

}
