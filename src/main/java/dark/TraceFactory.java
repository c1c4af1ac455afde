/*
 * Hands out the TraceService that TraceModule provides. With no other dependencies, get() calls
 * the module through the static provideTrace, which rejects a null result.
 */
package dark;

import com.obvaria.driver.deps.TraceModule;
import dagger.internal.Preconditions;

public final class TraceFactory implements Factory {
    private final TraceModule traceModule;

    @Override
    public Object get() {
        return createTrace();
    }

    public TraceFactory(TraceModule traceModule) {
        this.traceModule = traceModule;
    }

    public TraceService createTrace() {
        return provideTrace(this.traceModule);
    }

    public static TraceFactory newInstance(TraceModule traceModule) {
        return new TraceFactory(traceModule);
    }

    public static TraceService provideTrace(TraceModule traceModule) {
        // A null service from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(traceModule.provideTraceService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
