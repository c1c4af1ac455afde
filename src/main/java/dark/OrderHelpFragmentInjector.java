/*
 * Fills the presenter and adapter of an OrderHelpFragment: injectMembers casts the object, and
 * injectFragment pulls one value from each Provider, writing the presenter through
 * ReflectiveMembersInjector and the adapter by direct field assignment.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.help.OrderHelpFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderHelpFragmentInjector implements MembersInjector {
    private Provider<OrderHelpAdapter> adapterProvider;
    private Provider<ActiveBookingsPresenter> viewModelProvider;

    @Override
    public void injectMembers(Object obj) {
        // Any object that is not an OrderHelpFragment fails here with ClassCastException.
        injectFragment((OrderHelpFragment) obj);
    }

    public void injectFragment(OrderHelpFragment orderHelpFragment) {
        // The presenter is injected before the adapter; each call asks both providers again.
        ReflectiveMembersInjector.inject(orderHelpFragment, this.viewModelProvider.get());
        injectAdapter(orderHelpFragment, this.adapterProvider.get());
    }

    /**
     * Static, so the adapter can be set without an injector instance; it assigns the fragment's
     * field directly, which is reachable from this package.
     */
    public static void injectAdapter(OrderHelpFragment orderHelpFragment, OrderHelpAdapter orderHelpAdapter) {
        orderHelpFragment.adapter = orderHelpAdapter;
    }
}
