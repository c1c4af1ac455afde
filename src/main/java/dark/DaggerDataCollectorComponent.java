/*
 * Builds the object graph for the data-collector activity and its fragments with Dagger. A builder
 * takes the activity and two dependency objects, creates every module, and passes them to the
 * component constructor, whose initialize() wires the providers. inject(DataCollectorActivity)
 * then fills the activity's presenter, fragment injector, lazy views and navigator. Fragments of
 * five classes are injected through per-fragment subcomponents, whose factories sit in a
 * class-keyed map and which reach the outer component's modules and methods. Private factory
 * methods build new objects on every call, while the cached providers (location tracker, map
 * config, opening-hours card) give one shared instance per component.
 */
package dark;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;

import com.obvaria.driver.datacollector.cancellation.di.CancellationComponentModule;
import com.obvaria.driver.datacollector.di.AsphaltMapConfigModule;
import com.obvaria.driver.datacollector.di.DataCollectorFragmentModule_ContributesJobsFragment$data_collector_release;
import com.obvaria.driver.datacollector.di.DataCollectorFragmentModule_ContributesLandingFragment$data_collector_release;
import com.obvaria.driver.datacollector.di.DataCollectorFragmentModule_ContributesQuestionnaireFragment$data_collector_release;
import com.obvaria.driver.datacollector.di.DataCollectorFragmentModule_ContributesSubmittedJobsFragment$data_collector_release;
import com.obvaria.driver.datacollector.di.DataCollectorFragmentModule_ContributesWayToMerchantFragment$data_collector_release;
import com.obvaria.driver.datacollector.di.DataCollectorModule;
import com.obvaria.driver.datacollector.di.NetworkModule;
import com.obvaria.driver.datacollector.di.PreferencesModule;
import com.obvaria.driver.datacollector.instruction.di.InstructionsModule;
import com.obvaria.driver.datacollector.jobs.JobsFragment;
import com.obvaria.driver.datacollector.jobs.availablejobs.di.AvailableJobsComponentModule;
import com.obvaria.driver.datacollector.jobs.di.JobsModule;
import com.obvaria.driver.datacollector.jobs.jobDetails.di.JobDetailsComponentModule;
import com.obvaria.driver.datacollector.jobs.jobHistory.di.JobHistoryModule;
import com.obvaria.driver.datacollector.jobs.jobHistory.view.HistoryFragment;
import com.obvaria.driver.datacollector.jobs.ongoingJob.di.OngoingJobComponentModule;
import com.obvaria.driver.datacollector.landingPage.di.LandingPageModule;
import com.obvaria.driver.datacollector.questionnaire.di.QuestionnaireModule;
import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import com.obvaria.driver.datacollector.view.tabComponent.di.JobsTabComponentModule;
import com.obvaria.driver.datacollector.wayToMerchant.di.WayToMerchantModule;
import com.obvaria.driver.datacollector.wayToMerchant.view.WayToMerchantFragment;
import com.obvaria.driver.views.map.AsphaltMap;

import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.MapBuilder;

/**
 * One instance exists per builder build() call and keeps the activity and both dependency objects
 * for its whole life. The fragment subcomponents are inner classes, so they read this component's
 * fields through DaggerDataCollectorComponent.this and share its cached providers.
 */
public final class DaggerDataCollectorComponent implements DataCollectorRegistry.ActivityInjector {
  /**
   * The five fragment-factory provider fields are anonymous providers set in initialize(); each
   * get() returns a brand-new factory, so no factory state is kept between fragments.
   */
  private Provider<DataCollectorFragmentModule_ContributesLandingFragment$data_collector_release.LandingFragmentSubcomponent.Factory> landingFragmentScopeComponentFactoryProvider;

  private Provider<DataCollectorFragmentModule_ContributesQuestionnaireFragment$data_collector_release.QuestionnaireFragmentSubcomponent.Factory> questionnaireFragmentScopeComponentFactoryProvider;

  /**
   * Unscoped: every get() builds a new JobsTabView with a new pager adapter and analytics tracker,
   * so the activity's single Lazy wrapper is what keeps one view per injection.
   */
  private Provider<JobsTabView> jobsTabViewProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Unscoped, so the activity's jobs map component and the way-to-merchant fragment each get their
   * own MapController, though both read the one cached map config.
   */
  private Provider<MapController> mapControllerProvider;

  private Provider<NetworkClient> networkClientProvider;

  /**
   * Wrapped in DoubleCheck in initialize(), so the map config is built on first use and then
   * reused by every MapController this component makes.
   */
  private Provider<AsphaltMap.MapConfig> provideConfigProvider;

  private Provider<JobsMapComponent> jobsMapComponentProvider;

  private Provider<DataCollectorPreferences> preferencesProvider;

  /**
   * Wraps the same object as the activityInjector field, so provider-based and method-based paths
   * see identical dependencies.
   */
  private Provider<DataCollectorContract.DataCollectorDependencies> dataCollectorScopeProvider;

  private Provider<DataCollectorFragmentModule_ContributesJobsFragment$data_collector_release.JobsFragmentSubcomponent.Factory> jobsFragmentScopeComponentFactoryProvider;

  private Provider<InstructionsUseCase> instructionsUseCaseProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<InstructionsPresenter> instructionsPresenterProvider;

  private Provider<DataCollectorApi> dataCollectorApiProvider;

  /**
   * Cached with DoubleCheck: the activity presenter, the jobs presenter and the way-to-merchant
   * presenter all receive this one LocationTracker instance.
   */
  private Provider<LocationTracker> locationTrackerProvider;

