/*
 * Injection factory that builds a DefaultScheduler from five providers, resolving them on each get
 * or createScheduler call, so each call yields a new scheduler. The provider names follow
 * DefaultScheduler's field names, not their types: eventStoreProvider supplies a WorkScheduler,
 * dispatcherProvider an EventStore and workSchedulerProvider a SynchronizationGuard.
 */
package dark;


import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public final class SchedulerFactory implements Factory {
  private final Provider<Executor> executorProvider;
  private final Provider<BackendRegistry> backendRegistryProvider;
  private final Provider<WorkScheduler> eventStoreProvider;
  private final Provider<EventStore> dispatcherProvider;
  private final Provider<SynchronizationGuard> workSchedulerProvider;

  @Override
  public Object get() {
    return createScheduler();
  }

  public SchedulerFactory(Provider<Executor> executorProvider, Provider<BackendRegistry> backendRegistryProvider, Provider<WorkScheduler> eventStoreProvider, Provider<EventStore> dispatcherProvider, Provider<SynchronizationGuard> workSchedulerProvider) {
    this.executorProvider = executorProvider;
    this.backendRegistryProvider = backendRegistryProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  public DefaultScheduler createScheduler() {
    // Providers are resolved in argument order, starting with the executor. Each argument has a
    // distinct type, so a swapped argument fails to compile.
    return new DefaultScheduler(this.executorProvider.get(), this.backendRegistryProvider.get(), this.eventStoreProvider.get(), this.dispatcherProvider.get(), this.workSchedulerProvider.get());
  }

  public static SchedulerFactory create(Provider<Executor> executorProvider, Provider<BackendRegistry> backendRegistryProvider, Provider<WorkScheduler> eventStoreProvider, Provider<EventStore> dispatcherProvider, Provider<SynchronizationGuard> workSchedulerProvider) {
    return new SchedulerFactory(executorProvider, backendRegistryProvider, eventStoreProvider, dispatcherProvider, workSchedulerProvider);
  }
}
