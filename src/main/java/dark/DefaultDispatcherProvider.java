package dark;

import java.util.concurrent.Executors;

public final class DefaultDispatcherProvider implements SchedulerProvider2 {
    /**
     * A single thread runs database work one task at a time, in submission order.
     */
    private final DatabaseDispatcher databaseContext = DispatcherFactory.create(Executors.newSingleThreadExecutor());

    @Override
    public Dispatcher io() {
        return Dispatchers.getIO();
    }

    @Override
    public Dispatcher database() {
        return (Dispatcher) databaseContext;
    }

    @Override
    public Dispatcher main() {
        return (Dispatcher) Dispatchers.getMain();
    }
}
