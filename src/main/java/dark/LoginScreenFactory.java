/*
 * Produces whatever LoginScreenFactoryModule.createFragment returns for four provided
 * dependencies, typed here only as Object. get calls createScreen, which resolves the providers
 * and passes them to the static provideScreen. provideScreen rejects a null module result.
 */
package dark;

import com.obvaria.driver.ulysses.loginscreen.android.LoginActivity;
import com.obvaria.driver.ulysses.loginscreen.di.LoginScreenFactoryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginScreenFactory implements Factory<Object> {
    private Provider<LoginActivity> activityProvider;

    private Provider<LocalizedStrings> stateProvider;

    private Provider<CompositeAnalyticsTracker> holderProvider;

    private Provider<NetworkFactory> flowProvider;

    @Override
    public Object get() {
        return createScreen();
    }

    public Object createScreen() {
        // Because the declared result is Object, the compiler checks nothing about the screen's
        // type, and callers have to cast it.
        return provideScreen(activityProvider.get(), stateProvider.get(), holderProvider.get(), flowProvider.get());
    }

    public static Object provideScreen(LoginActivity screen, LocalizedStrings strings, CompositeAnalyticsTracker holder, NetworkFactory flow) {
        return Preconditions.checkNotNull(LoginScreenFactoryModule.createFragment(screen, strings, holder, flow), "Cannot return null from a non-@Nullable @Provides method");
    }
}
