/*
 * Builds, for a DataCollectorContractImpl worker, the object graph that ends in a WhitelistChecker
 * and injects that checker into the worker. The nested builder collects the worker and the two
 * dependency objects, then build creates fresh DriverWhitelistedModule, NetworkModule and
 * PreferencesModule instances. Each private provide method calls a static factory method directly,
 * nesting calls so that provideWhitelistedRepo pulls in the API client, the whitelisted flag and
 * the whitelist scope. Nothing is cached, so every inject call builds a new checker and all its
 * parts.
 */
package dark;

import dark.DataCollectorContract.DataCollectorDependencies;

import dagger.internal.Preconditions;
import com.obvaria.driver.datacollector.di.DriverWhitelistedModule;
import com.obvaria.driver.datacollector.di.NetworkModule;
import com.obvaria.driver.datacollector.di.PreferencesModule;
import dark.DataCollectorContract.UseCaseProvider;

public final class DataCollectorComponent implements DataCollectorRegistry.WorkerInjector {
  /**
   * Source of the use case object from which both the API service and the upload API are built.
   */
  private final UseCaseProvider workerDependency;

  private final NetworkModule networkModule;

  /**
   * Supplies the preferences store, the storage behind the whitelisted flag and the whitelist
   * scope.
   */
  private final DataCollectorDependencies activityDependency;

  private final PreferencesModule preferencesModule;

  private final DriverWhitelistedModule whitelistedModule;

  private DataCollectorComponent(DriverWhitelistedModule whitelistedModule,
      NetworkModule networkModule, PreferencesModule preferencesModule, DataCollectorDependencies activityDependencyParam,
      UseCaseProvider workerDependencyParam, DataCollectorContractImpl workerParam) {
    this.workerDependency = workerDependencyParam;
    this.networkModule = networkModule;
    this.activityDependency = activityDependencyParam;
    this.preferencesModule = preferencesModule;
    this.whitelistedModule = whitelistedModule;
  }

  public static DataCollectorRegistry.WorkerInjector.WorkerInjectorBuilder builder() {
    return new DataCollectorComponentBuilder();
  }

  /**
   * getUseCase is called here and again in provideRetrofit, so the API service and upload API each
   * receive the value from a separate call; a null result throws NullPointerException.
   */
  private DataCollectorApi provideApiService() {
    return ApiServiceFactory.provideApiService(networkModule, Preconditions.checkNotNull(
        workerDependency.getUseCase(),
        "Cannot return null from a non-@Nullable component method"));
  }

  private AppGlobalPreferences providePreferencesStore() {
    return PreferencesStoreFactory.providePreferencesStore(preferencesModule,
        activityDependency);
  }

  private PhotoUploadApi provideRetrofit() {
    return RetrofitFactory.provideRetrofit(networkModule, Preconditions.checkNotNull(
        workerDependency.getUseCase(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call builds a new API service, preferences store and upload API; no instance is shared
   * with earlier calls.
   */
  private DataCollectorNetworkRepository provideApiClient() {
    return ApiClientFactory.provideApiClient(networkModule, provideApiService(),
        providePreferencesStore(), provideRetrofit());
  }

  /**
   * The boolean store is derived from the activity dependency's storage, which must be non-null or
   * NullPointerException is thrown.
   */
  private ValueStore<Boolean> provideWhitelistedFlag() {
    return PreferencesBooleanFactory.providePreference(preferencesModule,
        Preconditions.checkNotNull(
            activityDependency.getStorage(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AnalyticsReporter provideWhitelistScope() {
    return WhitelistScopeFactory.provideWhitelistScope(whitelistedModule,
        activityDependency);
  }

  private WhitelistChecker provideWhitelistedRepo() {
    return WhitelistedRepoFactory.provideWhitelistedRepo(whitelistedModule,
        provideApiClient(), provideWhitelistedFlag(), provideWhitelistScope());
  }

  @Override
  public void inject(DataCollectorContractImpl worker) {
    injectWorker(worker);
  }

  /**
   * Injection sets only the whitelist checker; the instance is returned so callers can chain,
   * though inject discards it.
   */
  private DataCollectorContractImpl injectWorker(DataCollectorContractImpl instance) {
    DataCollectorInjector.injectChecker(instance, provideWhitelistedRepo());
    return instance;
  }

  /**
   * Builder used once per component: each setter null-checks its argument and returns itself, and
   * the interface methods forward to these setters.
   */
  static final class DataCollectorComponentBuilder
      implements DataCollectorRegistry.WorkerInjector.WorkerInjectorBuilder {
    private DataCollectorContractImpl worker;

    private UseCaseProvider workerDep;

    private DataCollectorDependencies activityDep;

    private DataCollectorComponentBuilder() {
    }

    @Override
    public DataCollectorRegistry.WorkerInjector.WorkerInjectorBuilder withWorkerDependency(
        UseCaseProvider workerDependency) {
      return setWorkerDependency(workerDependency);
    }

    @Override
    public DataCollectorRegistry.WorkerInjector.WorkerInjectorBuilder withWorker(
        DataCollectorContractImpl worker) {
      return this.setWorker(worker);
    }

    @Override
    public DataCollectorRegistry.WorkerInjector.WorkerInjectorBuilder withActivityDependency(
        DataCollectorDependencies activityDependency) {
      return setActivityDependency(activityDependency);
    }

    public DataCollectorComponent.DataCollectorComponentBuilder setWorker(
        DataCollectorContractImpl worker) {
      this.worker = Preconditions.checkNotNull(worker);
      return this;
    }

    public DataCollectorComponent.DataCollectorComponentBuilder setActivityDependency(
        DataCollectorDependencies activityDependency) {
      this.activityDep = Preconditions.checkNotNull(activityDependency);
      return this;
    }

    public DataCollectorComponent.DataCollectorComponentBuilder setWorkerDependency(
        UseCaseProvider workerDependency) {
      this.workerDep = Preconditions.checkNotNull(workerDependency);
      return this;
    }

    /**
     * All three values are required; build throws before creating anything if any setter was not
     * called. Modules are created here rather than supplied, so each component gets its own.
     */
    @Override
    public DataCollectorRegistry.WorkerInjector build() {
      Preconditions.checkBuilderRequirement(worker, DataCollectorContractImpl.class);
      Preconditions.checkBuilderRequirement(activityDep, DataCollectorDependencies.class);
      Preconditions.checkBuilderRequirement(workerDep, UseCaseProvider.class);

      return new DataCollectorComponent(new DriverWhitelistedModule(),
          new NetworkModule(),
          new PreferencesModule(),
          activityDep, workerDep, worker);
    }
  }
}
