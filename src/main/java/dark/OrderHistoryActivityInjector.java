/*
 * Dagger members injector that sets the single orderHistoryService field of
 * GoKilatOrderHistoryActivity. It takes one instance from the ApiCaller provider on each
 * injection. The provider must be set beforehand, and the field must be public because the
 * activity is in another package.
 */
package dark;

import com.obvaria.driver.history.GoKilatOrderHistoryActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderHistoryActivityInjector implements MembersInjector<GoKilatOrderHistoryActivity> {
    private Provider<ApiCaller> orderHistoryServiceProvider;

    @Override
    public void injectMembers(GoKilatOrderHistoryActivity instance) {
       injectActivity(instance);
    }

    public void injectActivity(GoKilatOrderHistoryActivity instance) {
        setOrderHistoryService(instance, orderHistoryServiceProvider.get());
    }

    public static void setOrderHistoryService(GoKilatOrderHistoryActivity instance, ApiCaller orderHistoryService) {
        instance.orderHistoryService = orderHistoryService;
    }
}
