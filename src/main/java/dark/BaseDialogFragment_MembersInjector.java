/*
 * Fills a BaseDialogFragment's resourceProvider field through Dagger: injectMembers casts and
 * forwards to injectFragment, which fetches a value and passes it to the static setter.
 */
package dark;

import com.obvaria.driver.common.BaseDialogFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector {
    private Provider<AppResourceProvider> resourceProviderProvider;

    public BaseDialogFragment_MembersInjector(Provider<AppResourceProvider> resourceProviderProvider) {
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException if given anything other than a BaseDialogFragment.
        injectFragment((BaseDialogFragment) instance);
    }

    public void injectFragment(BaseDialogFragment instance) {
        // get() runs on every injection, so sharing depends on the provider.
        injectResourceProvider(instance, this.resourceProviderProvider.get());
    }

    /**
     * Static, so callers holding a value can assign it without a provider.
     */
    public static void injectResourceProvider(BaseDialogFragment instance, AppResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
