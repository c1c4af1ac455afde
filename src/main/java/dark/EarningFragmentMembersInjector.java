package dark;

import com.obvaria.driver.earning.EarningFragment;

public final class EarningFragmentMembersInjector implements FieldsInjector {
    private InstanceProvider<ResourceProvider2> androidInjector;
    private InstanceProvider<BookingRepository4> driverProvider;
    private InstanceProvider<EventBus2> eventBusProvider;
    private InstanceProvider<EarningPresenter> earningPresenterProvider;
    private InstanceProvider<VehicleTypeHelper> goDriverConfigProvider;
    private InstanceProvider<FirebaseConfigService> firebaseConfigServiceProvider;

    @Override
    public void injectMembers(Object instance) {
        injectFields((EarningFragment) instance);
    }

    public void injectFields(EarningFragment instance) {
        BaseFragmentInjector.injectResourceProvider(instance, androidInjector.get());
        injectDriver(instance, driverProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectGoDriverConfig(instance, goDriverConfigProvider.get());
        injectEarningPresenter(instance, earningPresenterProvider.get());
        injectFirebaseConfigService(instance, firebaseConfigServiceProvider.get());
    }


    public static void injectDriver(EarningFragment instance, BookingRepository4 driver) {
        instance.driver = driver;
    }

    public static void injectEventBus(EarningFragment instance, EventBus2 eventBus) {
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
