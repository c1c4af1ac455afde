/*
 * Dagger factory that builds the CancellationReasonsView by passing a WayToMerchantFragment and a
 * CancellationReasonsPresenter, each taken from its provider, to the module's
 * provideCancellationReasonsView. get() and provideView() take the same path, and the static
 * helper rejects a null result from the module.
 */
package dark;

import com.obvaria.driver.datacollector.cancellation.di.CancellationComponentModule;
import com.obvaria.driver.datacollector.wayToMerchant.view.WayToMerchantFragment;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CancellationViewFactory implements Factory {
    private final Provider<WayToMerchantFragment> fragmentProvider;
    private final CancellationComponentModule module;
    private final Provider<CancellationReasonsPresenter> presenterProvider;

    public CancellationViewFactory(CancellationComponentModule module2, Provider<WayToMerchantFragment> fragmentProvider2, Provider<CancellationReasonsPresenter> presenterProvider2) {
        this.module = module2;
        this.fragmentProvider = fragmentProvider2;
        this.presenterProvider = presenterProvider2;
    }

    @Override
    public Object get() {
        return provideView();
    }

    /**
     * Both providers are queried on every call, so whether the fragment and presenter are shared
     * across calls depends on how the providers are scoped.
     */
    public CancellationReasonsView provideView() {
        CancellationComponentModule cancellationComponentModule = this.module;
        WayToMerchantFragment wayToMerchantFragment = this.fragmentProvider.get();
        CancellationReasonsPresenter cancellationPresenter2 = this.presenterProvider.get();
        return provideCancellationReasonsView(cancellationComponentModule, wayToMerchantFragment, cancellationPresenter2);
    }

    public static CancellationViewFactory create(CancellationComponentModule module2, Provider<WayToMerchantFragment> fragmentProvider2, Provider<CancellationReasonsPresenter> presenterProvider2) {
        return new CancellationViewFactory(module2, fragmentProvider2, presenterProvider2);
    }

    /**
     * checkNotNull throws a NullPointerException with the given message if the module returns
     * null, instead of passing null on to the caller.
     */
    public static CancellationReasonsView provideCancellationReasonsView(CancellationComponentModule instance, WayToMerchantFragment fragment, CancellationReasonsPresenter presenter) {
        return Preconditions.checkNotNull(instance.provideCancellationReasonsView(fragment, presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
