/*
 * Sets a presenter and an adapter on an order detail fragment from two provider fields. It also
 * exposes the adapter assignment as a static helper, which the component uses as well.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.orderDetail.FoodOrderDetailFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FoodOrderDetailMembersInjector implements MembersInjector {
    private Provider<FoodOrderDetailPresenter> presenterProvider;

    private Provider<PoolingAdapter> adapterProvider;

    public FoodOrderDetailMembersInjector() {
    }

    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not a FoodOrderDetailFragment fails here with a ClassCastException.
        injectFragment((FoodOrderDetailFragment) instance);
    }

    public void injectFragment(FoodOrderDetailFragment fragment) {
        // Both providers are asked for a value on each call, and the presenter is set before the
        // adapter.
        ReflectiveMembersInjector.injectPresenter(fragment, presenterProvider.get());
        setAdapter(fragment, adapterProvider.get());
    }

    public static void setAdapter(
            FoodOrderDetailFragment fragment, PoolingAdapter adapter
    ) {
        fragment.adapter = adapter;
    }
}
