// Stand-in for com.facebook.profilo.core.BaseTraceProvider, whose library the registry doesn't serve: the native profiler is not
// rebuilt, so a provider only names what it would record.
package com.facebook.profilo.core;

public abstract class BaseTraceProvider {
    private final int providers;

    protected BaseTraceProvider(int providers) {
        this.providers = providers;
    }

    public int getSupportedProviders() {
        return providers;
    }
}
