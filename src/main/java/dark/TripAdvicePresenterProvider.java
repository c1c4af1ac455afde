package dark;

import com.obvaria.driver.ulysses.tripAdvice.di.TripAdviceComponentModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds the presenter from its provider and passes it through the module's providePresenter.
 */
public final class TripAdvicePresenterProvider implements Factory<TripAdviceView2> {

    private TripAdviceComponentModule module;

    private Provider<TripAdvicePresenter> presenterProvider;

    @Override
    public TripAdviceView2 get() {
        return providePresenter();
    }

    public TripAdviceView2 providePresenter() {
        return providePresenter(module, presenterProvider.get());
    }

    public static TripAdviceView2 providePresenter(
            TripAdviceComponentModule instance, TripAdvicePresenter presenter) {
        // A null from the module fails here with this message, rather than later where the
        // contract is injected.
        return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
