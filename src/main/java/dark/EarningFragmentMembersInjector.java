/*
 * Fills an EarningFragment's injected fields from six providers. injectMembers casts its argument
 * and delegates to injectFields, which takes one instance from each provider in a fixed order and
 * assigns it. Each static inject method writes a single field, so it can also be called on its
 * own. Each provider's get() is called once per injection, so whether the fragment shares an
 * instance with other classes depends on that provider's scope.
 */
package dark;

import com.obvaria.driver.earning.EarningFragment;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class EarningFragmentMembersInjector implements MembersInjector {
    private Provider<AppResourceProvider> androidInjector;
    private Provider<BookingRepository4> driverProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<EarningPresenter> earningPresenterProvider;
    private Provider<VehicleTypeHelper> goDriverConfigProvider;
    private Provider<FirebaseConfigService> firebaseConfigServiceProvider;

    @Override
    public void injectMembers(Object instance) {
        // Passing anything other than an EarningFragment throws ClassCastException here.
        injectFields((EarningFragment) instance);
    }

    public void injectFields(EarningFragment instance) {
        // The resource provider is set through BaseFragmentInjector, while the other fields use
        // this class's own static setters.
        BaseFragmentInjector.injectResourceProvider(instance, androidInjector.get());
        injectDriver(instance, driverProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectGoDriverConfig(instance, goDriverConfigProvider.get());
        injectEarningPresenter(instance, earningPresenterProvider.get());
        injectFirebaseConfigService(instance, firebaseConfigServiceProvider.get());
    }


    public static void injectDriver(EarningFragment instance, BookingRepository4 driver) {
        // The fragment lives in another package, so these fields must be public for direct
        // assignment to compile.
        instance.driver = driver;
    }

    public static void injectEventBus(EarningFragment instance, EventBus eventBus) {
          instance.eventBus = eventBus;
    }

    public static void injectGoDriverConfig(EarningFragment instance, VehicleTypeHelper goDriverConfig) {
          instance.goDriverConfig = goDriverConfig;
    }

    public static void injectEarningPresenter(EarningFragment instance, EarningPresenter earningPresenter) {
          instance.earningPresenter = earningPresenter;
    }

    public static void injectFirebaseConfigService(EarningFragment instance, FirebaseConfigService firebaseConfigService) {
          instance.firebaseConfigService = firebaseConfigService;
    }
}
