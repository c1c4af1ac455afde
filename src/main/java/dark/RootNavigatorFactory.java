/*
 * Supplies a RootNavigator by passing the RootActivity from its provider to
 * RootDepsModule.provideActivityRouter. A null result is rejected with NullPointerException, and
 * no instance is kept between calls.
 */
package dark;

import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.root.di.RootDepsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RootNavigatorFactory implements Factory {
    private final RootDepsModule module;
    private final Provider<RootActivity> activityProvider;

    public RootNavigatorFactory(RootDepsModule module, Provider<RootActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Object get() {
        return provideRootNavigator();
    }

    /**
     * The activity is resolved on each call, so a navigator built later is bound to whatever
     * activity the provider returns then, not to the one present when the factory was created.
     */
    public RootNavigator provideRootNavigator() {
        return proxyProvideRootNavigator(this.module, this.activityProvider.get());
    }

    public static RootNavigatorFactory create(RootDepsModule module, Provider<RootActivity> activityProvider) {
        return new RootNavigatorFactory(module, activityProvider);
    }

    public static RootNavigator proxyProvideRootNavigator(RootDepsModule module, RootActivity rootActivity) {
        return Preconditions.checkNotNull(module.provideActivityRouter(rootActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
