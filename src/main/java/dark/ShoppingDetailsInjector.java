/*
 * Dagger members injector that gives the shopping details activity its driver status service,
 * asking the provider once per call; injectMembers casts its argument, so only that activity may
 * be passed in.
 */
package dark;

import com.obvaria.driver.shoppingdetail.ShoppingDetailsActivity;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ShoppingDetailsInjector implements dagger.MembersInjector {

    private Provider<DriverStatusService> driverStatusServiceProvider;

    @Override
    public void injectMembers(Object instance) {
        injectActivity((ShoppingDetailsActivity) instance);
    }

    public void injectActivity(ShoppingDetailsActivity instance) {
        setDriverStatusService(instance, driverStatusServiceProvider.get());
    }

    public static void setDriverStatusService(ShoppingDetailsActivity instance, DriverStatusService driverStatusService) {
        instance.driverStatusService = driverStatusService;
    }
}
