/*
 * Obtains a TelemetryTag from DebugRouterModule.provideDebugRouter, which takes no arguments, and
 * rejects a null result.
 */
package dark;

import com.obvaria.driver.deps.DebugRouterModule;
import dagger.internal.Preconditions;

public final class TelemetryTagProviderFactory implements Factory {
    private DebugRouterModule debugRouterModule;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * No providers are involved, and the module field is the only input.
     */
    public TelemetryTag provide() {
        return provideProxy(debugRouterModule);
    }

    /**
     * Proxies {@link DebugRouterModule#provideDebugRouter()}.
     */
    public static TelemetryTag provideProxy(DebugRouterModule instance) {
        return Preconditions.checkNotNull(instance.provideDebugRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
