/*
 * Hands out the RxJava schedulers the app runs work on: the shared io and computation pools and
 * Android's main-thread scheduler. Each instance method checks the library result through Kotlin's
 * Intrinsics before returning it.
 */
package dark;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class AppSchedulers implements SchedulerProvider {
    /** The scheduler that RxJava's timed operators use when they are given none. */
    public static Scheduler defaultScheduler() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler io() {
        Scheduler scheduler = Schedulers.io();
        // checkExpressionValueIsNotNull throws an IllegalStateException naming the expression if
        // the library returns null, so these methods never hand out a null scheduler.
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return scheduler;
    }

    @Override
    public Scheduler computation() {
        Scheduler scheduler = Schedulers.computation();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.computation()");
        return scheduler;
    }

    @Override
    public Scheduler ui() {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "AndroidSchedulers.mainThread()");
        return scheduler;
    }
}