  private Provider<DataCollectorFragmentModule_ContributesSubmittedJobsFragment$com.obvaria.driver.datacollector.di.HistoryFragmentSubcomponent.Factory> historyFragmentScopeComponentFactoryProvider;

  private Provider<LocationSource> locationSourceProvider;

  private Provider<InstructionsView> instructionsViewProvider;

  private Provider<JobDetailsView> jobDetailsViewProvider;

  private Provider<JobsTabPagerAdapter> jobsTabPagerAdapterProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<DataCollectorRepository> dataCollectorRepositoryProvider;

  private Provider<UploadApi> uploadApiProvider;

  private Provider<DataCollectorFragmentModule_ContributesWayToMerchantFragment$data_collector_release.WayToMerchantFragmentSubcomponent.Factory> wayToMerchantScopeComponentFactoryProvider;

  private Provider<LocalStorage> localStorageProvider;

  /**
   * Cached with DoubleCheck, so the job details view, the ongoing job view and the way-to-merchant
   * fragment share one OpeningHoursCard.
   */
  private Provider<OpeningHoursCard> openingHoursCardProvider;

  private Provider<InstructionsRepository> instructionsRepositoryProvider;

  private Provider<JobDetailsPresenter> jobDetailsPresenterProvider;

  private Provider<InstructionsApi> instructionsApiProvider;

  /**
   * Returns the same activity object on every get(); many view factories depend on it.
   */
  private Provider<DataCollectorActivity> dataCollectorActivityProvider;

  /**
   * The direct references below serve the private factory methods, which build objects eagerly
   * without going through providers.
   */
  private final DataCollectorActivity dataCollectorActivity;

  private final DataCollectorContract.DataCollectorDependencies activityInjector;

  /**
   * Only this object supplies NetworkClient; it is asked again each time an API object is built,
   * and a null answer is rejected with a NullPointerException.
   */
  private final DataCollectorContract.UseCaseProvider injectorFactory;

  /**
   * Modules are created once in the builder's build() and reused by every factory method and
   * subcomponent of this component.
   */
  private final NetworkModule networkModule;

  private final PreferencesModule preferencesModule;

  private final DataCollectorModule dataCollectorModule;

  private final LandingPageModule landingPageModule;

  private final JobsModule jobsModule;

  private final OngoingJobComponentModule ongoingJobComponentModule;

  private final AvailableJobsComponentModule availableJobsComponentModule;

  private final JobHistoryModule jobHistoryModule;

  /**
   * Private, so instances come only from the builder, which supplies a new module of each kind and
   * null-checked dependencies; no argument here is null on that path.
   */
  private DaggerDataCollectorComponent(DataCollectorModule dataCollectorModuleParam,
      JobsTabComponentModule jobsTabComponentModuleParam, JobsModule jobsModuleParam,
      OngoingJobComponentModule ongoingJobComponentModuleParam,
      AvailableJobsComponentModule availableJobsComponentModuleParam,
      JobHistoryModule jobHistoryModuleParam,
      JobDetailsComponentModule jobDetailsComponentModuleParam,
      LandingPageModule landingPageModuleParam,
      AsphaltMapConfigModule asphaltMapConfigModuleParam,
      NetworkModule networkModuleParam, PreferencesModule preferencesModuleParam,
      InstructionsModule instructionsModuleParam,
      DataCollectorContract.DataCollectorDependencies activityInjectorParam,
      DataCollectorContract.UseCaseProvider injectorFactoryParam,
      DataCollectorActivity dataCollectorActivityParam) {
    this.dataCollectorActivity = dataCollectorActivityParam;
    this.activityInjector = activityInjectorParam;
    this.injectorFactory = injectorFactoryParam;
    this.networkModule = networkModuleParam;
    this.preferencesModule = preferencesModuleParam;
    this.dataCollectorModule = dataCollectorModuleParam;
    this.landingPageModule = landingPageModuleParam;
    this.jobsModule = jobsModuleParam;
    this.ongoingJobComponentModule = ongoingJobComponentModuleParam;
    this.availableJobsComponentModule = availableJobsComponentModuleParam;
    this.jobHistoryModule = jobHistoryModuleParam;
    // initialize() reads the parameters rather than the fields, so it sees the same values as the
    // assignments above.
    initialize(dataCollectorModuleParam, jobsTabComponentModuleParam, jobsModuleParam, ongoingJobComponentModuleParam, availableJobsComponentModuleParam, jobHistoryModuleParam, jobDetailsComponentModuleParam, landingPageModuleParam, asphaltMapConfigModuleParam, networkModuleParam, preferencesModuleParam, instructionsModuleParam, activityInjectorParam, injectorFactoryParam, dataCollectorActivityParam);
  }

  /**
   * Each call returns a fresh builder with no dependencies set; build() fails until all three are
   * supplied.
   */
  public static DataCollectorRegistry.ActivityInjector.
      ActivityInjectorBuilder builder() {
    return new DataCollectorComponentBuilderImpl();
  }

