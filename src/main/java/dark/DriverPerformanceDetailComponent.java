/*
 * Builds the performance-detail screen's object graph by hand and injects it into the fragment,
 * drawing dependencies from a parent component and two modules. A call to inject runs
 * injectDetailFragment, which builds a presenter from two chains. One chain is the data use case:
 * a data source over a cached store, plus mappers layered from the relative-scale mapper up to the
 * performance-data mapper. The other is the items function made of title, icon, row, item and list
 * mappings. No field holds a built object, so every inject rebuilds the whole graph, and a helper
 * used by two consumers is built once for each. The Builder must receive both a fragment and a
 * parent component before build.
 */
package dark;

import com.obvaria.driver.ulysses.performanceSummary.di.PerformanceSummaryModule;
import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.DriverPerformanceDetailFragment;
import com.obvaria.driver.ulysses.performanceSummary.ui.performanceDetail.di.DriverPerformanceDetailsScreenInjector;

import java.util.List;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Holds only its four constructor inputs and builds every other object on demand.
 */
public final class DriverPerformanceDetailComponent implements DriverPerformanceDetailsScreenInjector.Component {

  @Override
  public void inject(DriverPerformanceDetailFragment driverPerformanceDetailFragment) {
    // The returned fragment is discarded; the injection happens in place.
    injectDetailFragment(driverPerformanceDetailFragment);
  }

  /**
   * This is the fragment being injected; createPresenter also hands it to the presenter as a
   * dependency.
   */
  private final DriverPerformanceDetailFragment fragment;
  private final DriverPerformanceDetailsScreenInjector.ParentComponent parentComponent;
  private final PerformanceSummaryModule performanceSummaryModule;
  private final DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule driverPerformanceDetailFragmentModule;

