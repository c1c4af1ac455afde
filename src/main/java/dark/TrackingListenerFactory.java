/*
 * Static provider that asks a BenefitsModule for the TrackingListenerAdapter of one benefits
 * environment; Dagger's Preconditions.checkNotNull turns a null from the module into a
 * NullPointerException with a fixed message.
 */
package dark;

import com.obvaria.driver.benefits.di.BenefitsModule;
import dagger.internal.Preconditions;

/**
 * Proxies {@link BenefitsModule#provideTrackingListenerAdapter} for the benefits page's component.
 */
public final class TrackingListenerFactory {
    private TrackingListenerFactory() {
    }

    public static TrackingListenerAdapter provide(BenefitsModule module, BenefitsApi.BenefitsEnvironment environment) {
        return Preconditions.checkNotNull(module.provideTrackingListenerAdapter(environment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
