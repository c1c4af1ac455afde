package dark;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() builds a new DefaultScheduler, fetching all five providers again.
 */
public final class SchedulerFactory implements Factory {
  private final Provider<Executor> executorProvider;
  private final Provider<BackendLookup> backendRegistryProvider;
  private final Provider<EventStore> eventStoreProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;
  private final Provider<WorkScheduler> workSchedulerProvider;

  @Override
  public Object get() {
    return createScheduler();
  }

  public SchedulerFactory(Provider<Executor> executorProvider, Provider<BackendLookup> backendRegistryProvider, Provider<EventStore> eventStoreProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<WorkScheduler> workSchedulerProvider) {
    this.executorProvider = executorProvider;
    this.backendRegistryProvider = backendRegistryProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  /**
   * Argument order must match the DefaultScheduler constructor.
   */
  public DefaultScheduler createScheduler() {
    return new DefaultScheduler(this.executorProvider.get(), this.backendRegistryProvider.get(), this.eventStoreProvider.get(), this.dispatcherProvider.get(), this.workSchedulerProvider.get());
  }

  public static SchedulerFactory create(Provider<Executor> executorProvider, Provider<BackendLookup> backendRegistryProvider, Provider<EventStore> eventStoreProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<WorkScheduler> workSchedulerProvider) {
    return new SchedulerFactory(executorProvider, backendRegistryProvider, eventStoreProvider, dispatcherProvider, workSchedulerProvider);
  }
}
