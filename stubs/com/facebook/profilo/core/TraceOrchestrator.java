// Stand-in for com.facebook.profilo.core.TraceOrchestrator, whose library the registry doesn't serve: the native profiler is not
// rebuilt; it keeps the set-up that traces would use.
package com.facebook.profilo.core;

import android.content.Context;
import android.util.SparseArray;
import com.facebook.profilo.logger.FileManager;
import java.io.File;

public final class TraceOrchestrator {
    private static TraceOrchestrator instance;
    private final BaseTraceProvider[] providers;
    private final SparseArray<TraceController> controllers;
    private final File traceFolder;
    private final FileManager fileManager;

    private TraceOrchestrator(BaseTraceProvider[] providers, SparseArray<TraceController> controllers, File traceFolder) {
        this.providers = providers;
        this.controllers = controllers;
        this.traceFolder = traceFolder;
        this.fileManager = new FileManager(traceFolder);
    }

    /**
     * The context, config provider, process name and main-process flag are ignored here, whereas
     * Profilo's orchestrator uses them to set up tracing.
     */
    public static synchronized void initialize(Context context, Object configProvider, String processName,
            boolean isMainProcess, BaseTraceProvider[] providers, SparseArray<TraceController> controllers,
            File traceFolder) {
        if (instance == null) instance = new TraceOrchestrator(providers, controllers, traceFolder);
    }

    public static synchronized TraceOrchestrator get() {
        return instance;
    }

    public FileManager getFileManager() {
        return fileManager;
    }
}
