/*
 * Creates the IncentivePresenter for the scheme details screen by reading the fragment from its
 * provider and passing it to SchemeDetailsModule.providePresenter. This factory does not cache.
 * SchemeDetailsComponent wraps it in DoubleCheck, so within one component the module is asked only
 * once. A null from the module becomes a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.incentives.di.SchemeDetailsInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SchemeDetailsProviderFactory implements Factory {
    private final SchemeDetailsInjector.SchemeDetailsModule module;
    private final Provider<IncentiveSchemeFragment> provider;

    @Override
    public Object get() {
        return this.getPresenter();
    }

    public SchemeDetailsProviderFactory(SchemeDetailsInjector.SchemeDetailsModule schemeDetailsModule, Provider<IncentiveSchemeFragment> viewProvider) {
        this.module = schemeDetailsModule;
        this.provider = viewProvider;
    }

    public IncentivePresenter getPresenter() {
        return providePresenter(this.module, this.provider.get());
    }

    public static SchemeDetailsProviderFactory create(SchemeDetailsInjector.SchemeDetailsModule schemeDetailsModule, Provider<IncentiveSchemeFragment> viewProvider) {
        return new SchemeDetailsProviderFactory(schemeDetailsModule, viewProvider);
    }

    /**
     * Static form for a caller that already holds the fragment.
     */
    public static IncentivePresenter providePresenter(SchemeDetailsInjector.SchemeDetailsModule schemeDetailsModule, IncentiveSchemeFragment view) {
        return Preconditions.checkNotNull(schemeDetailsModule.providePresenter(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
