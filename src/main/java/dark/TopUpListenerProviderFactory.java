/*
 * Obtains a TopUpListener from DebugRouterModule.provideDebugRouterConfig, which takes no
 * arguments, and rejects a null result.
 */
package dark;

import com.obvaria.driver.deps.DebugRouterModule;
import dagger.internal.Preconditions;

public final class TopUpListenerProviderFactory implements Factory {
    private DebugRouterModule debugRouterModule;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * The only input is the module field. The module method is called again on every provide().
     */
    public TopUpListener provide() {
        return provideProxy(debugRouterModule);
    }

    /**
     * Proxies {@link DebugRouterModule#provideDebugRouterConfig()}.
     */
    public static TopUpListener provideProxy(DebugRouterModule instance) {
        return Preconditions.checkNotNull(instance.provideDebugRouterConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
