package dark;

import io.reactivex.Scheduler;

/**
 * Supplies the schedulers for computation, I/O and UI work from one place.
 */
public interface SchedulerProvider {
    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
