/*
 * Wires a SendReturnFragment to its collaborators. The builder collects the fragment and a parent
 * DropOffComponent, creates three fresh module instances and passes them to the private
 * constructor. inject then builds a presenter, a drop-off use case and a payment details widget
 * through chains of private factory methods and writes them, plus further parent values, into the
 * fragment. Each factory method reads its inputs from the parent and null-checks each one with
 * Preconditions. Nothing built here is kept in a field, so every inject call builds new objects,
 * and only the fragment, the parent and the modules are shared between calls.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffRepoModule;
import com.obvaria.driver.ulysses.dropoff.kilat.di.KilatDropOffUseCaseModule;
import com.obvaria.driver.ulysses.dropoff.send.returnPackage.SendReturnScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Instances come only from builder(), because the constructor is private and build() is the only
 * caller.
 */
public final class SendReturnScreenComponent implements SendReturnScreenInjector.Component {
  /**
   * The fragment given to the builder, passed to the presenter, use case and router providers.
   * inject writes into its own parameter, and the code does not check that the two are the same
   * object.
   */
  private final SendReturnFragment fragment;

  /**
   * The parent every provider input is read from. Each getter result goes through checkNotNull,
   * which throws NullPointerException with the given message when a getter returns null.
   */
  private final DropOffComponent dependencies;

  /**
   * Created new by build() and passed as the first argument to the send-return providers, never
   * read for anything else.
   */
  private final SendReturnScreenInjector.SendReturnModule sendReturnModule;

  /**
   * Used only by createDropOffUseCase.
   */
  private final KilatDropOffUseCaseModule useCaseModule;

  /**
   * Used only by createRouteEndpoint.
   */
  private final KilatDropOffRepoModule repoModule;

