package dark;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.datacollector.di.AsphaltMapConfigModule;
import com.obvaria.driver.datacollector.di.DataCollectorModule;
import com.obvaria.driver.datacollector.di.NetworkModule;
import com.obvaria.driver.datacollector.di.PreferencesModule;
import com.obvaria.driver.datacollector.instruction.di.InstructionsModule;
import com.obvaria.driver.datacollector.jobs.JobsFragment;
import com.obvaria.driver.datacollector.jobs.availablejobs.di.AvailableJobsComponentModule;
import com.obvaria.driver.datacollector.jobs.di.JobsModule;
import com.obvaria.driver.datacollector.jobs.jobDetails.di.JobDetailsComponentModule;
import com.obvaria.driver.datacollector.jobs.ongoingJob.di.OngoingJobComponentModule;
import com.obvaria.driver.datacollector.landingPage.di.LandingPageModule;
import com.obvaria.driver.datacollector.questionnaire.di.QuestionnaireModule;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import com.obvaria.driver.datacollector.view.tabComponent.di.JobsTabComponentModule;
import com.obvaria.driver.views.map.AsphaltMap;

import dark.DataCollectorContract.DataCollectorDependencies;
import dark.DataCollectorContract.UseCaseProvider;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * The data collector screen's component, the registry's ActivityInjector: it fills
 * DataCollectorActivity through DataCollectorActivityInjector, and the jobs, questionnaire and
 * landing fragments through the fragment injector that it hands the screen. The map config, the
 * opening-hours card and the permission controller are one per component; every other object is
 * built anew where it is asked for.
 */
public final class DataCollectorActivityComponent implements DataCollectorRegistry.ActivityInjector {
  private final DataCollectorActivity activity;

  private final DataCollectorDependencies activityDependency;

  private final UseCaseProvider workerDependency;

  private final DataCollectorModule dataCollectorModule = new DataCollectorModule();

  private final NetworkModule networkModule = new NetworkModule();

  private final PreferencesModule preferencesModule = new PreferencesModule();

  private final Provider<AsphaltMap.MapConfig> mapConfigProvider;

  private final Provider<OpeningHoursCard> openingHoursCardProvider;

  private final Provider<LocationPermissionController> permissionControllerProvider;

  private DataCollectorActivityComponent(DataCollectorActivity activity,
      DataCollectorDependencies activityDependency, UseCaseProvider workerDependency) {
    this.activity = activity;
    this.activityDependency = activityDependency;
    this.workerDependency = workerDependency;
    AsphaltMapConfigModule asphaltMapConfigModule = new AsphaltMapConfigModule();
    this.mapConfigProvider = DoubleCheck.provider(() -> AsphaltMapProvider.provideAsphaltMap(asphaltMapConfigModule));
    this.openingHoursCardProvider = DoubleCheck.provider(() -> OpeningHoursCardProvider.provideViewHolder(dataCollectorModule, activity));
    this.permissionControllerProvider = DoubleCheck.provider(() -> ServiceHubFactory.provideServiceHub(dataCollectorModule, activity, activityDependency));
  }

  public static DataCollectorRegistry.ActivityInjector.ActivityInjectorBuilder builder() {
    return new Builder();
  }

  private NetworkFactory networkFactory() {
    return Preconditions.checkNotNull(workerDependency.getUseCase(), "Cannot return null from a non-@Nullable component method");
  }

  private DataCollectorNetworkRepository networkRepository() {
    return ApiClientFactory.provideApiClient(networkModule,
        ApiServiceFactory.provideApiService(networkModule, networkFactory()),
        PreferencesStoreFactory.providePreferencesStore(preferencesModule, activityDependency),
        RetrofitFactory.provideRetrofit(networkModule, networkFactory()));
  }

  private DtoMapper dtoMapper() {
    return DtoMapperFactory.provideConfig(dataCollectorModule, SettingsFactory.provideSettings(dataCollectorModule, activityDependency));
  }

  private DataCollectorRepository jobRepository() {
    return JobRepositoryFactory.provideJobRepository(dataCollectorModule, networkRepository(), activityDependency, dtoMapper());
  }

  private AnalyticsReporter analyticsReporter() {
    return AnalyticsReporterFactory.provideScope(dataCollectorModule, activityDependency);
  }

  private CurrencyFormatter3 currencyFormatter() {
    return TrackerFactory2.provideTracker(dataCollectorModule, activityDependency);
  }

  private DataCollectorActivityPresenter presenter() {
    return DataCollectorActivityPresenterFactory.providePresenter(dataCollectorModule, activity, activityDependency, jobRepository(),
        LocationFactory.provideLocation(dataCollectorModule, activity), permissionControllerProvider.get(),
        LandingPageGateFactory.proxyProvideGate(new LandingPageModule(), networkRepository()), analyticsReporter());
  }

  private JobsTabsView jobsTabsView() {
    JobsTabComponentModule module = new JobsTabComponentModule();
    return module.provideJobsTabsView(activity, module.provideFragmentManager(activity), analyticsReporter());
  }

