/*
 * A Dagger-style component that wires a BenefitsActivity. The nested Builder collects the
 * activity, the config and the environment, and build creates fresh BenefitsModule and
 * SetPinPromptModule instances. The constructor stores these and runs initialize, which builds the
 * set-pin provider graph. inject then gives the activity a presenter, built by the private provide
 * chain, and a lazy banner that draws on that graph. The only shared state is the provider fields
 * set in initialize. setPinPromptPresenterProvider is memoized, so one PinEventTracker serves both
 * the presenter chain and the banner graph.
 */
package dark;

import com.obvaria.driver.benefits.di.BenefitsModule;
import com.obvaria.driver.benefits.setpinprompt.di.SetPinPromptModule;
import com.obvaria.driver.benefits.view.BenefitsActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BenefitsActivityComponent implements BenefitsComponent {
  private final BenefitsApi.BenefitsEnvironment parentComponent;

  private final BenefitsApi.BenefitsConfig parentModule;

  private final SetPinPromptModule setPinPromptModule;

  private final BenefitsModule benefitsModule;

  private final BenefitsActivity activity;

  /**
   * Providers below are assigned only in initialize, which the constructor calls, so they stay
   * null until construction finishes.
   */
  private Provider<BenefitsApi.BenefitsEnvironment> componentProvider;

  private Provider<ValueStoreFactory> prefsProvider;

  private Provider<SetPinUseCase> managerProvider;

  private Provider<SetPinBannerPresenter> presenterProvider;

  private Provider<BenefitsApi.BenefitsConfig> moduleProvider;

  private Provider<PinFeature> setPinPromptManagerProvider;

  private Provider<ValueStore<Boolean>> currentPinStatusProvider;

  private Provider<Resettable> setPinPromptRepositoryProvider;

  private Provider<PinEventTracker> setPinPromptPresenterProvider;

  private Provider<SetPinBanner> setPinPromptInFlowBannerPresenterProvider;

  private BenefitsActivityComponent(BenefitsModule benefitsModuleParam,
      SetPinPromptModule setPinPromptModuleParam,
      BenefitsApi.BenefitsEnvironment parentComponentParam,
      BenefitsApi.BenefitsConfig parentModuleParam, BenefitsActivity activityParam) {

    this.activity = activityParam;
    this.parentComponent = parentComponentParam;
    this.parentModule = parentModuleParam;
    this.setPinPromptModule = setPinPromptModuleParam;
    this.benefitsModule = benefitsModuleParam;
    initialize(benefitsModuleParam, setPinPromptModuleParam, parentComponentParam,
        parentModuleParam, activityParam);

  }

  public static BenefitsComponent.Builder builder() {
    return new BenefitsActivityComponent.Builder();
  }

  /**
   * No private provide method caches its result. provideActivityInjectorInstance reaches this one
   * three times, through the presenter, view model and analytics builders, so its factory runs
   * once per path on each injection. Only the PinEventTracker passed in is shared, because its
   * provider is wrapped in DoubleCheck.
   */
  private PinFeature provideBenefitsManager() {
    return PinFeatureFactory.provide(setPinPromptModule, parentModule,
        setPinPromptPresenterProvider.get(), parentComponent);
  }

  private ScanMyQRAnalytics provideBenefitsRepository() {
    return ScanMyQRAnalyticsFactory.create(benefitsModule, parentComponent);
  }

  private ScanMyQRFeature provideBenefitsPresenter() {
    return BenefitsRepositoryFactory
        .provideBenefits(benefitsModule, parentModule, provideBenefitsManager(),
            provideBenefitsRepository(), parentComponent);
  }

  private VoucherAnalytics provideBenefitsApi() {
    return BenefitsComponentProvider.provideFromModule(benefitsModule, parentComponent);
  }

  /**
   * This is also reached three times per injection: by the view model, by analytics and directly.
   * Each call first re-runs provideBenefitsApi.
   */
  private VoucherSdk provideBenefitsTracker() {
    return BenefitsProvider.provideBenefits(benefitsModule, parentModule, provideBenefitsApi(),
        parentComponent);
  }

  private AnalyticsListenerAdapter provideBenefitsNavigator() {
    return AnalyticsListenerFactory.provide(benefitsModule, parentComponent);
  }

  private PayByQRSdk provideBenefitsViewModel() {
    return PayByQRSdkFactory
        .provide(benefitsModule, parentModule, provideBenefitsManager(), provideBenefitsTracker(),
            provideBenefitsNavigator(), parentComponent);
  }

  private TrackingListenerAdapter provideBenefitsService() {
    return TrackingListenerFactory.provide(benefitsModule, parentComponent);
  }

  private PulsaRouter provideBenefitsAnalytics() {
    return BenefitsFactory
        .provideInstance(benefitsModule, parentModule, provideBenefitsService(),
            provideBenefitsManager(), provideBenefitsTracker(), parentComponent);
  }

  private BoundsListener provideBenefitsConfig() {
    return BenefitsModuleFactory.provideBenefits(benefitsModule, activity);
  }

  private BenefitsPresenter provideActivityInjectorInstance() {
    // Builds the activity's presenter from every other provide method. The crash reporter is read
    // from the environment at this moment, so a null from getCrashReporter fails injection with a
    // NullPointerException carrying this message.
    return VoucherPresenterFactory.provide(benefitsModule, activity,
        parentComponent, provideBenefitsPresenter(), provideBenefitsViewModel(),
        provideBenefitsAnalytics(), provideBenefitsTracker(),
        Preconditions.checkNotNull(parentComponent.getCrashReporter(),
            "Cannot return null from a non-@Nullable component method"), provideBenefitsConfig());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BenefitsModule benefitsModuleParam,
      final SetPinPromptModule setPinPromptModuleParam,
      final BenefitsApi.BenefitsEnvironment parentComponentParam,
      final BenefitsApi.BenefitsConfig parentModuleParam, final BenefitsActivity activityParam) {

    // Order matters. Each factory captures the provider fields passed to it, so a provider must be
    // assigned before any line that uses it, or that factory would hold null.
    this.componentProvider = InstanceFactory.create(parentComponentParam);
    // DoubleCheck caches the first PinEventTracker for the life of this component. The other
    // providers here are not wrapped, so each get goes back to its factory.
    this.setPinPromptPresenterProvider = DoubleCheck.provider(SetPinPromptFactory
        .create(setPinPromptModuleParam, componentProvider));
    this.moduleProvider = InstanceFactory.create(parentModuleParam);
    this.setPinPromptManagerProvider = PinFeatureFactory
        .create(setPinPromptModuleParam, moduleProvider, setPinPromptPresenterProvider,
            componentProvider);
    // Prefs are fetched from the environment on each get, not here. A null from getPrefs therefore
    // only shows when the pin flag is first requested.
    this.prefsProvider = new BenefitsActivityComponent.ComponentProvider(parentComponentParam);
    this.currentPinStatusProvider = SetPinPromptFlagFactory
        .create(setPinPromptModuleParam, prefsProvider);
    this.setPinPromptRepositoryProvider = ResettableFactory
        .create(setPinPromptModuleParam, setPinPromptManagerProvider, currentPinStatusProvider);
    this.managerProvider = SetPinUseCaseFactory
        .create(setPinPromptModuleParam, setPinPromptRepositoryProvider);
    this.presenterProvider = SetPinPromptPresenterFactory
        .create(setPinPromptModuleParam, setPinPromptPresenterProvider, managerProvider);
    this.setPinPromptInFlowBannerPresenterProvider = SetPinInFlowBannerPresenterFactory
        .create(setPinPromptModuleParam, presenterProvider,
            setPinPromptManagerProvider);
  }

  @Override
  public void inject(BenefitsActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is built eagerly here. The banner is wrapped in DoubleCheck.lazy, so its graph
   * is walked only on the first get, and the Lazy keeps that result.
   */
  private BenefitsActivity injectActivity(BenefitsActivity instance) {
    BaseActivityMembersInjector
        .setPresenter(instance, provideActivityInjectorInstance());
    instance.setPinBanner = DoubleCheck.lazy(setPinPromptInFlowBannerPresenterProvider);
    return instance;
  }

  static final class Builder implements BenefitsComponent.Builder {
    private BenefitsActivity activity;

    private BenefitsApi.BenefitsConfig parentModule;

    private BenefitsApi.BenefitsEnvironment parentComponent;

    private Builder() {
    }

    @Override
    public BenefitsComponent.Builder activity(BenefitsActivity activity) {
      return setActivity(activity);
    }

    public BenefitsActivityComponent.Builder setActivity(BenefitsActivity activity) {
      // Setters reject null at once, and build separately checks that each one was called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BenefitsComponent.Builder module(
        BenefitsApi.BenefitsConfig module) {
      return setModule(module);
    }

    public BenefitsActivityComponent.Builder setModule(
        BenefitsApi.BenefitsConfig module) {
      this.parentModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public BenefitsComponent.Builder parentComponent(
        BenefitsApi.BenefitsEnvironment parentComponent) {
      return setParentComponent(parentComponent);
    }

    public BenefitsActivityComponent.Builder setParentComponent(
        BenefitsApi.BenefitsEnvironment parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BenefitsComponent build() {
      // All three values are required, and a missing one fails here with an exception naming its
      // class, before any module is created. Calling build twice gives two components with
      // separate modules and separate memoized providers.
      Preconditions.checkBuilderRequirement(activity, BenefitsActivity.class);
      Preconditions
          .checkBuilderRequirement(parentModule, BenefitsApi.BenefitsConfig.class);
      Preconditions
          .checkBuilderRequirement(parentComponent, BenefitsApi.BenefitsEnvironment.class);
      return new BenefitsActivityComponent(new BenefitsModule(), new SetPinPromptModule(),
          parentComponent, parentModule, activity);
    }
  }

  /**
   * Adapts the environment's getPrefs to a Provider so factories can take it like the others. It
   * holds the environment, not the result.
   */
  static class ComponentProvider implements Provider<ValueStoreFactory> {

    private final BenefitsApi.BenefitsEnvironment parentComponent;

    ComponentProvider(BenefitsApi.BenefitsEnvironment parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public ValueStoreFactory get() {
      return Preconditions.checkNotNull(parentComponent.getPrefs(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
