/*
 * Factory whose get() reads the home fragment and tip card presenter providers and passes them to
 * TippingComponentModule.provideTipComponent, returning its result.
 */
package dark;

import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.wallet.tip.di.TippingComponentModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the home screen's tip component from the module, reading its providers on every get().
 */
public final class TipComponentProvider implements Factory {
    private final TippingComponentModule module;
    private final Provider<HomeFragment> fragmentProvider;
    private final Provider<TipCardPresenter> tipCardPresenterProvider;

    public TipComponentProvider(TippingComponentModule module, Provider<HomeFragment> fragmentProvider, Provider<TipCardPresenter> tipCardPresenterProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.tipCardPresenterProvider = tipCardPresenterProvider;
    }

    @Override
    public Object get() {
        // The fragment is read first, then the presenter. A null from the module throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideTipComponent(fragmentProvider.get(), tipCardPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the same factory as the constructor, without reading any provider.
     */
    public static TipComponentProvider create(TippingComponentModule module, Provider<HomeFragment> fragmentProvider, Provider<TipCardPresenter> tipCardPresenterProvider) {
        return new TipComponentProvider(module, fragmentProvider, tipCardPresenterProvider);
    }
}
