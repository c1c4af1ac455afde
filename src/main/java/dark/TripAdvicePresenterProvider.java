/*
 * Builds a TripAdviceBannerView for injection: get takes a presenter from the provider and passes
 * it to the module's providePresenter. Preconditions.checkNotNull turns a null result into a
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.tripAdvice.di.TripAdviceComponentModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TripAdvicePresenterProvider implements Factory<TripAdviceBannerView> {

    private TripAdviceComponentModule module;

    private Provider<TripAdvicePresenter> presenterProvider;

    @Override
    public TripAdviceBannerView get() {
        return providePresenter();
    }

    public TripAdviceBannerView providePresenter() {
        return providePresenter(module, presenterProvider.get());
    }

    /**
     * Static form takes the module and presenter directly and applies the same null check.
     */
    public static TripAdviceBannerView providePresenter(
            TripAdviceComponentModule instance, TripAdvicePresenter presenter) {
        return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
