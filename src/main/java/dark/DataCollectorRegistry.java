/*
 * Holds the activity and worker dependencies in static fields so that code without access to a
 * component can still inject. Callers first store both values through Companion.setDependencies,
 * then call Companion.injectActivity or Companion.injectWorker, which read the stored values, feed
 * them with the target into a freshly built component and inject it. Both inject paths throw a
 * NullPointerException if either dependency is still null, so setDependencies must come first.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import dark.DataCollectorContract.UseCaseProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataCollectorRegistry {
  /**
   * Shared by every caller in the process; setting a new value affects only injections made
   * afterwards.
   */
  private static UseCaseProvider workerDependency;

  private static DataCollectorDependencies activityDependency;

  /**
   * Single Injector instance through which the static injection calls are made.
   */
  public static final Injector Companion = new Injector(null);

  public static final void setWorkerDependency(UseCaseProvider dependency) {
    workerDependency = dependency;
  }

  public static final UseCaseProvider getWorkerDependency() {
    return workerDependency;
  }

  public static final DataCollectorDependencies getActivityDependency() {
    return activityDependency;
  }

  public static final void setActivityDependency(DataCollectorDependencies dependency) {
    activityDependency = dependency;
  }

  /**
   * Contract for the component that injects a DataCollectorActivity; its builder takes the
   * activity plus both dependencies.
   */
  @ActivityScope
  public interface ActivityInjector {
    void inject(DataCollectorActivity activity);

    public interface ActivityInjectorBuilder {
      ActivityInjectorBuilder withActivity(DataCollectorActivity activity);

      ActivityInjectorBuilder withActivityDependency(
          DataCollectorDependencies activityDependency);

      ActivityInjectorBuilder withWorkerDependency(
          UseCaseProvider workerDependency);

      ActivityInjector build();
    }
  }

  public static final class Injector {

    private Injector() {
    }

    public Injector(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * The activity is handed to the builder before the dependency checks, but a missing dependency
     * throws before build, so no injection happens in that case.
     */
    public final void injectActivity(DataCollectorActivity activity) {
      ActivityInjector.ActivityInjectorBuilder builder =
          DataCollectorActivityComponent.builder().withActivity(activity);
      DataCollectorDependencies activityDep = getActivityDependency();
      if (activityDep == null) {
        Intrinsics.throwNpe();
      }

      ActivityInjector.ActivityInjectorBuilder dependentBuilder =
          builder.withActivityDependency(activityDep);
      UseCaseProvider workerDep = getWorkerDependency();
      if (workerDep == null) {
        Intrinsics.throwNpe();
      }

      dependentBuilder.withWorkerDependency(workerDep).build().inject(activity);
    }

    /**
     * Mirrors injectActivity for workers, using DataCollectorComponent; a new component is built
     * on every call, so each worker gets its own graph.
     */
    public final void injectWorker(DataCollectorContractImpl worker) {
      WorkerInjector.WorkerInjectorBuilder builder =
          DataCollectorComponent.builder().withWorker(worker);
      DataCollectorDependencies activityDep = getActivityDependency();
      if (activityDep == null) {
        Intrinsics.throwNpe();
      }

      WorkerInjector.WorkerInjectorBuilder dependentBuilder =
          builder.withActivityDependency(activityDep);
      UseCaseProvider workerDep = getWorkerDependency();
      if (workerDep == null) {
        Intrinsics.throwNpe();
      }

      dependentBuilder.withWorkerDependency(workerDep).build().inject(worker);
    }

    /**
     * Replaces both stored values; passing null for either makes later inject calls throw.
     */
    public final void setDependencies(DataCollectorDependencies activityDependency,
        UseCaseProvider workerDependency) {
      DataCollectorRegistry.setActivityDependency(activityDependency);
      DataCollectorRegistry.setWorkerDependency(workerDependency);
    }
  }

  public interface WorkerInjector {
    void inject(DataCollectorContractImpl worker);

    public interface WorkerInjectorBuilder {
      WorkerInjectorBuilder withWorkerDependency(
          UseCaseProvider workerDependency);

      WorkerInjector build();

      WorkerInjectorBuilder withWorker(DataCollectorContractImpl worker);

      WorkerInjectorBuilder withActivityDependency(
          DataCollectorDependencies activityDependency);
    }
  }
}
