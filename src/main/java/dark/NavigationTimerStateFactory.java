/*
 * Dependency-injection factory for the timer state. Each get asks the provider for settings and
 * passes them to the module's provider method. Preconditions rejects a null result and throws with
 * the stated message, so get never returns null.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.navigation.foreground.di.NavigationTimerComponentModule;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NavigationTimerStateFactory implements Factory {
    private final NavigationTimerComponentModule module;

    private final Provider<NavigationSettings> settingsProvider;

    @Override
    public Object get() {
        return provideNavigationTimerState();
    }

    public NavigationTimerStateFactory(
            NavigationTimerComponentModule module,
            Provider<NavigationSettings> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    public NavigationTimerState provideNavigationTimerState() {
        // The settings provider is queried on every call, so repeated gets can yield separate
        // state objects.
        return proxyProvideNavigationTimerState(module, settingsProvider.get());
    }

    public static NavigationTimerStateFactory create(
            NavigationTimerComponentModule module,
            Provider<NavigationSettings> settingsProvider) {
        return new NavigationTimerStateFactory(module, settingsProvider);
    }

    public static NavigationTimerState proxyProvideNavigationTimerState(
            NavigationTimerComponentModule instance, NavigationSettings navigationSettings) {
        return Preconditions.checkNotNull(instance.provideTimerRouter(navigationSettings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