  /**
   * Builds a new API object per call and asks injectorFactory for a NetworkClient each time; a
   * null client raises a NullPointerException carrying the message shown.
   */
  private DataCollectorApi dataCollectorApi() {
    return DataCollectorApiFactory.provideDataCollectorApi(networkModule, Preconditions.checkNotNull(injectorFactory.networkClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New preferences object per call, created from the activity-level dependencies.
   */
  private DataCollectorPreferences dataCollectorPreferences() {
    return DataCollectorPreferencesFactory.provideDataCollectorPreferences(preferencesModule, activityInjector);
  }

  /**
   * Same pattern as dataCollectorApi(): a second networkClient() call and a new UploadApi per
   * call.
   */
  private UploadApi uploadApi() {
    return UploadApiFactory.provideUploadApi(networkModule, Preconditions.checkNotNull(injectorFactory.networkClient(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Every call builds a fresh data source with three new collaborators; for example one call asks
   * injectorFactory for a NetworkClient twice, once for each API.
   */
  private RemoteDataSource remoteDataSource() {
    return RemoteDataSourceFactory.provideRemoteDataSource(networkModule, dataCollectorApi(), dataCollectorPreferences(), uploadApi());
  }

  private LocalStorage localStorage() {
    return LocalStorageFactory.provideLocalStorage(dataCollectorModule, activityInjector);
  }

  /**
   * Each call builds its own LocalStorage first, so two calls never share a storage object through
   * this path.
   */
  private LocalDataSource localDataSource() {
    return LocalDataSourceFactory.provideLocalDataSource(dataCollectorModule, localStorage());
  }

  /**
   * Builds a complete new chain per call: one repository means two networkClient() calls, one
   * preferences object and one local storage, all created here.
   */
  private DataCollectorRepository dataCollectorRepository() {
    return DataCollectorRepositoryFactory.provideDataCollectorRepository(dataCollectorModule, remoteDataSource(), activityInjector, localDataSource());
  }

  /**
   * Permission checks are tied to the activity held by this component, not to any fragment.
   */
  private PermissionChecker permissionChecker() {
    return PermissionCheckerFactory.providePermissionChecker(dataCollectorModule, dataCollectorActivity);
  }

  /**
   * The interactor receives a RemoteDataSource of its own, separate from the one inside any
   * repository.
   */
  private LandingPageInteractor landingPageInteractor() {
    return LandingPageInteractorFactory.provideLandingPageInteractor(landingPageModule, remoteDataSource());
  }

  private AnalyticsTracker analyticsTracker() {
    return AnalyticsTrackerFactory.provideAnalyticsTracker(dataCollectorModule, activityInjector);
  }

  /**
   * Worked trace of one call: dataCollectorRepository() and landingPageInteractor() each build a
   * remote data source, so injectorFactory.networkClient() is called four times. The location
   * tracker instead comes from the cached provider and is shared with the fragment presenters.
   */
  private DataCollectorPresenter dataCollectorPresenter() {
    return DataCollectorPresenterFactory.provideDataCollectorPresenter(dataCollectorModule, dataCollectorActivity, activityInjector, dataCollectorRepository(), permissionChecker(), locationTrackerProvider.get(), landingPageInteractor(), analyticsTracker());
  }

  // Injector factories for the fragments hosted by the activity, keyed by fragment class.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
    // Capacity 5 matches the five entries; the raw Provider casts let each typed
    // subcomponent-factory provider be stored under the wildcard value type, and only these five
    // fragment classes are keys.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
        .put(JobsFragment.class, (Provider) jobsFragmentScopeComponentFactoryProvider)
        .put(HistoryFragment.class, (Provider) historyFragmentScopeComponentFactoryProvider)
        .put(WayToMerchantFragment.class, (Provider) wayToMerchantScopeComponentFactoryProvider)
        .put(QuestionnaireFragment.class, (Provider) questionnaireFragmentScopeComponentFactoryProvider)
        .put(LandingFragment.class, (Provider) landingFragmentScopeComponentFactoryProvider)
        .build();
  }

  private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
    // The empty second map means no string-keyed factories exist, so fragments are matched only by
    // their class; a new dispatcher is built on each call.
    return DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorFactories(), Collections.emptyMap());
  }

  private ActivityNavigator activityNavigator() {
    // Navigation works from the activity held by this component.
    return ActivityNavigatorFactory.provideActivityNavigator(dataCollectorModule, dataCollectorActivity);
  }

  private ImageLoader imageLoader() {
    // New ImageLoader per call; the activity path and each fragment injection therefore get
    // separate loaders.
    return ImageLoaderFactory.provideImageLoader(dataCollectorModule, activityInjector);
  }

  /**
   * Assignment order matters: each factory's create() stores the provider references it is given,
   * so a provider must be assigned before any factory that takes it, or that factory would hold
   * null and fail on get().
   */
  private void initialize(DataCollectorModule dataCollectorModuleParam,
      JobsTabComponentModule jobsTabComponentModuleParam, JobsModule jobsModuleParam,
      OngoingJobComponentModule ongoingJobComponentModuleParam,
      AvailableJobsComponentModule availableJobsComponentModuleParam,
      JobHistoryModule jobHistoryModuleParam,
      JobDetailsComponentModule jobDetailsComponentModuleParam,
      LandingPageModule landingPageModuleParam,
      AsphaltMapConfigModule asphaltMapConfigModuleParam,
      NetworkModule networkModuleParam, PreferencesModule preferencesModuleParam,
      InstructionsModule instructionsModuleParam,
      DataCollectorContract.DataCollectorDependencies activityInjectorParam,
      DataCollectorContract.UseCaseProvider injectorFactoryParam,
      DataCollectorActivity dataCollectorActivityParam) {
    // InstanceFactory wraps the activity so provider-based factories can depend on it; get()
    // always returns this same object.
    this.dataCollectorActivityProvider = InstanceFactory.create(dataCollectorActivityParam);
    this.dataCollectorScopeProvider = InstanceFactory.create(activityInjectorParam);
    // DoubleCheck builds the tracker on the first get() and returns that instance afterwards,
    // giving one tracker per component.
    this.locationTrackerProvider = DoubleCheck.provider(LocationTrackerFactory.create(dataCollectorModuleParam, dataCollectorActivityProvider, dataCollectorScopeProvider));
    // Each fragment-factory provider is an anonymous inner class, so the factory it creates is
    // bound to this component and sees its fields.
    this.jobsFragmentScopeComponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return newJobsFragmentFactory();
      }

      public DataCollectorFragmentModule_ContributesJobsFragment$data_collector_release.JobsFragmentSubcomponent.Factory newJobsFragmentFactory() {
        return new JobsFragmentScopeComponentFactory();
      }
    };
    this.historyFragmentScopeComponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return newHistoryFragmentFactory();
      }

      public DataCollectorFragmentModule_ContributesSubmittedJobsFragment$com.obvaria.driver.datacollector.di.HistoryFragmentSubcomponent.Factory newHistoryFragmentFactory() {
        return new HistoryFragmentScopeComponentFactory();
      }
    };
    this.wayToMerchantScopeComponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return newWayToMerchantFragmentFactory();
      }

