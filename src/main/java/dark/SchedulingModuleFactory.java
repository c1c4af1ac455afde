package dark;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.SchedulingModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() builds a new store, fetching all four providers again.
 */
public final class SchedulingModuleFactory implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;
  private final Provider<SchedulingConfig> schedulingConfigProvider;
  private final Provider<Config> configProvider;

  @Override
  public Object get() {
    return createSchedulingModule();
  }

  public SchedulingModuleFactory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<SchedulingConfig> schedulingConfigProvider, Provider<Config> configProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.schedulingConfigProvider = schedulingConfigProvider;
    this.configProvider = configProvider;
  }

  public EventStore createSchedulingModule() {
    return provideScheduler(this.contextProvider.get(), this.dispatcherProvider.get(), this.schedulingConfigProvider.get(), this.configProvider.get());
  }

  public static SchedulingModuleFactory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<SchedulingConfig> schedulingConfigProvider, Provider<Config> configProvider) {
    return new SchedulingModuleFactory(contextProvider, dispatcherProvider, schedulingConfigProvider, configProvider);
  }

  /**
   * Despite its name, this returns an EventStore. The result goes through NullChecks.checkNotNull
   * with a message for a null return.
   */
  public static EventStore provideScheduler(Context context, CoroutineDispatcher dispatcher, SchedulingConfig schedulingConfig, Config config) {
    return Preconditions.checkNotNull(SchedulingModule.workScheduler(context, dispatcher, schedulingConfig, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
