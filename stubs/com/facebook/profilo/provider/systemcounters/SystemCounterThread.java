// Stand-in for com.facebook.profilo.provider.systemcounters.SystemCounterThread, whose library the registry doesn't serve.
package com.facebook.profilo.provider.systemcounters;

import com.facebook.profilo.core.BaseTraceProvider;

public class SystemCounterThread extends BaseTraceProvider {
    public static final int PROVIDER_SYSTEM_COUNTERS = 4;

    public SystemCounterThread() {
        super(PROVIDER_SYSTEM_COUNTERS);
    }
}
