/*
 * Fills a DriverProfileFragment's dependencies. The generic injectMembers casts its argument and
 * delegates to injectFragment. That method takes a presenter and a performance view from its
 * providers, sets the presenter through ReflectiveMembersInjector, and writes the performance view
 * straight into the fragment's field.
 */
package dark;

import com.obvaria.driver.ulysses.recognition.profile.DriverProfileFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DriverProfileFragmentInjector implements MembersInjector {
    private Provider<PerformanceProfileView> performanceComponentProvider;
    private Provider<DriverProfilePresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // Passing anything other than a DriverProfileFragment fails here with a
        // ClassCastException.
        injectFragment((DriverProfileFragment) instance);
    }

    /**
     * The presenter is set before the performance component, and each call asks both providers
     * again.
     */
    public void injectFragment(DriverProfileFragment fragment) {
        ReflectiveMembersInjector.injectPresenter(fragment, this.presenterProvider.get());
        injectPerformanceComponent(fragment, this.performanceComponentProvider.get());
    }

    /**
     * Static, so DriverProfileScreenComponent can assign the field without an injector instance.
     */
    public static void injectPerformanceComponent(DriverProfileFragment instance, PerformanceProfileView performanceProfileViewComponent) {
        instance.performanceProfileViewComponent = performanceProfileViewComponent;
    }
}
