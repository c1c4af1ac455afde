/*
 * Injection factory that obtains a WorkScheduler from SchedulingModule.workScheduler, using a
 * context, an EventStore, a SchedulerConfig and a Clock taken from providers on each get call. The
 * static provideScheduler does the work and can be called without an instance. The instance
 * methods only resolve the providers and forward their values.
 */
package dark;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.SchedulingModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

public final class SchedulingModuleFactory implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<EventStore> dispatcherProvider;
  private final Provider<SchedulerConfig> schedulingConfigProvider;
  private final Provider<Clock> configProvider;

  @Override
  public Object get() {
    return createSchedulingModule();
  }

  public SchedulingModuleFactory(Provider<Context> contextProvider, Provider<EventStore> dispatcherProvider, Provider<SchedulerConfig> schedulingConfigProvider, Provider<Clock> configProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulingConfigProvider = schedulingConfigProvider;
    this.configProvider = configProvider;
  }

  public WorkScheduler createSchedulingModule() {
    // All four providers are resolved before the call, in argument order.
    return provideScheduler(this.contextProvider.get(), this.dispatcherProvider.get(), this.schedulingConfigProvider.get(), this.configProvider.get());
  }

  public static SchedulingModuleFactory create(Provider<Context> contextProvider, Provider<EventStore> dispatcherProvider, Provider<SchedulerConfig> schedulingConfigProvider, Provider<Clock> configProvider) {
    return new SchedulingModuleFactory(contextProvider, dispatcherProvider, schedulingConfigProvider, configProvider);
  }

  /**
   * Returns the WorkScheduler. The result goes through NullChecks.checkNotNull
   * with a message for a null return.
   */
  public static WorkScheduler provideScheduler(Context context, EventStore dispatcher, SchedulerConfig schedulingConfig, Clock config) {
    // A null result from SchedulingModule.workScheduler becomes a NullPointerException carrying
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(SchedulingModule.workScheduler(context, dispatcher, schedulingConfig, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