  /**
   * The non-null checks throw a NullPointerException with the given message if the parent returns
   * null, so a broken parent binding fails at injection time.
   */
  private RetryPolicy<PerformanceDataEntity> createDataSource() {
    return CachedStoreProvider.provideCachedStore(performanceSummaryModule, Preconditions.checkNotNull(parentComponent.provideRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.provideTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The repository and tracker are fetched from the parent here and again inside createDataSource,
   * so the data source and its cached store each get their own call's result.
   */
  private PerformanceDataSource createPresenterDependencies() {
    return PerformanceDataSourceProvider.provideDataSource(performanceSummaryModule, Preconditions.checkNotNull(parentComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.provideRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.provideTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.provideArgs(), "Cannot return null from a non-@Nullable component method"), PerformanceApiProvider.providePerformanceApi(performanceSummaryModule), createDataSource());
  }

  private BookingSummaryMap<ScoreEntity, List<Bound<Float>>> createChartSource() {
    // Wraps a fresh relative-scale mapper into a ScoreEntity-to-bounds mapping.
    return RelativeScaleBoundsMapperProvider.provideRelativeScaleBoundsMapper(performanceSummaryModule, RelativeScaleMapperProvider.provideRelativeScaleMapper(performanceSummaryModule));
  }

  private BookingSummaryMap<MetricEntity, PerformanceScore> createChartMapper() {
    // Two separate relative-scale mappers are built here: one directly, and one inside
    // createChartSource.
    return MetricMapperProvider.provideMetricMapper(performanceSummaryModule, RelativeScaleMapperProvider.provideRelativeScaleMapper(performanceSummaryModule), createChartSource());
  }

  private BookingSummaryMap<MetricEntity, PerformanceMetric> createChartUseCaseMapper() {
    // Maps MetricEntity to PerformanceMetric through the PerformanceScore mapping from
    // createChartMapper.
    return MetricTransformerProvider.provideMetricTransformer(performanceSummaryModule, createChartMapper());
  }

  private BookingSummaryMap<PerformanceDataEntity, DriverOverallPerformance> createItemMapper() {
    // Top of the mapper chain: PerformanceDataEntity becomes DriverOverallPerformance using the
    // per-metric mapping below it.
    return PerformanceDataMapperProvider.providePerformanceDataMapper(performanceSummaryModule, createChartUseCaseMapper());
  }

  private PerformanceDetailPresenter createPerformanceUseCase() {
    // Joins the data source, the entity mapper, a cache, a detail object and the parent's
    // resources into the data-side use case that createPresenter consumes.
    return PerformanceSummaryPresenterProvider.providePresenter(performanceSummaryModule, createPresenterDependencies(), createItemMapper(), PerformanceCacheProvider.providePerformanceCache(performanceSummaryModule), PerformanceDetailProvider.providePerformanceDetail(performanceSummaryModule), Preconditions.checkNotNull(parentComponent.provideResources(), "Cannot return null from a non-@Nullable component method"));
  }

  private BookingSummaryMap<PerformanceScore, CharSequence> createTitleMapper() {
    return PerformanceTitleFunctionFactory.provideTitleFunction(driverPerformanceDetailFragmentModule, Preconditions.checkNotNull(parentComponent.provideScreenContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private BookingSummaryMap<PerformanceScore, ProgressBarSectionsItemModel> createRowFunction() {
    // Takes the AvailableScore and UnAvailableScore mappings and yields a single mapping keyed by
    // PerformanceScore.
    return DetailFilterProvider.provideDetailFilter(driverPerformanceDetailFragmentModule, createIconFunction(), createRowMapper());
  }

  private BookingSummaryMap<BasePerformanceMetric, Countable> createItemFunction() {
    // Each item mapping gets its own title mapper and row function, plus the parent's text
    // provider.
    return DetailMapperProvider.provideDetailMapper(driverPerformanceDetailFragmentModule, createTitleMapper(), Preconditions.checkNotNull(parentComponent.provideTextProvider(), "Cannot return null from a non-@Nullable component method"), createRowFunction());
  }

  private BookingSummaryMap<AggregateMetric, List<Countable>> createListFunction() {
    return PerformanceListFunctionFactory.provideListFunction(driverPerformanceDetailFragmentModule, createItemFunction());
  }

  private BookingSummaryMap<DriverOverallPerformance, List<Countable>> createItemsFunction() {
    // createItemFunction and createRowFunction are each called twice along this path, directly and
    // through createListFunction, so the list and the items function hold distinct instances.
    return DetailUseCaseProvider.provideDetailUseCase(driverPerformanceDetailFragmentModule, createListFunction(), createItemFunction(), Preconditions.checkNotNull(parentComponent.provideIntProvider(), "Cannot return null from a non-@Nullable component method"), createRowFunction(), Preconditions.checkNotNull(parentComponent.provideConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.provideScreenContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private DriverPerformanceDetailPresenter createPresenter() {
    // Calling this builds the whole graph, data side first and then view side.
    return DriverPerformancePresenterProvider.providePresenter(driverPerformanceDetailFragmentModule, fragment, createPerformanceUseCase(), createItemsFunction(), Preconditions.checkNotNull(parentComponent.provideArgs(), "Cannot return null from a non-@Nullable component method"));
  }

  private BookingSummaryMap<AvailableScore, ProgressBarSectionsItemModel> createIconFunction() {
    return PerformanceIconFunctionFactory.provideIconFunction(driverPerformanceDetailFragmentModule, Preconditions.checkNotNull(parentComponent.provideIntProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(parentComponent.provideScreenContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private BookingSummaryMap<UnAvailableScore, ProgressBarSectionsItemModel> createRowMapper() {
    return PerformanceRowFunctionFactory.provideRowFunction(driverPerformanceDetailFragmentModule, Preconditions.checkNotNull(parentComponent.provideScreenContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private DriverPerformanceDetailFragment injectDetailFragment(DriverPerformanceDetailFragment driverPerformanceDetailFragment) {
    // The presenter is set before the second field; both are written directly onto the fragment.
    ReflectiveMembersInjector.injectPresenter(driverPerformanceDetailFragment, createPresenter());
    DriverPerformanceDetailMembersInjector.injectImageLoader(driverPerformanceDetailFragment, Preconditions.checkNotNull(parentComponent.provideNavigator(), "Cannot return null from a non-@Nullable component method"));
    return driverPerformanceDetailFragment;
  }

  /**
   * Private, so a component can only come from Builder.build.
   */
  private DriverPerformanceDetailComponent(DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule driverPerformanceDetailFragmentModuleParam, PerformanceSummaryModule performanceSummaryModuleParam, DriverPerformanceDetailsScreenInjector.ParentComponent parentComponentParam, DriverPerformanceDetailFragment fragmentParam) {
    this.fragment = fragmentParam;
    this.parentComponent = parentComponentParam;
    this.performanceSummaryModule = performanceSummaryModuleParam;
    this.driverPerformanceDetailFragmentModule = driverPerformanceDetailFragmentModuleParam;
  }

  public static DriverPerformanceDetailsScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Stores the two required inputs until build checks them and creates the component.
   */
  static final class Builder implements DriverPerformanceDetailsScreenInjector.Component.Builder {
    private DriverPerformanceDetailsScreenInjector.ParentComponent parentComponent;
    private DriverPerformanceDetailFragment fragment;

    private Builder() {
    }

    @Override
    public DriverPerformanceDetailsScreenInjector.Component.Builder fragment(DriverPerformanceDetailFragment driverPerformanceDetailFragment) {
      return setFragment(driverPerformanceDetailFragment);
    }

    @Override
    public DriverPerformanceDetailsScreenInjector.Component.Builder parentComponent(DriverPerformanceDetailsScreenInjector.ParentComponent parentComponent) {
      return setParentComponent(parentComponent);
    }

    public Builder setFragment(DriverPerformanceDetailFragment driverPerformanceDetailFragmentParam) {
      // A null argument is rejected right away with a NullPointerException, not later in build.
      this.fragment = Preconditions.checkNotNull(driverPerformanceDetailFragmentParam);
      return this;
    }

    public Builder setParentComponent(DriverPerformanceDetailsScreenInjector.ParentComponent parentComponentParam) {
      this.parentComponent = Preconditions.checkNotNull(parentComponentParam);
      return this;
    }

    @Override
    public DriverPerformanceDetailsScreenInjector.Component build() {
      // Throws IllegalStateException if a setter was never called; the fragment is checked before
      // the parent component.
      Preconditions.checkBuilderRequirement(fragment, DriverPerformanceDetailFragment.class);
      Preconditions.checkBuilderRequirement(parentComponent, DriverPerformanceDetailsScreenInjector.ParentComponent.class);
      // Both modules come from their no-argument constructors and cannot be supplied through the
      // builder.
      return new DriverPerformanceDetailComponent(new DriverPerformanceDetailsScreenInjector.DriverPerformanceDetailFragmentModule(), new PerformanceSummaryModule(), parentComponent, fragment);
    }
  }
}