  private JobMapPanel jobMapPanel() {
    return MapPresenterFactory.provideMapPresenter(dataCollectorModule, activity,
        DataCollectorMapOverlayFactory.provideMapController(dataCollectorModule, activity, mapConfigProvider.get(), activityDependency.getPreferences()),
        currencyFormatter());
  }

  private JobDetailsDialog jobDetailsDialog() {
    JobDetailsComponentModule module = new JobDetailsComponentModule();
    InstructionsModule instructionsModule = new InstructionsModule();
    InstructionsScreen instructions = InstructionsControllerFactory.provideController(instructionsModule, activity,
        InstructionsPresenterFactory.providePresenter(instructionsModule, InstructionsRepositoryFactory.provideRepository(instructionsModule,
            InstructionsDataSourceFactory.provideDataSource(instructionsModule, InstructionsApiFactory.provideEndpoint(instructionsModule, networkFactory())))));
    return JobDetailsViewFactory.provideView(module, activity,
        JobDetailsModuleFactory.providePresenter(module, jobRepository(), analyticsReporter()),
        currencyFormatter(), openingHoursCardProvider.get(), instructions);
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
    AndroidInjector.Factory<JobsFragment> jobs = fragment -> instance -> injectJobsFragment(instance);
    AndroidInjector.Factory<QuestionnaireFragment> questionnaire = fragment -> instance -> injectQuestionnaireFragment(instance);
    AndroidInjector.Factory<LearnMoreFragment> landing = fragment -> instance -> injectLandingFragment(instance);
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
        .put(JobsFragment.class, () -> jobs)
        .put(QuestionnaireFragment.class, () -> questionnaire)
        .put(LearnMoreFragment.class, () -> landing)
        .build();
  }

  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorFactories(), Collections.emptyMap());
  }

  private void injectJobsFragment(JobsFragment fragment) {
    JobsModule jobsModule = new JobsModule();
    BaseFragmentMembersInjector.setPresenter(fragment, JobsPresenterFactory.provideJobsPresenter(jobsModule, fragment,
        activityDependency, jobRepository(), permissionControllerProvider.get(),
        JobsProvidesFactory.provideDataCollectorJobs(jobsModule, activity), analyticsReporter()));
    JobsFragmentMembersInjector.setOngoingJobComponent(fragment, DoubleCheck.lazy(() ->
        OngoingJobComponentFactory.provideComponent(new OngoingJobComponentModule(), activity, currencyFormatter(), openingHoursCardProvider.get())));
    JobsFragmentMembersInjector.setAvailableJobsComponent(fragment, DoubleCheck.lazy(() ->
        AvailableJobsProviderFactory.provideAvailableJobs(new AvailableJobsComponentModule(), activity, currencyFormatter())));
  }

  private void injectQuestionnaireFragment(QuestionnaireFragment fragment) {
    QuestionnaireModule module = new QuestionnaireModule();
    BaseFragmentMembersInjector.setPresenter(fragment, QuestionnaireFormFactory.provideForm(module, fragment, activityDependency,
        QuestionnaireApiFactory.provideApi(module, networkRepository(), dtoMapper(), activityDependency), analyticsReporter()));
  }

  private void injectLandingFragment(LearnMoreFragment fragment) {
    BaseFragmentMembersInjector.setPresenter(fragment, LandingPagePresenterFactory.proxyProvideLandingPage(new LandingPageModule(),
        fragment, activityDependency, analyticsReporter()));
  }

  /**
   * The presenter, the fragment injector and the error card are made at once; the tabs, the jobs
   * map and the job details are made on their first get.
   */
  @Override
  public void inject(DataCollectorActivity instance) {
    new DataCollectorActivityInjector(this::presenter, this::fragmentInjector, this::jobsTabsView,
        this::jobMapPanel, this::jobDetailsDialog,
        () -> ActivityHelperFactory.provideActivityHelper(dataCollectorModule, activity)).injectActivity(instance);
  }

  /**
   * Each with* method rejects null at once; build rejects any of the three left unset.
   */
  private static final class Builder implements DataCollectorRegistry.ActivityInjector.ActivityInjectorBuilder {
    private DataCollectorActivity activity;

    private DataCollectorDependencies activityDependency;

    private UseCaseProvider workerDependency;

    @Override
    public Builder withActivity(DataCollectorActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder withActivityDependency(DataCollectorDependencies activityDependency) {
      this.activityDependency = Preconditions.checkNotNull(activityDependency);
      return this;
    }

    @Override
    public Builder withWorkerDependency(UseCaseProvider workerDependency) {
      this.workerDependency = Preconditions.checkNotNull(workerDependency);
      return this;
    }

    @Override
    public DataCollectorRegistry.ActivityInjector build() {
      Preconditions.checkBuilderRequirement(activity, DataCollectorActivity.class);
      Preconditions.checkBuilderRequirement(activityDependency, DataCollectorDependencies.class);
      Preconditions.checkBuilderRequirement(workerDependency, UseCaseProvider.class);
      return new DataCollectorActivityComponent(activity, activityDependency, workerDependency);
    }
  }
}
