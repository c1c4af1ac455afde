/*
 * Factory that supplies the Timestamped clock by asking the order-detail module on each get call;
 * Dagger's Preconditions.checkNotNull throws if the module returns null.
 */
package dark;

import com.obvaria.driver.ulysses.orderDetail.di.OrderDetailModule;
import dagger.internal.Preconditions;

public final class OrderDetailClockFactory implements Factory<Timestamped> {
    private OrderDetailModule module;

    @Override
    public Timestamped get() {
        return createClock();
    }

    public Timestamped createClock() {
        return provideClock(module);
    }

    public static Timestamped provideClock(OrderDetailModule module) {
        return Preconditions.checkNotNull(module.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
