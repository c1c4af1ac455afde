/*
 * Fills the injected fields of a WithdrawalActivity from four providers. injectMembers delegates
 * to injectFields, which calls get() on each provider once per injection and hands each result to
 * a static setter, in the order driver, event bus, config service, presenter. The static setters
 * assign the activity's fields directly, so those fields must stay public for this class in
 * another package to write them. Each setter can also be called alone to set one field.
 */
package dark;

import com.obvaria.driver.withdraw.WithdrawalActivity;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class WithdrawalActivityInjector implements MembersInjector<WithdrawalActivity> {
    private Provider<BookingRepository4> driverProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<FirebaseConfigService> firebaseConfigProvider;
    private Provider<WithdrawalPresenter> withdrawalPresenterProvider;

    public WithdrawalActivityInjector(
            Provider<BookingRepository4> driverProvider,
            Provider<EventBus> eventBusProvider,
            Provider<FirebaseConfigService> firebaseConfigProvider,
            Provider<WithdrawalPresenter> withdrawalPresenterProvider
    ) {
        this.driverProvider = driverProvider;
        this.eventBusProvider = eventBusProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
        this.withdrawalPresenterProvider = withdrawalPresenterProvider;
    }

    @Override
    public void injectMembers(WithdrawalActivity activity) {
        injectFields(activity);
    }

    /**
     * Each call takes values from the providers again; whether these are new objects or shared
     * ones depends on how each provider is bound.
     */
    public void injectFields(WithdrawalActivity activity) {
        WithdrawalActivityInjector.injectDriver(activity, driverProvider.get());
        WithdrawalActivityInjector.injectEventBus(activity, eventBusProvider.get());
        WithdrawalActivityInjector.injectFirebaseConfigService(activity, firebaseConfigProvider.get());
        WithdrawalActivityInjector.injectWithdrawalPresenter(activity, withdrawalPresenterProvider.get());
    }

    public static void injectDriver(WithdrawalActivity activity, BookingRepository4 driver) {
        activity.driver = driver;
    }

    public static void injectEventBus(WithdrawalActivity activity, EventBus eventBus) {
        activity.eventBus = eventBus;
    }

    public static void injectFirebaseConfigService(
            WithdrawalActivity activity,
            FirebaseConfigService firebaseConfigService
    ) {
        activity.firebaseConfigService = firebaseConfigService;
    }

    public static void injectWithdrawalPresenter(
            WithdrawalActivity activity,
            WithdrawalPresenter withdrawalPresenter
    ) {
        activity.withdrawalPresenter = withdrawalPresenter;
    }
}
