/*
 * Dependency-injection factory for the timer view. Each get fetches a presenter from its provider
 * and passes it to the module's view provider method. Preconditions rejects a null result and
 * throws with the stated message, so get never returns null.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationTimerComponentModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NavigationTimerViewFactory implements Factory {
    private final NavigationTimerComponentModule module;

    private final Provider<NavigationTimerPresenter> presenterProvider;

    @Override
    public Object get() {
        return provideNavigationTimerView();
    }

    public NavigationTimerViewFactory(
            NavigationTimerComponentModule module,
            Provider<NavigationTimerPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public NavigationTimerView provideNavigationTimerView() {
        // A presenter is requested on every call; whether that presenter is shared depends on the
        // provider's scope.
        return proxyProvideNavigationTimerView(module, presenterProvider.get());
    }

    public static NavigationTimerViewFactory create(
            NavigationTimerComponentModule module,
            Provider<NavigationTimerPresenter> presenterProvider) {
        return new NavigationTimerViewFactory(module, presenterProvider);
    }

    public static NavigationTimerView proxyProvideNavigationTimerView(
            NavigationTimerComponentModule instance, NavigationTimerPresenter presenter) {
        return Preconditions.checkNotNull(instance.provideTimerComponent(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
