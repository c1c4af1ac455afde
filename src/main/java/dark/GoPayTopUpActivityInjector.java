/*
 * Dagger members injector that gives GoPayTopUpActivity its status service, EventBus and top-up
 * gateway. injectMembers forwards to injectActivity, which pulls one instance from each provider
 * per injection and assigns it with a static setter. All three providers must be non-null first,
 * and the activity fields must be public because the activity is in another package.
 */
package dark;

import com.obvaria.driver.goPayTopUp.GoPayTopUpActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class GoPayTopUpActivityInjector implements MembersInjector<GoPayTopUpActivity> {
    private Provider<DriverStatusService> driverStatusServiceProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<TopUpGateway> topUpUsecaseProvider;

    @Override
    public void injectMembers(GoPayTopUpActivity instance) {
       injectActivity(instance);
    }

    public void injectActivity(GoPayTopUpActivity instance) {
        setDriverStatusService(instance, driverStatusServiceProvider.get());
        setEventBus(instance, eventBusProvider.get());
        setTopUpUsecase(instance, topUpUsecaseProvider.get());
    }

    public static void setDriverStatusService(GoPayTopUpActivity instance, DriverStatusService driverStatusService) {
        instance.driverStatusService = driverStatusService;
    }

    public static void setEventBus(GoPayTopUpActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void setTopUpUsecase(GoPayTopUpActivity instance, TopUpGateway topUpUsecase) {
        instance.topUpUsecase = topUpUsecase;
    }
}
