/*
 * Fills a withdraw input fragment's dependencies by taking one instance from each provider and
 * writing it into the fragment. The resource provider goes in through the base-fragment injector,
 * then the driver repository and the event bus.
 */
package dark;

import com.obvaria.driver.goPayTopUp.v2.enterAmount.GoPayWithdrawInputFragment;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class GoPayWithdrawInputFragmentInjector implements MembersInjector {
    private Provider<BookingRepository4> driverServiceProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<AppResourceProvider> resourceProviderProvider;

    @Override
    public void injectMembers(Object o) {
        // Any object that is not a GoPayWithdrawInputFragment makes this cast throw
        // ClassCastException.
        injectFields((GoPayWithdrawInputFragment) o);
    }

    /**
     * Each injection asks every provider again, so whether the fragment gets new or shared
     * instances depends on the providers.
     */
    public void injectFields(GoPayWithdrawInputFragment goPayWithdrawInputFragment) {
        BaseFragmentInjector.injectResourceProvider(goPayWithdrawInputFragment, resourceProviderProvider.get());
        injectDriverService(goPayWithdrawInputFragment, driverServiceProvider.get());
        injectEventBus(goPayWithdrawInputFragment, eventBusProvider.get());
    }

    public static void injectDriverService(GoPayWithdrawInputFragment goPayWithdrawInputFragment, BookingRepository4 driver) {
        goPayWithdrawInputFragment.driver = driver;
    }

    public static void injectEventBus(GoPayWithdrawInputFragment goPayWithdrawInputFragment, EventBus eventBus) {
        goPayWithdrawInputFragment.eventBus = eventBus;
    }
}
