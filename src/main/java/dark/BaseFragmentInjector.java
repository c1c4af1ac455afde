/*
 * Dagger members injector that sets a BaseFragment's resourceProvider field; injectMembers casts
 * the untyped instance, and injectFragment takes a value from the provider on each call.
 */
package dark;

import com.obvaria.driver.common.BaseFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragmentInjector implements MembersInjector {
    private Provider<AppResourceProvider> resourceProviderLazy;

    @Override
    public void injectMembers(final Object instance) {
        // The cast throws ClassCastException if the instance is not a BaseFragment.
        this.injectFragment(((BaseFragment) instance));
    }

    public void injectFragment(final BaseFragment instance) {
        injectResourceProvider(instance, resourceProviderLazy.get());
    }

    public static void injectResourceProvider(final BaseFragment instance,
                                              final AppResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
