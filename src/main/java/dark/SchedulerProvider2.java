package dark;

/**
 * Supplies a separate Dispatcher for main, IO and database work.
 */
public interface SchedulerProvider2 {
    Dispatcher main();
    Dispatcher io();
    Dispatcher database();
}
