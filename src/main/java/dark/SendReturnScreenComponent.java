package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffRepoModule;
import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffUseCaseModule;
import com.obvaria.driver.ulysses.dropoff.send.returnPackage.SendReturnScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Holds no cached objects, so every injection builds a fresh presenter, use cases, endpoints and
 * widget graph, and re-reads each parent getter.
 */
public final class SendReturnScreenComponent implements SendReturnScreenInjector.Component {
  private final SendReturnFragment fragment;

  private final DropOffScreen dependencies;

  private final SendReturnScreenInjector.SendReturnModule sendReturnModule;

  private final KilatDropOffUseCaseModule useCaseModule;

  private final KilatDropOffRepoModule repoModule;

  /**
   * Parameter order differs from field order. The assignments go by name, so reordering them is
   * harmless.
   */
  private SendReturnScreenComponent(
      SendReturnScreenInjector.SendReturnModule sendReturnModuleParam,
      KilatDropOffUseCaseModule useCaseModuleParam,
      KilatDropOffRepoModule repoModuleParam,
      DropOffScreen dependenciesParam, 
      SendReturnFragment fragmentParam) {
    this.fragment = fragmentParam;
    this.dependencies = dependenciesParam;
    this.sendReturnModule = sendReturnModuleParam;
    this.repoModule = repoModuleParam;
    this.useCaseModule = useCaseModuleParam;
  }

  public static SendReturnScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  private SendLegFlow createSendLegFlow() {
    // Each parent value goes through checkNotNull, so a null from the parent stops the build here
    // instead of reaching a provider.
    return SendReturnUseCaseProvider2.provideUseCase(sendReturnModule, Preconditions.checkNotNull(dependencies.getApiClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getSchedulers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getSessionInfo(), "Cannot return null from a non-@Nullable component method"));
  }

  private SendLegEndpoint createSendLegEndpoint() {
    return SendReturnScreenProvider2.provideSendReturnScreen(sendReturnModule, createSendLegFlow(), Preconditions.checkNotNull(dependencies.getTokenStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPermissions(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getStringResolver(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getEventBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getImageLoader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getClock(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNetworkState(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Analytics, schedulers, remote config, resources and session info are read from the parent
   * again here, separate from the send-leg flow.
   */
  private RouteEndpoint createRouteEndpoint() {
    return RepositoryFactory.provideRepository(repoModule, Preconditions.checkNotNull(dependencies.getDriverStatus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getSchedulers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getLocationProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getSessionInfo(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The route endpoint is created inside this call, so each use case gets its own repository.
   */
  private DropOffUseCase createDropOffUseCase() {
    return KilatDropOffUseCaseFactory.provideUseCase(useCaseModule, createRouteEndpoint(), Preconditions.checkNotNull(dependencies.getTokenStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPermissions(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getStringResolver(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getEventBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getImageLoader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getClock(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNetworkState(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * One call builds a whole tree: a send-leg endpoint with its own flow, plus a drop-off use case
   * with its own route endpoint.
   */
  private ActiveBookingPresenter createActiveBookingPresenter() {
    // The fragment is handed to the provider, so the presenter is tied to the one fragment this
    // component was built with.
    return SendReturnComponentProvider.providePresenter(sendReturnModule, fragment, createSendLegEndpoint(), Preconditions.checkNotNull(dependencies.getTripFlow(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getMessageProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTimeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBackend(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getMapsHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getOrderRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getEventBus(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingLog(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getLocationProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getCurrencyFormatter(), "Cannot return null from a non-@Nullable component method"), createDropOffUseCase(), Preconditions.checkNotNull(dependencies.getUserProfile(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getCameraHelper(), "Cannot return null from a non-@Nullable component method"));
  }

  private BookingSummaryMap<BadgeEntity, BaseBadge> createRequestMap() {
    return SendReturnMapProvider.provideMapScreen(sendReturnModule, Preconditions.checkNotNull(dependencies.getLocationProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentDetailsFactory createPaymentDetailsFactory() {
    return SendReturnUseCaseProvider.provideUseCase(sendReturnModule, fragment, Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getCrashReporter(), "Cannot return null from a non-@Nullable component method"), createRequestMap());
  }

  /**
   * The widget depends on a payment factory, which depends on the request map. Each call rebuilds
   * all three.
   */
  private PaymentDetailsWidget createPaymentDetailsWidget() {
    return SendReturnRouterProvider.provideRouter(sendReturnModule, fragment, Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"), createPaymentDetailsFactory());
  }

  @Override
  public void inject(SendReturnFragment fragment) {
    // The configured fragment is returned by injectComponent and then discarded.
    injectComponent(fragment);
  }

  /**
   * The presenter and payment widget are built from the fragment given to the builder, not from
   * this instance, so injecting a different fragment binds those two to the builder's fragment.
   */
  private SendReturnFragment injectComponent(SendReturnFragment instance) {
    // The presenter goes in first. Each later value is fetched from the parent again, so getters
    // called here and in the create methods, such as analytics, may yield separate objects unless
    // the parent reuses one.
    MembersInjector2.injectMembers(instance, createActiveBookingPresenter());
    MembersInjector2.injectSessionTokenStore(instance, Preconditions.checkNotNull(dependencies.getSessionTokenStore(), "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.injectHttpClient(instance, Preconditions.checkNotNull(dependencies.getHttpClient(), "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.injectAnalytics(instance, Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.injectAdapter(instance, Preconditions.checkNotNull(dependencies.getTimeProvider(), "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.injectCallbacks(instance, Preconditions.checkNotNull(dependencies.getGeocoder(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectFragment(instance,  Preconditions.checkNotNull(dependencies.getContext(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectPresenter(instance,  Preconditions.checkNotNull(dependencies.getCache(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectDatabase(instance, Preconditions.checkNotNull(dependencies.getDatabase(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectConfig(instance, Preconditions.checkNotNull(dependencies.getConfig(), "Cannot return null from a non-@Nullable component method"));
    // The widget chain is built last and creates its own request map and payment factory on each
    // injection.
    DropOffFragmentInjector.injectPaymentDetailsWidget(instance, createPaymentDetailsWidget());
    return instance;
  }

  /**
   * Used only through builder(). The constructor is private, so each builder starts with both
   * fields unset.
   */
  static final class Builder implements SendReturnScreenInjector.Component.Builder {
    private DropOffScreen dependencies;

    private SendReturnFragment component;

    private Builder() {
    }

    public Builder setComponent(SendReturnFragment fragment) {
      // A null fragment is rejected as soon as it is set, not deferred to build.
      this.component = Preconditions.checkNotNull(fragment);
      return this;
    }

    public Builder setDependencies(DropOffScreen dependencies) {
      // A null parent is rejected as soon as it is set.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public SendReturnScreenInjector.Component build() {
      // The fragment and the parent must both be set before building, in either order.
      Preconditions.checkBuilderRequirement(component, SendReturnFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, DropOffScreen.class);
      // Each build gets new module instances, so no module state is shared between components.
      return new SendReturnScreenComponent(
          new SendReturnScreenInjector.SendReturnModule(),
          new KilatDropOffUseCaseModule(),
          new KilatDropOffRepoModule(),
          dependencies,
          component);
    }

    @Override
    public SendReturnScreenInjector.Component.Builder withParent(DropOffScreen dependencies) {
      return setDependencies(dependencies);
    }

    @Override
    public SendReturnScreenInjector.Component.Builder withScreen(SendReturnFragment fragment) {
      return setComponent(fragment);
    }
  }
}
