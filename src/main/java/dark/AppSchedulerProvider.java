/*
 * Supplies three RxJava schedulers: io as primary, computation as tertiary and the Android main
 * thread as secondary.
 */
package dark;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class AppSchedulerProvider implements InputTypeProvider {
    @Override
    public Scheduler createPrimary() {
        Scheduler io = Schedulers.io();
        // Fails with a NullPointerException naming the expression if the library returns null.
        Intrinsics.checkNotNullExpressionValue(io, "Schedulers.io()");
        return io;
    }

    @Override
    public Scheduler createTertiary() {
        Scheduler computation = Schedulers.computation();
        Intrinsics.checkNotNullExpressionValue(computation, "Schedulers.computation()");
        return computation;
    }

    @Override
    public Scheduler createSecondary() {
        // Work scheduled here runs on the Android UI thread.
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Intrinsics.checkNotNullExpressionValue(mainThread, "AndroidSchedulers.mainThread()");
        return mainThread;
    }
}
