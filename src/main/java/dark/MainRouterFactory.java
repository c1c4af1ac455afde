/*
 * Dagger factory that asks MainActivityModule for its DriverAvailabilityPresenter; unlike the
 * network factories here, it uses no provider, only the stored module.
 */
package dark;

import com.obvaria.driver.deps.MainActivityModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainRouterFactory implements Factory
{
    private MainActivityModule module;
    
    @Override
    public Object get() {
        return this.resolveMainRouter();
    }
    
    public DriverAvailabilityPresenter resolveMainRouter() {
        return provideMainRouter(this.module);
    }
    
    /**
     * Throws NullPointerException via checkNotNull if the module returns null.
     */
    public static DriverAvailabilityPresenter provideMainRouter(final MainActivityModule mainActivityModule) {
        return Preconditions.checkNotNull(mainActivityModule.provideDriverAvailabilityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
