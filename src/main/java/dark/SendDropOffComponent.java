/*
 * Assembles the objects that the courier drop-off screen needs and sets them on a
 * CourierDropOffFragment. A builder collects a fragment and a DropOffComponent, and build wraps
 * them with a new SendDropOffModule. When injectScreen runs, injectMembers drives two chains of
 * private factory methods: repository into presenter into interactor, and mapper into payment
 * config into payment widget. All other collaborators come from DropOffComponent getters. Nothing
 * is cached, so each injection builds fresh instances of every chained object.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.send.SendDropOffScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class SendDropOffComponent implements SendDropOffScreenInjector.Component {

  /**
   * The fragment given to the builder, passed into the interactor, config and card providers. It
   * can differ from the instance later passed to injectScreen, which is the one whose fields get
   * set.
   */
  private final CourierDropOffFragment screen;
  /**
   * Source of every outside collaborator. Each getter result is wrapped in checkNotNull, so a null
   * from any getter throws a NullPointerException with the shared message while injection is
   * running.
   */
  private final DropOffComponent dependencies;
  /**
   * Created fresh in build and passed as the first argument to every provider call in this class.
   */
  private final SendDropOffScreenInjector.SendDropOffModule module;

  /**
   * Private so instances come only from the builder, whose setters and build have already rejected
   * a null or unset screen and dependencies.
   */
  private SendDropOffComponent(SendDropOffScreenInjector.SendDropOffModule module, DropOffComponent dependencies, CourierDropOffFragment screen) {
    this.screen = screen;
    this.dependencies = dependencies;
    this.module = module;
  }

  public static SendDropOffScreenInjector.Component.Builder builder() {
    return new SendDropOffComponentBuilder();
  }

  /**
   * Bottom of the presenter chain. It is called only from createPresenter, so each presenter
   * receives its own SendLegFlow built from the network, location, booking and order-detail
   * collaborators.
   */
  private SendLegFlow createRepository() {
    return SendDropOffFlowProvider.provideSendFlow(
            module,
            Preconditions.checkNotNull(dependencies.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getOrderDetailRepository2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new repository through createRepository on every call, then adds error handling,
   * caching, driver status, break preferences, crash reporting and navigation collaborators.
   */
  private SendLegEndpoint createPresenter() {
    return SendLegEndpointProvider.provideSendEndpoint(
            module,
            createRepository(),
            Preconditions.checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getObjectCache(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getCacheStore(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getCrashReporter(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a freshly built presenter. getConversationViewModel, getNavigationLocationListener, getDriverStatusStore2 and others
   * are read again here rather than reused from createPresenter.
   */
  private CourierDropOffPresenter createInteractor() {
    // Java evaluates these arguments left to right, so createPresenter and its repository are
    // fully built before getRouteRepository and the later getters run. A null from any later
    // getter is therefore detected only after those objects exist.
    return SendDropOffUseCaseProvider.provideSendUseCase(
            module,
            screen,
            createPresenter(),
            Preconditions.checkNotNull(dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getTopUpGateway(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getOnBoardingSteps(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getLocationReporter(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Leaf of the payment chain, called only from createConfig. It turns badge entities into badges
   * using the resource provider.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> createProvider() {
    return SendDropOffMapperProvider.provideMapper(module, Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Middle of the payment chain. It combines the screen, the booking and order-information
   * repositories, and a mapper newly built by createProvider.
   */
  private PaymentDetailsFactory createConfig() {
    return SendDropOffFlowFactory.provideSendFlowFactory(
            module,
            screen,
            Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), createProvider());
  }

  /**
   * Top of the payment chain. It builds a new config, and through it a new mapper, then creates
   * the card that injectMembers sets as the fragment's payment details component.
   */
  private PaymentDetailsWidget createCoordinator() {
    return SendCardProvider.provideSendCard(
            module,
            screen,
            Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), createConfig());
  }

  /**
   * Interface entry point. The fragment passed here receives the fields, and the instance that
   * injectMembers returns is not used.
   */
  @Override
  public void injectScreen(CourierDropOffFragment screen) {
    injectMembers(screen);
  }

  /**
   * Sets fields in a fixed order, with the presenter first and the payment details last. A null
   * getter result stops the method partway, leaving earlier fields set. For example, if
   * getPriceScreenState returns null, the presenter, status repository, send-card dependency,
   * driver status and layout are already set, while events and every field after it stay unset.
   */
  private CourierDropOffFragment injectMembers(CourierDropOffFragment instance) {
    // Builds the whole interactor, presenter and repository chain at this point, three provider
    // calls deep.
    ReflectiveMembersInjector.injectPresenter(instance, createInteractor());
    ReflectiveMembersInjector.injectStatusRepository(instance, Preconditions.checkNotNull(dependencies.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectSendCardDependency(instance, Preconditions.checkNotNull(dependencies.getChatPresenter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectDriverStatus(instance, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectLayout(instance, Preconditions.checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectEvents(instance, Preconditions.checkNotNull(dependencies.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setLegacyBookingTransformer(instance, Preconditions.checkNotNull(dependencies.getTransportBookingFetcher(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setAndroidUtils(instance, Preconditions.checkNotNull(dependencies.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setAnalyticsHelper(instance, Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setFeatureToggles(instance, Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
    // Builds the card, config and mapper chain anew on every injection.
    DropOffFragmentInjector.setPaymentDetailsComponent(instance, createCoordinator());
    return instance;
  }

  /**
   * Setters reject a null argument at once, and build rejects any field whose setter was never
   * called.
   */
  static final class SendDropOffComponentBuilder implements SendDropOffScreenInjector.Component.Builder {
    private DropOffComponent dependencies;
    private CourierDropOffFragment screen;

    private SendDropOffComponentBuilder() {
    }

    /**
     * Delegates to setDependencies2 and returns the same builder, typed as the interface.
     */
    @Override
    public SendDropOffScreenInjector.Component.Builder setDependencies(DropOffComponent component) {
      return this.setDependencies2(component);
    }

    @Override
    public SendDropOffScreenInjector.Component.Builder setScreen(CourierDropOffFragment fragment) {
      return this.setScreen2(fragment);
    }


    /**
     * checkNotNull throws a NullPointerException for a null argument, so the builder never holds
     * an explicitly null screen. The concrete return type allows chaining.
     */
    public SendDropOffComponentBuilder setScreen2(CourierDropOffFragment screen) {
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    /**
     * Same rule as setScreen2. Calling it again replaces the earlier component.
     */
    public SendDropOffComponentBuilder setDependencies2(DropOffComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public SendDropOffScreenInjector.Component build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class whose setter was
      // never called. The screen is checked first, so when both are missing, the error names
      // CourierDropOffFragment.
      Preconditions.checkBuilderRequirement(this.screen, CourierDropOffFragment.class);
      Preconditions.checkBuilderRequirement(this.dependencies, DropOffComponent.class);
      // The module takes no arguments and is created per build, so each component owns its own
      // module.
      return new SendDropOffComponent(new SendDropOffScreenInjector.SendDropOffModule(), this.dependencies, this.screen);
    }
  }
}
