/*
 * Sets the activity's service field from a provider: injectMembers casts its argument and
 * delegates to injectActivity, which asks the provider for an instance on every call and hands it
 * to the static setter. Each injected activity therefore receives whatever the provider returns at
 * that moment.
 */
package dark;

import com.obvaria.driver.signin.ChooseVehicleActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the GoBirdDriverService into ChooseVehicleActivity.
 */
public final class ChooseVehicleActivityInjector implements MembersInjector {
    private Provider<GoBirdDriverService> serviceProvider;

    public ChooseVehicleActivityInjector(Provider<GoBirdDriverService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public void injectMembers(Object obj) {
        // Any argument that is not a ChooseVehicleActivity fails here with a ClassCastException.
        injectActivity((ChooseVehicleActivity) obj);
    }

    public void injectActivity(ChooseVehicleActivity chooseVehicleActivity) {
        injectGoBirdDriverService(chooseVehicleActivity, this.serviceProvider.get());
    }

    public static void injectGoBirdDriverService(ChooseVehicleActivity chooseVehicleActivity,
                                                 GoBirdDriverService goBirdDriverService) {
        chooseVehicleActivity.goBirdDriverService = goBirdDriverService;
    }
}
