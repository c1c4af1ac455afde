/*
 * Static helpers for offline routing. A serialized message is built once when the class loads, and
 * wrappers call a native road-graph interface, report the errors it throws to logging, and return
 * null or false instead of rethrowing them. runWithTileWork runs an operation between begin and
 * end calls that use the same tile pointer, while performExpensiveInit wraps a single call.
 */
package dark;

class OfflineRoutingHelpers {
    private static final com.google.android.libraries.navigation.internal.vw.c logger = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/offline/routing/f");
    /**
     * Filled once by the static initializer below, and the same array is handed to every reader.
     */
    public static final byte[] defaultConfig;

    static {
        // Builds three nested messages: the top level gets mode OFFLINE, and its child holds an
        // inner entry whose status is NO_ROUTES_FOUND.
        com.google.android.libraries.navigation.internal.zt.ei.j.b jBuilder = (com.google.android.libraries.navigation.internal.zt.ei.j.b) com.google.android.libraries.navigation.internal.zt.ei.j.g.j();

        // Set the mode to OFFLINE
        com.google.android.libraries.navigation.internal.zt.ei.j.c mode = com.google.android.libraries.navigation.internal.zt.ei.j.c.OFFLINE;
        // Every edit follows this pattern: when c_3 is set, b() runs and the flag is cleared
        // before the message in b_4 is written directly, along with the matching bit in its bit
        // field.
        if (jBuilder.c_3) {
            jBuilder.b();
            jBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.ei.j jProto = (com.google.android.libraries.navigation.internal.zt.ei.j) jBuilder.b_4;
        jProto.d = mode.c;
        jProto.a_5 |= 2;

        // Build a status entry with NO_ROUTES_FOUND
        com.google.android.libraries.navigation.internal.zt.ei.d.a dBuilder = (com.google.android.libraries.navigation.internal.zt.ei.d.a) com.google.android.libraries.navigation.internal.zt.ei.d.h.j();

        com.google.android.libraries.navigation.internal.zt.ei.b.a bBuilder = (com.google.android.libraries.navigation.internal.zt.ei.b.a) com.google.android.libraries.navigation.internal.zt.ei.b.s.j();
        com.google.android.libraries.navigation.internal.yh.o.b status = com.google.android.libraries.navigation.internal.yh.o.b.NO_ROUTES_FOUND;
        if (bBuilder.c_3) {
            bBuilder.b();
            bBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.ei.b bProto = (com.google.android.libraries.navigation.internal.zt.ei.b) bBuilder.b_4;
        bProto.g = status.h;
        bProto.a |= 32;

        // Nest the status entry in the intermediate message
        if (dBuilder.c_3) {
            dBuilder.b();
            dBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.ei.d dProto = (com.google.android.libraries.navigation.internal.zt.ei.d) dBuilder.b_4;
        // Each inner builder is finished with f() before it is stored, so the outer message holds
        // built values and not builders.
        dProto.b = (com.google.android.libraries.navigation.internal.zt.ei.b) bBuilder.f();
        dProto.a_5 |= 1;

        // Attach it to the top-level message
        if (jBuilder.c_3) {
            jBuilder.b();
            jBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.zt.ei.j jProto2 = (com.google.android.libraries.navigation.internal.zt.ei.j) jBuilder.b_4;
        jProto2.b = (com.google.android.libraries.navigation.internal.zt.ei.d) dBuilder.f();
        jProto2.a_5 |= 1;

        // Serialize the message
        byte[] serialized = ((com.google.android.libraries.navigation.internal.zt.ei.j) jBuilder.f()).f();
        defaultConfig = serialized;
    }

    /**
     * Native road-graph entry points, each keyed by the same tile pointer.
     */
    interface RoadGraphNative {
        void nativeBeginRoadGraphTileWork(long tilePointer);
        void nativeEndRoadGraphTileWork(long tilePointer);
        boolean nativePerformExpensiveInitialization(long tilePointer);
    }

    /**
     * If begin throws, the error is reported and null is returned without running the operation or
     * the end call. Otherwise the end call runs in finally even when the operation throws. Only
     * jni.b errors are caught, so any other exception from the operation still reaches the caller
     * after the end call.
     */
    public static <T> T runWithTileWork(RoadGraphNative nativeGraph, long tilePointer, com.google.android.libraries.navigation.internal.vs.bt<T> operation) {
        T result = null;
        com.google.android.apps.gmm.map.util.jni.b operationError = null;
        com.google.android.apps.gmm.map.util.jni.b endError = null;
        try {
            nativeGraph.nativeBeginRoadGraphTileWork(tilePointer);
        } catch (com.google.android.apps.gmm.map.util.jni.b err) {
            reportError(err);
            return null;
        }
        try {
            result = operation.a();
        } catch (com.google.android.apps.gmm.map.util.jni.b err) {
            // The result stays null, so a failed operation returns null once its error has been
            // reported.
            operationError = err;
        } finally {
            try {
                nativeGraph.nativeEndRoadGraphTileWork(tilePointer);
            } catch (com.google.android.apps.gmm.map.util.jni.b err) {
                endError = err;
                // A failed end of tile work discards the result
                result = null;
            }
        }
        // Reporting waits until the end call has run; the operation error is reported first, and
        // the null checks in reportError skip whichever of the two errors did not occur.
        reportError(operationError);
        reportError(endError);
        return result;
    }

    /**
     * A native failure is reported and counted as an unsuccessful initialization.
     */
    public static boolean performExpensiveInit(RoadGraphNative nativeGraph, long tilePointer) {
        try {
            return nativeGraph.nativePerformExpensiveInitialization(tilePointer);
        } catch (com.google.android.apps.gmm.map.util.jni.b err) {
            reportError(err);
            return false;
        }
    }

    /**
     * A null argument is a no-op, which lets callers pass errors that may not have occurred.
     */
    private static void reportError(com.google.android.apps.gmm.map.util.jni.b ex) {
        if (ex == null) return;

        // If resource is exhausted, report with tag "OfflineRoutingHelpers"
        if (ex.ɩ.equals(com.google.android.libraries.navigation.internal.yu.a.RESOURCE_EXHAUSTED)) {
            com.google.android.libraries.navigation.internal.mv.t.a("OfflineRoutingHelpers", ex);
        } else {
            com.google.android.libraries.navigation.internal.mv.t.a(logger, ex);
        }
    }
}
