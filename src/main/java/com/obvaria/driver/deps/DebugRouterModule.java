/*
 * Supplies a TelemetryTag as a new empty anonymous implementation on each call, and a
 * TopUpListener that is always the shared NoOpSingleton instance.
 */
package com.obvaria.driver.deps;

import dark.NoOpSingleton;
import dark.TelemetryTag;
import dark.TopUpListener;

public final class DebugRouterModule {

    public final TelemetryTag provideDebugRouter() {
        return new TelemetryTag() {
        };
    }

    public final TopUpListener provideDebugRouterConfig() {
        return NoOpSingleton.instance;
    }

}