      public DataCollectorFragmentModule_ContributesWayToMerchantFragment$data_collector_release.WayToMerchantFragmentSubcomponent.Factory newWayToMerchantFragmentFactory() {
        return new WayToMerchantScopeComponentFactory();
      }
    };
    this.questionnaireFragmentScopeComponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return newQuestionnaireFragmentFactory();
      }

      public DataCollectorFragmentModule_ContributesQuestionnaireFragment$data_collector_release.QuestionnaireFragmentSubcomponent.Factory newQuestionnaireFragmentFactory() {
        return new QuestionnaireFragmentScopeComponentFactory();
      }
    };
    this.landingFragmentScopeComponentFactoryProvider = new Provider() {
      @Override
      public Object get() {
        return newLandingFragmentFactory();
      }

      public DataCollectorFragmentModule_ContributesLandingFragment$data_collector_release.LandingFragmentSubcomponent.Factory newLandingFragmentFactory() {
        return new LandingFragmentScopeComponentFactory();
      }
    };
    // The pager adapter provider must exist before the tab view provider below, which consumes it
    // together with the analytics tracker.
    this.jobsTabPagerAdapterProvider = JobsTabPagerAdapterFactory.create(jobsTabComponentModuleParam, dataCollectorActivityProvider);
    this.analyticsTrackerProvider = AnalyticsTrackerFactory.create(dataCollectorModuleParam, dataCollectorScopeProvider);
    this.jobsTabViewProvider = JobsTabViewFactory.create(jobsTabComponentModuleParam, dataCollectorActivityProvider, jobsTabPagerAdapterProvider, analyticsTrackerProvider);
    // The map config is cached here and feeds mapControllerProvider two lines below.
    this.provideConfigProvider = DoubleCheck.provider(AsphaltMapProvider.create(asphaltMapConfigModuleParam));
    // Adapts the dependencies object to a Provider; every get() calls locationSource() again.
    this.locationSourceProvider = new LocationSourceFromDependencies(activityInjectorParam);
    this.mapControllerProvider = MapControllerFactory.create(dataCollectorModuleParam, dataCollectorActivityProvider, provideConfigProvider, locationSourceProvider);
    this.imageLoaderProvider = ImageLoaderFactory.create(dataCollectorModuleParam, dataCollectorScopeProvider);
    this.jobsMapComponentProvider = JobsMapComponentFactory.create(dataCollectorModuleParam, dataCollectorActivityProvider, mapControllerProvider, imageLoaderProvider);
    // Shared by the data-collector, upload and instructions API factories below; each get()
    // re-queries injectorFactory.
    this.networkClientProvider = new NetworkClientFromUseCaseProvider(injectorFactoryParam);
    this.dataCollectorApiProvider = DataCollectorApiFactory.create(networkModuleParam, networkClientProvider);
    this.preferencesProvider = DataCollectorPreferencesFactory.create(preferencesModuleParam, dataCollectorScopeProvider);
    this.uploadApiProvider = UploadApiFactory.create(networkModuleParam, networkClientProvider);
    // Mirrors remoteDataSource() through providers, so consumers that build later (job details
    // presenter, cancellation presenter) get a new data source on each build.
    this.remoteDataSourceProvider = RemoteDataSourceFactory.create(networkModuleParam, dataCollectorApiProvider, preferencesProvider, uploadApiProvider);
    this.localStorageProvider = LocalStorageFactory.create(dataCollectorModuleParam, dataCollectorScopeProvider);
    this.localDataSourceProvider = LocalDataSourceFactory.create(dataCollectorModuleParam, localStorageProvider);
    // The repository provider is unscoped; each get() builds a new repository over new remote and
    // local sources.
    this.dataCollectorRepositoryProvider = DataCollectorRepositoryFactory.create(dataCollectorModuleParam, remoteDataSourceProvider, dataCollectorScopeProvider, localDataSourceProvider);
    this.jobDetailsPresenterProvider = JobDetailsPresenterFactory.create(jobDetailsComponentModuleParam, dataCollectorRepositoryProvider, analyticsTrackerProvider);
    this.openingHoursCardProvider = DoubleCheck.provider(OpeningHoursCardFactory.create(dataCollectorModuleParam, dataCollectorActivityProvider));
    // Instructions chain: API, then repository, then use case, then presenter, then view; each
    // link is unscoped, so every instructions view gets its own chain.
    this.instructionsApiProvider = InstructionsApiFactory.create(instructionsModuleParam, networkClientProvider);
    this.instructionsRepositoryProvider = InstructionsRepositoryFactory.create(instructionsModuleParam, instructionsApiProvider);
    this.instructionsUseCaseProvider = InstructionsUseCaseFactory.create(instructionsModuleParam, instructionsRepositoryProvider);
    this.instructionsPresenterProvider = InstructionsPresenterFactory.create(instructionsModuleParam, instructionsUseCaseProvider);
    this.instructionsViewProvider = InstructionsViewFactory.create(instructionsModuleParam, dataCollectorActivityProvider, instructionsPresenterProvider);
    // Assigned last because it consumes the job details presenter, image loader, opening-hours
    // card and instructions view providers set above.
    this.jobDetailsViewProvider = JobDetailsViewFactory.create(jobDetailsComponentModuleParam, dataCollectorActivityProvider, jobDetailsPresenterProvider, imageLoaderProvider, openingHoursCardProvider, instructionsViewProvider);
  }

  @Override
  public void inject(DataCollectorActivity arg0) {
    injectDataCollectorActivity(arg0);
  }

  /**
   * The presenter and the fragment dispatcher are built at once, while the jobs tab view, jobs map
   * and job details view are wrapped in DoubleCheck.lazy, so each is built on its first get() and
   * then reused through that Lazy. Injecting the same activity twice replaces these fields with
   * new objects.
   */
  private DataCollectorActivity injectDataCollectorActivity(DataCollectorActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, dataCollectorPresenter());
    DataCollectorActivity_MembersInjector.injectFragmentInjector(instance, dispatchingFragmentInjector());
    DataCollectorActivity_MembersInjector.injectJobsTabView(instance, DoubleCheck.lazy(jobsTabViewProvider));
    DataCollectorActivity_MembersInjector.injectJobsMapComponent(instance, DoubleCheck.lazy(jobsMapComponentProvider));
    DataCollectorActivity_MembersInjector.injectJobDetailsView(instance, DoubleCheck.lazy(jobDetailsViewProvider));
    DataCollectorActivity_MembersInjector.injectActivityNavigator(instance, activityNavigator());
    return instance;
  }

  /**
   * Subcomponent for one landing fragment instance; the factory creates a new one per fragment.
   */
  final class LandingFragmentScopeComponentImpl implements DataCollectorFragmentModule_ContributesLandingFragment$data_collector_release.LandingFragmentSubcomponent {
    private final LandingFragment landingFragment;

    @Override
    public void inject(Object arg0) {
      // A non-LandingFragment argument fails here with a ClassCastException.
      injectLanding((LandingFragment) arg0);
    }

    private LandingFragmentScopeComponentImpl(LandingFragment landingFragmentParam) {
      this.landingFragment = landingFragmentParam;
    }

    private LandingPresenter landingPresenter() {
      // Built per injection with a fresh analytics tracker and the outer component's landing
      // module.
      return LandingPresenterFactory.provideLandingPresenter(DaggerDataCollectorComponent.this.landingPageModule, landingFragment, DaggerDataCollectorComponent.this.activityInjector, DaggerDataCollectorComponent.this.analyticsTracker());
    }

    public void injectLanding(LandingFragment fragment) {
      injectLandingFragment(fragment);
    }

    private LandingFragment injectLandingFragment(LandingFragment fragment) {
      BaseFragmentMembersInjector.injectPresenter(fragment, landingPresenter());
      return fragment;
    }
  }

  final class LandingFragmentScopeComponentFactory implements
      DataCollectorFragmentModule_ContributesLandingFragment$data_collector_release.LandingFragmentSubcomponent.Factory {
    private LandingFragmentScopeComponentFactory() {
    }

    @Override
    public DataCollectorFragmentModule_ContributesLandingFragment$data_collector_release.LandingFragmentSubcomponent create(LandingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LandingFragmentScopeComponentImpl(fragment);
    }
  }

  /**
   * Unlike the landing subcomponent, this one owns a module instance of its own, created by its
   * factory.
   */
  final class QuestionnaireFragmentScopeComponentImpl implements DataCollectorFragmentModule_ContributesQuestionnaireFragment$data_collector_release.QuestionnaireFragmentSubcomponent {
    private final QuestionnaireFragment questionnaireFragment;

    private final QuestionnaireModule questionnaireModule;

    @Override
    public void inject(Object arg0) {
      injectQuestionnaire((QuestionnaireFragment) arg0);
    }

    private QuestionnaireFragmentScopeComponentImpl(QuestionnaireModule questionnaireModuleParam,
        QuestionnaireFragment questionnaireFragmentParam) {
      this.questionnaireFragment = questionnaireFragmentParam;
      this.questionnaireModule = questionnaireModuleParam;
    }

    private QuestionnaireRepository questionnaireRepository() {
      // The repository gets new remote and local data sources from the outer factory methods, so
      // nothing is shared with the activity's repository.
      return QuestionnaireRepositoryFactory.provideQuestionnaireRepository(questionnaireModule, DaggerDataCollectorComponent.this.remoteDataSource(), DaggerDataCollectorComponent.this.localDataSource(), DaggerDataCollectorComponent.this.activityInjector);
    }

    private QuestionnairePresenter questionnairePresenter() {
      return QuestionnairePresenterFactory.provideQuestionnairePresenter(questionnaireModule, questionnaireFragment, DaggerDataCollectorComponent.this.activityInjector, questionnaireRepository(), DaggerDataCollectorComponent.this.analyticsTracker());
    }

    public void injectQuestionnaire(QuestionnaireFragment fragment) {
      injectQuestionnaireFragment(fragment);
    }

    private QuestionnaireFragment injectQuestionnaireFragment(QuestionnaireFragment fragment) {
      BaseFragmentMembersInjector.injectPresenter(fragment, questionnairePresenter());
      return fragment;
    }
  }

  final class QuestionnaireFragmentScopeComponentFactory implements
      DataCollectorFragmentModule_ContributesQuestionnaireFragment$data_collector_release.QuestionnaireFragmentSubcomponent.Factory {
    private QuestionnaireFragmentScopeComponentFactory() {
    }

    @Override
    public DataCollectorFragmentModule_ContributesQuestionnaireFragment$data_collector_release.QuestionnaireFragmentSubcomponent create(QuestionnaireFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new QuestionnaireModule per subcomponent, so no module state carries from one
      // questionnaire fragment to another.
      return new QuestionnaireFragmentScopeComponentImpl(new QuestionnaireModule(), fragment);
    }
  }

  /**
   * Besides the eager presenter, this subcomponent keeps providers for the cancellation reasons
   * view, which the fragment receives lazily.
   */
  final class WayToMerchantScopeComponentImpl implements DataCollectorFragmentModule_ContributesWayToMerchantFragment$data_collector_release.WayToMerchantFragmentSubcomponent {
    private Provider<CancellationReasonsView> cancellationReasonsViewProvider;

    private Provider<WayToMerchantFragment> wayToMerchantFragmentProvider;

    private Provider<CancellationPresenter> cancellationPresenterProvider;

    private final WayToMerchantFragment wayToMerchantFragment;

    private final WayToMerchantModule wayToMerchantModule;

    @Override
    public void inject(Object arg0) {
      injectWayToMerchant((WayToMerchantFragment) arg0);
    }

    private WayToMerchantScopeComponentImpl(WayToMerchantModule wayToMerchantModuleParam,
        CancellationComponentModule cancellationComponentModuleParam,
        WayToMerchantFragment fragment) {
      this.wayToMerchantFragment = fragment;
      this.wayToMerchantModule = wayToMerchantModuleParam;
      // Fields are stored first; initializeWayToMerchant() then builds providers from the
      // parameters and the outer component's providers.
      initializeWayToMerchant(wayToMerchantModuleParam, cancellationComponentModuleParam, fragment);
    }

    private WayToMerchantRepository wayToMerchantRepository() {
      return WayToMerchantRepositoryFactory.provideWayToMerchantRepository(wayToMerchantModule, DaggerDataCollectorComponent.this.activityInjector, DaggerDataCollectorComponent.this.remoteDataSource());
    }

    private WayToMerchantPresenter wayToMerchantPresenter() {
      // The presenter receives the component's cached location tracker, the same instance the
      // activity and jobs presenters use.
      return WayToMerchantPresenterFactory.provideWayToMerchantPresenter(wayToMerchantModule, wayToMerchantFragment, DaggerDataCollectorComponent.this.activityInjector, DaggerDataCollectorComponent.this.locationTrackerProvider.get(), wayToMerchantRepository(), DaggerDataCollectorComponent.this.analyticsTracker());
    }

    private void initializeWayToMerchant(WayToMerchantModule wayToMerchantModuleParam,
        CancellationComponentModule cancellationComponentModuleParam,
        WayToMerchantFragment fragment) {
      // Wrapping the fragment lets the cancellation reasons view factory take it as a Provider
      // like its other inputs.
      this.wayToMerchantFragmentProvider = InstanceFactory.create(fragment);
      // Built from the outer unscoped repository provider, so each cancellation presenter gets its
      // own new repository.
      this.cancellationPresenterProvider = CancellationPresenterFactory.create(cancellationComponentModuleParam, DaggerDataCollectorComponent.this.dataCollectorRepositoryProvider, DaggerDataCollectorComponent.this.analyticsTrackerProvider);
      this.cancellationReasonsViewProvider = CancellationReasonsViewFactory.create(cancellationComponentModuleParam, wayToMerchantFragmentProvider, cancellationPresenterProvider);
    }

    public void injectWayToMerchant(WayToMerchantFragment fragment) {
      injectWayToMerchantFragment(fragment);
    }

    /**
     * The presenter and image loader are eager. The opening-hours card (shared, cached), the map
     * controller (new per Lazy) and the cancellation reasons view are wrapped so they are built
     * only when the fragment first calls get().
     */
    private WayToMerchantFragment injectWayToMerchantFragment(WayToMerchantFragment fragment) {
      BaseFragmentMembersInjector.injectPresenter(fragment, wayToMerchantPresenter());
      WayToMerchantFragment_MembersInjector.injectImageLoader(fragment, DaggerDataCollectorComponent.this.imageLoader());
      WayToMerchantFragment_MembersInjector.injectOpeningHoursCard(fragment, DoubleCheck.lazy(DaggerDataCollectorComponent.this.openingHoursCardProvider));
      WayToMerchantFragment_MembersInjector.injectMapController(fragment, DoubleCheck.lazy(DaggerDataCollectorComponent.this.mapControllerProvider));
      WayToMerchantFragment_MembersInjector.injectCancellationReasonsView(fragment, DoubleCheck.lazy(cancellationReasonsViewProvider));
      return fragment;
    }
  }

  final class WayToMerchantScopeComponentFactory implements
      DataCollectorFragmentModule_ContributesWayToMerchantFragment$data_collector_release.WayToMerchantFragmentSubcomponent.Factory {
    private WayToMerchantScopeComponentFactory() {
    }

    @Override
    public DataCollectorFragmentModule_ContributesWayToMerchantFragment$data_collector_release.WayToMerchantFragmentSubcomponent create(WayToMerchantFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // New way-to-merchant and cancellation modules are made for each fragment's subcomponent.
      return new WayToMerchantScopeComponentImpl(new WayToMerchantModule(), new CancellationComponentModule(), fragment);
    }
  }

  /**
   * Subcomponent for one history fragment; its presenter chain uses the outer component's job
   * history module.
   */
  final class HistoryFragmentScopeComponentImpl implements DataCollectorFragmentModule_ContributesSubmittedJobsFragment$com.obvaria.driver.datacollector.di.HistoryFragmentSubcomponent {
    private final HistoryFragment historyFragment;

    @Override
    public void inject(Object arg0) {
      injectHistory((HistoryFragment) arg0);
    }

    private HistoryFragmentScopeComponentImpl(HistoryFragment historyFragmentParam) {
      this.historyFragment = historyFragmentParam;
    }

    private JobHistoryRepository jobHistoryRepository() {
      // Each call builds fresh remote and local sources for the history repository.
      return JobHistoryRepositoryFactory.provideJobHistoryRepository(DaggerDataCollectorComponent.this.jobHistoryModule, DaggerDataCollectorComponent.this.remoteDataSource(), DaggerDataCollectorComponent.this.localDataSource());
    }

    private GetJobHistoryUseCase getJobHistoryUseCase() {
      return GetJobHistoryUseCaseFactory.provideGetJobHistoryUseCase(DaggerDataCollectorComponent.this.jobHistoryModule, jobHistoryRepository());
    }

    private JobHistoryInteractor jobHistoryInteractor() {
      // Chain per injection: repository, then use case, then interactor, then presenter; nothing
      // here is cached.
      return JobHistoryInteractorFactory.provideJobHistoryInteractor(DaggerDataCollectorComponent.this.jobHistoryModule, getJobHistoryUseCase());
    }

    private HistoryPresenter historyPresenter() {
      return HistoryPresenterFactory.provideHistoryPresenter(DaggerDataCollectorComponent.this.jobHistoryModule, historyFragment, DaggerDataCollectorComponent.this.activityInjector, jobHistoryInteractor(), DaggerDataCollectorComponent.this.analyticsTracker());
    }

    public void injectHistory(HistoryFragment fragment) {
      injectHistoryFragment(fragment);
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment fragment) {
      // The presenter and a new image loader are injected eagerly; this fragment receives no lazy
      // members.
      BaseFragmentMembersInjector.injectPresenter(fragment, historyPresenter());
      HistoryFragment_MembersInjector.injectImageLoader(fragment, DaggerDataCollectorComponent.this.imageLoader());
      return fragment;
    }
  }

  final class HistoryFragmentScopeComponentFactory implements
      DataCollectorFragmentModule_ContributesSubmittedJobsFragment$com.obvaria.driver.datacollector.di.HistoryFragmentSubcomponent.Factory {
    private HistoryFragmentScopeComponentFactory() {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      return createHistorySubcomponent((HistoryFragment) arg0);
    }

    public DataCollectorFragmentModule_ContributesSubmittedJobsFragment$com.obvaria.driver.datacollector.di.HistoryFragmentSubcomponent createHistorySubcomponent(HistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HistoryFragmentScopeComponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for one jobs fragment; its ongoing and available job view providers are built
   * once in the constructor.
   */
  final class JobsFragmentScopeComponentImpl implements DataCollectorFragmentModule_ContributesJobsFragment$data_collector_release.JobsFragmentSubcomponent {
    private Provider<AvailableJobsView> availableJobsViewProvider;

    private Provider<OngoingJobView> ongoingJobViewProvider;

    private final JobsFragment jobsFragment;

    @Override
    public void inject(Object arg0) {
      injectJobs((JobsFragment) arg0);
    }

    private JobsFragmentScopeComponentImpl(JobsFragment jobsFragmentParam) {
      this.jobsFragment = jobsFragmentParam;
      initializeJobs(jobsFragmentParam);
    }

    private JobsRouter jobsRouter() {
      // The router is bound to the activity, not to the fragment.
      return JobsRouterFactory.provideJobsRouter(DaggerDataCollectorComponent.this.jobsModule, DaggerDataCollectorComponent.this.dataCollectorActivity);
    }

    private JobsPresenter jobsPresenter() {
      // Uses a new repository from the outer factory method but the cached location tracker shared
      // with the activity.
      return JobsPresenterFactory.provideJobsPresenter(DaggerDataCollectorComponent.this.jobsModule, jobsFragment, DaggerDataCollectorComponent.this.activityInjector, DaggerDataCollectorComponent.this.dataCollectorRepository(), DaggerDataCollectorComponent.this.locationTrackerProvider.get(), jobsRouter(), DaggerDataCollectorComponent.this.analyticsTracker());
    }

    private void initializeJobs(JobsFragment fragment) {
      // Both view providers come from outer providers; they are unscoped, so each Lazy below
      // builds its own view, while the opening-hours card inside the ongoing job view is the
      // shared cached one.
      this.ongoingJobViewProvider = OngoingJobViewFactory.create(DaggerDataCollectorComponent.this.ongoingJobComponentModule, DaggerDataCollectorComponent.this.dataCollectorActivityProvider, DaggerDataCollectorComponent.this.imageLoaderProvider, DaggerDataCollectorComponent.this.openingHoursCardProvider);
      this.availableJobsViewProvider = AvailableJobsViewFactory.create(DaggerDataCollectorComponent.this.availableJobsComponentModule, DaggerDataCollectorComponent.this.dataCollectorActivityProvider, DaggerDataCollectorComponent.this.imageLoaderProvider);
    }

    public void injectJobs(JobsFragment fragment) {
      injectJobsFragment(fragment);
    }

    private JobsFragment injectJobsFragment(JobsFragment fragment) {
      // The presenter is built now; the two job views are deferred until the fragment's first
      // get() on each Lazy.
      BaseFragmentMembersInjector.injectPresenter(fragment, jobsPresenter());
      JobsFragment_MembersInjector.injectOngoingJobView(fragment, DoubleCheck.lazy(ongoingJobViewProvider));
      JobsFragment_MembersInjector.injectAvailableJobsView(fragment, DoubleCheck.lazy(availableJobsViewProvider));
      return fragment;
    }
  }

  final class JobsFragmentScopeComponentFactory implements
      DataCollectorFragmentModule_ContributesJobsFragment$data_collector_release.JobsFragmentSubcomponent.Factory {
    private JobsFragmentScopeComponentFactory() {
    }

    @Override
    public AndroidInjector create(Object arg0) {
      // Casts like the history factory; a wrong fragment type raises a ClassCastException.
      return createJobsSubcomponent((JobsFragment) arg0);
    }

    public DataCollectorFragmentModule_ContributesJobsFragment$data_collector_release.JobsFragmentSubcomponent createJobsSubcomponent(JobsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new JobsFragmentScopeComponentImpl(fragment);
    }
  }

  /**
   * Adapts UseCaseProvider.networkClient() to a Provider; get() re-asks the dependency every time
   * and never caches.
   */
  static class NetworkClientFromUseCaseProvider implements Provider {
    private final DataCollectorContract.UseCaseProvider useCaseProvider;

    @Override
    public Object get() {
      return provideNetworkClient();
    }

    NetworkClientFromUseCaseProvider(DataCollectorContract.UseCaseProvider useCaseProviderParam) {
      this.useCaseProvider = useCaseProviderParam;
    }

    public NetworkClient provideNetworkClient() {
      // A null client is turned into a NullPointerException with this message instead of flowing
      // into the API factories.
      return Preconditions.checkNotNull(useCaseProvider.networkClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the dependencies object's locationSource() to a Provider, checked for null on every
   * get().
   */
  static class LocationSourceFromDependencies implements Provider {
    private final DataCollectorContract.DataCollectorDependencies dataCollectorDependencies;

    @Override
    public Object get() {
      return provideLocationSource();
    }

    LocationSourceFromDependencies(DataCollectorContract.DataCollectorDependencies dataCollectorDependenciesParam) {
      this.dataCollectorDependencies = dataCollectorDependenciesParam;
    }

    public LocationSource provideLocationSource() {
      return Preconditions.checkNotNull(dataCollectorDependencies.locationSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The builder collects the three required inputs; setters may be called in any order and a later
   * call replaces the earlier value.
   */
  static final class DataCollectorComponentBuilderImpl implements DataCollectorRegistry.ActivityInjector.ActivityInjectorBuilder {
    /**
     * All three fields stay null until their setters run; build() enforces that none is left
     * unset.
     */
    private DataCollectorContract.UseCaseProvider workerDependency;

    private DataCollectorActivity activity;

    private DataCollectorContract.DataCollectorDependencies activityDependency;

    private DataCollectorComponentBuilderImpl() {
    }

    @Override
    public ActivityInjectorBuilder withDataCollectorDependencies(
        DataCollectorContract.DataCollectorDependencies dataCollectorDependencies) {
      // The with* methods are the interface entry points and delegate to the set* methods,
      // returning the same builder for chaining.
      return setActivityDependency(dataCollectorDependencies);
    }

    @Override
    public ActivityInjectorBuilder withWorkerDepenedency(
        DataCollectorContract.UseCaseProvider useCaseProvider) {
      return setWorkerDependency(useCaseProvider);
    }

    @Override
    public ActivityInjectorBuilder withActivity(DataCollectorActivity dataCollectorActivity) {
      return setActivity(dataCollectorActivity);
    }

    public DataCollectorComponentBuilderImpl setActivity(DataCollectorActivity activityParam) {
      // Null is rejected at set time with a NullPointerException, so build() only has to detect
      // values that were never set.
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    public DataCollectorComponentBuilderImpl setActivityDependency(
        DataCollectorContract.DataCollectorDependencies activityDependencyParam) {
      this.activityDependency = Preconditions.checkNotNull(activityDependencyParam);
      return this;
    }

    public DataCollectorComponentBuilderImpl setWorkerDependency(
        DataCollectorContract.UseCaseProvider workerDependencyParam) {
      this.workerDependency = Preconditions.checkNotNull(workerDependencyParam);
      return this;
    }

    @Override
    public DataCollectorRegistry.ActivityInjector build() {
      // Each missing value makes build() throw an IllegalStateException naming the absent type;
      // checks run in the order shown, so the activity is reported first.
      Preconditions.checkBuilderRequirement(activity, DataCollectorActivity.class);
      Preconditions.checkBuilderRequirement(activityDependency, DataCollectorContract.DataCollectorDependencies.class);
      Preconditions.checkBuilderRequirement(workerDependency, DataCollectorContract.UseCaseProvider.class);
      // Every build() call creates new modules and a new component, so two builds yield
      // independent graphs with separate cached trackers, map configs and opening-hours cards.
      return new DaggerDataCollectorComponent(new DataCollectorModule(), new JobsTabComponentModule(), new JobsModule(),
          new OngoingJobComponentModule(), new AvailableJobsComponentModule(), new JobHistoryModule(),
          new JobDetailsComponentModule(), new LandingPageModule(), new AsphaltMapConfigModule(),
          new NetworkModule(), new PreferencesModule(), new InstructionsModule(), activityDependency, workerDependency, activity);
    }
  }
}
