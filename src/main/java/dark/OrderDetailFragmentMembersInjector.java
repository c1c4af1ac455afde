/*
 * Fills an OrderDetailFragment's dependencies from seven providers. injectMembers casts its
 * argument and calls injectFields, which takes one instance from each provider. Six are set
 * through ReflectiveMembersInjector helpers, and the analytics tracker is assigned directly to the
 * fragment's analyticsHelper field.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.orderDetail.OrderDetailFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDetailFragmentMembersInjector implements MembersInjector {
    private Provider<ChatPresenterImpl> chatPresenterProvider;
    private Provider<BookingStateRouter> bookingStateRouterProvider;
    private Provider<LocalBookingRepository> bookingRepository2Provider;
    private Provider<DriverAnalyticsTracker> analyticsHelperProvider;
    private Provider<ShoppingBookingPresenter> presenterProvider;
    private Provider<DriverSessionRepository> bookingRepository3Provider;
    private Provider<PriceScreenState> priceScreenStateProvider;

    @Override
    public void injectMembers(Object obj) {
        // Passing anything other than an OrderDetailFragment throws ClassCastException.
        injectFields((OrderDetailFragment) obj);
    }

    public void injectFields(OrderDetailFragment orderDetailFragment) {
        // Each provider is asked once per injection, so the fragment receives whatever instance
        // that provider yields at that moment.
        ReflectiveMembersInjector.injectPresenter(orderDetailFragment, this.presenterProvider.get());
        ReflectiveMembersInjector.injectBookingStateRouter(orderDetailFragment, this.bookingStateRouterProvider.get());
        ReflectiveMembersInjector.injectChatPresenter(orderDetailFragment, this.chatPresenterProvider.get());
        ReflectiveMembersInjector.injectBookingRepository(orderDetailFragment, this.bookingRepository2Provider.get());
        ReflectiveMembersInjector.injectBookingRepository3(orderDetailFragment, this.bookingRepository3Provider.get());
        ReflectiveMembersInjector.injectPriceScreenState(orderDetailFragment, this.priceScreenStateProvider.get());
        injectAnalyticsHelper(orderDetailFragment, this.analyticsHelperProvider.get());
    }

    /**
     * Because it is static, this method can set the tracker on a fragment without an injector
     * instance.
     */
    public static void injectAnalyticsHelper(OrderDetailFragment orderDetailFragment, DriverAnalyticsTracker driverAnalyticsTracker) {
        orderDetailFragment.analyticsHelper = driverAnalyticsTracker;
    }
}