  /**
   * The parameter order differs from the field order. build() passes the modules first and the
   * parent and fragment last, so a change here must match that call.
   */
  private SendReturnScreenComponent(
      SendReturnScreenInjector.SendReturnModule sendReturnModuleParam,
      KilatDropOffUseCaseModule useCaseModuleParam,
      KilatDropOffRepoModule repoModuleParam,
      DropOffComponent dependenciesParam, 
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

  /**
   * Combines the send-return module with six parent values. Each call reads them again, and
   * createSendLegEndpoint is its only caller.
   */
  private SendLegFlow createSendLegFlow() {
    return SendReturnRepositoryProvider.provideUseCase(sendReturnModule, Preconditions.checkNotNull(dependencies.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getOrderDetailRepository2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a fresh send-leg flow first, then adds ten parent values. createActiveBookingPresenter
   * is the only caller, so every presenter gets its own flow and endpoint.
   */
  private SendLegEndpoint createSendLegEndpoint() {
    return SendReturnInteractorProvider.provideSendReturnScreen(sendReturnModule, createSendLegFlow(), Preconditions.checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getObjectCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getCacheStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getCrashReporter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The Kilat legs' endpoint over the route API, read from the parent again here, separate from
   * the send-leg flow.
   */
  private RouteEndpoint createRouteEndpoint() {
    // The route service is made by the parent's network factory for RouteApi.class and passed as
    // the second argument. Booking error mapper and location cache are in the opposite order to
    // createSendLegFlow, because each provider fixes its own parameter order.
    return RepositoryFactory.provideRepository(repoModule, NetworkFactory.createService$default(Preconditions.checkNotNull(dependencies.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"), null, null, RouteApi.class, 3, null), Preconditions.checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getOrderDetailRepository2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Puts the route endpoint together with eleven parent values. createRouteEndpoint runs before
   * any of these getters, because Java evaluates arguments left to right.
   */
  private DropOffUseCase createDropOffUseCase() {
    return KilatDropOffUseCaseFactory.provideUseCase(useCaseModule, createRouteEndpoint(), Preconditions.checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getObjectCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getCacheStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getCrashReporter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds both subgraphs: the send-leg endpoint as the third argument and the drop-off use case
   * near the end. In left-to-right order, a null from getRouteRepository stops the call after the
   * endpoint is built but before the use case is. Because of this chain, one inject reads the
   * network factory twice, once for the flow and once for the route service.
   */
  private ActiveBookingPresenter createActiveBookingPresenter() {
    return SendReturnComponentProvider.providePresenter(sendReturnModule, fragment, createSendLegEndpoint(), Preconditions.checkNotNull(dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTopUpGateway(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getOnBoardingSteps(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getLocationReporter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"), createDropOffUseCase(), Preconditions.checkNotNull(dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getInputTypeProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The badge map needs only the module and the resource provider, and createPaymentDetailsFactory
   * is its only consumer.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> createRequestMap() {
    return SendReturnMapProvider.provideMapScreen(sendReturnModule, Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Middle of the map, factory, widget chain. It receives the stored fragment, two repositories
   * and a new map.
   */
  private PaymentDetailsFactory createPaymentDetailsFactory() {
    return SendReturnUseCaseProvider.provideUseCase(sendReturnModule, fragment, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), createRequestMap());
  }

  /**
   * End of that chain. Each call builds a new map and factory beneath the widget.
   */
  private PaymentDetailsWidget createPaymentDetailsWidget() {
    return SendReturnRouterProvider.provideRouter(sendReturnModule, fragment, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), createPaymentDetailsFactory());
  }

  /**
   * Delegates to injectComponent and drops the returned fragment.
   */
  @Override
  public void inject(SendReturnFragment fragment) {
    injectComponent(fragment);
  }

  /**
   * Writes eleven values, six through ReflectiveMembersInjector and five through
   * DropOffFragmentInjector. If a null check throws partway through, the values written before it
   * stay in the fragment and the rest are never set.
   */
  private SendReturnFragment injectComponent(SendReturnFragment instance) {
    // The presenter goes in first. Each later value is fetched from the parent again.
    ReflectiveMembersInjector.injectPresenter(instance, createActiveBookingPresenter());
    // The parent's booking state router is written through the status repository setter, which is
    // a different name from the getter.
    ReflectiveMembersInjector.injectStatusRepository(instance, Preconditions.checkNotNull(dependencies.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectSendCardDependency(instance, Preconditions.checkNotNull(dependencies.getChatPresenter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectDriverStatus(instance, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectLayout(instance, Preconditions.checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectEvents(instance, Preconditions.checkNotNull(dependencies.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
    // Values from here on go through DropOffFragmentInjector setters rather than the reflective
    // injector.
    DropOffFragmentInjector.setLegacyBookingTransformer(instance, Preconditions.checkNotNull(dependencies.getTransportBookingFetcher(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setAndroidUtils(instance, Preconditions.checkNotNull(dependencies.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setAnalyticsHelper(instance, Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setFeatureToggles(instance, Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
    // Written last, so the map, factory and widget are built only after every earlier write has
    // succeeded.
    DropOffFragmentInjector.setPaymentDetailsComponent(instance, createPaymentDetailsWidget());
    return instance;
  }

  /**
   * Holds the fragment and parent until build(). The withScreen and withParent interface methods
   * reuse the set methods, so both paths apply the same null check.
   */
  static final class Builder implements SendReturnScreenInjector.Component.Builder {
    private DropOffComponent dependencies;

    /**
     * Holds the fragment, not a component, despite the field name.
     */
    private SendReturnFragment component;

    private Builder() {
    }

    public Builder setComponent(SendReturnFragment fragment) {
      // Rejects null at set time with NullPointerException. A second call replaces the earlier
      // value.
      this.component = Preconditions.checkNotNull(fragment);
      return this;
    }

    public Builder setDependencies(DropOffComponent dependencies) {
      // Same rule as setComponent: null throws right away, and a repeat call overwrites.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public SendReturnScreenInjector.Component build() {
      Preconditions.checkBuilderRequirement(component, SendReturnFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, DropOffComponent.class);
      // The modules are built here with no arguments, so callers cannot supply their own.
      return new SendReturnScreenComponent(
          new SendReturnScreenInjector.SendReturnModule(),
          new KilatDropOffUseCaseModule(),
          new KilatDropOffRepoModule(),
          dependencies,
          component);
    }

    @Override
    public SendReturnScreenInjector.Component.Builder withParent(DropOffComponent dependencies) {
      return setDependencies(dependencies);
    }

    @Override
    public SendReturnScreenInjector.Component.Builder withScreen(SendReturnFragment fragment) {
      return setComponent(fragment);
    }
  }
}
