/*
 * Builds the top-up presenter for dependency injection. get() forwards to newPresenter(), which
 * takes one value from each of the five providers and passes them, with the module, to the static
 * providePresenter. That method returns whatever the module's provideActivityComponent builds, so
 * every presenter handed out comes from the module.
 */
package dark;

import com.talrirel.pulsa.di.PulsaModule;
import com.talrirel.pulsa.view.PulsaActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory {
    private Provider<PulsaRouter.PulsaHost> routerConfigProvider;
    private Provider<EmptyHolder> stateProvider;
    private Provider<PulsaActivity> activityProvider;
    private Provider<RetryProvider> retryProvider;
    private PulsaModule module;
    private Provider<CurrencyFormatter2> sessionProvider;

    @Override
    public Object get() {
        return newPresenter();
    }

    public PulsaTopUpPresenter newPresenter() {
        // Each provider is asked again on every call, in the order of the module method's
        // parameters.
        return providePresenter(module, activityProvider.get(), routerConfigProvider.get(), stateProvider.get(), sessionProvider.get(), retryProvider.get());
    }

    public static PulsaTopUpPresenter providePresenter(PulsaModule pulsaModule, PulsaActivity activity, PulsaRouter.PulsaHost router, EmptyHolder emptyHolder, CurrencyFormatter2 session, RetryProvider retryProvider) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(pulsaModule.provideActivityComponent(activity, router, emptyHolder, session, retryProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
