// Stand-in for com.facebook.profilo.controllers.external.api.ExternalTraceControl, whose library the registry doesn't serve: with no
// native profiler, it only tracks whether a trace is on and which providers it asked for.
package com.facebook.profilo.controllers.external.api;

public final class ExternalTraceControl {
    private static int activeProviders;

    private ExternalTraceControl() {
    }

    public static synchronized boolean startTrace(int providers, int cpuSamplingRateMs) {
        if (activeProviders != 0) return false;
        activeProviders = providers;
        return true;
    }

    public static synchronized void stopTrace() {
        activeProviders = 0;
    }
}
