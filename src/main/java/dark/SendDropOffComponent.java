package dark;

import com.obvaria.driver.ulysses.dropoff.send.SendDropOffScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Per-screen injector for the send drop-off fragment. Nothing is cached: every injectScreen call
 * builds a new repository, presenter, interactor and card graph. Each dependency is also read
 * afresh on every call.
 */
public final class SendDropOffComponent implements SendDropOffScreenInjector.Component {

  private final CourierDropOffFragment screen;
  private final DropOffComponent dependencies;
  private final SendDropOffScreenInjector.SendDropOffModule module;

  private SendDropOffComponent(SendDropOffScreenInjector.SendDropOffModule module, DropOffComponent dependencies, CourierDropOffFragment screen) {
    this.screen = screen;
    this.dependencies = dependencies;
    this.module = module;
  }

  public static SendDropOffScreenInjector.Component.Builder builder() {
    return new SendDropOffComponentBuilder();
  }

  /**
   * Every dependency getter is null-checked. A null return throws NullPointerException with the
   * message shown, which aborts the whole graph.
   */
  private SendLegFlow createRepository() {
    return SendDropOffFlowProvider.provideSendFlow(
            module,
            Preconditions.checkNotNull(dependencies.getApiService(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getEventBus(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getCacheStore(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getRemoteConfig(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDriverStatus(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getErrorReporter(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new repository on each call, so no two presenters share one.
   */
  private SendLegEndpoint createPresenter() {
    return SendLegEndpointProvider.provideSendEndpoint(
            module,
            createRepository(),
            Preconditions.checkNotNull(dependencies.getBookingRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getSessionStore(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getTimeProvider(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getCrashReporter(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getStringResolver(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getOrderRouter(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getAuthService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a freshly built presenter. getPreferences, getOrderRouter, getDriverStatus and others
   * are read again here rather than reused from createPresenter.
   */
  private FoodDropOffPresenter2 createInteractor() {
    return SendDropOffUseCaseProvider.provideSendUseCase(
            module,
            screen,
            createPresenter(),
            Preconditions.checkNotNull(dependencies.getBookingState(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getPermissions(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getClock(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getResources(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getSettings(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getPreferences(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getNotifications(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getLocationProvider(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getMapsUsecase(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getOrderRouter(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getTopUpUsecase(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDriverStatus(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getCrashReporter(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDropOffUsecase(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getChatProvider(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDriverProfile(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getFlowController(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getFeatureConfig(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Mapper from badge entities to badges, built from the driver profile. Only createConfig uses
   * it.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> createProvider() {
    return SendDropOffMapperProvider.provideMapper(module, Preconditions.checkNotNull(dependencies.getDriverProfile(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentDetailsFactory createConfig() {
    return SendDropOffFlowFactory.provideSendFlowFactory(
            module,
            screen,
            Preconditions.checkNotNull(dependencies.getDriverStatus(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getBreakRepository(), "Cannot return null from a non-@Nullable component method"), createProvider());
  }

  /**
   * Card chain: createCoordinator calls createConfig, which calls createProvider, and each step
   * builds new instances.
   */
  private PaymentDetailsWidget createCoordinator() {
    return SendCardProvider.provideSendCard(
            module,
            screen,
            Preconditions.checkNotNull(dependencies.getDriverStatus(), "Cannot return null from a non-@Nullable component method"), createConfig());
  }

  @Override
  public void injectScreen(CourierDropOffFragment screen) {
    injectMembers(screen);
  }

  /**
   * Fields are set in this order. If a getter returns null midway, the fragment keeps the fields
   * injected so far and the rest stay unset.
   */
  private CourierDropOffFragment injectMembers(CourierDropOffFragment instance) {
    // The interactor graph is built first, so its null checks run before any other field is set.
    MembersInjector2.injectPresenter(instance, createInteractor());
    MembersInjector2.injectStatusRepository(instance, Preconditions.checkNotNull(dependencies.getStatusRepository(), "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.injectSendCardDependency(instance, Preconditions.checkNotNull(dependencies.getSendCardDependency(), "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.injectDriverStatus(instance, Preconditions.checkNotNull(dependencies.getDriverStatus(), "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.injectLayout(instance, Preconditions.checkNotNull(dependencies.getSettings(), "Cannot return null from a non-@Nullable component method"));
    MembersInjector2.injectEvents(instance, Preconditions.checkNotNull(dependencies.getPaymentFactory(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectSession(instance, Preconditions.checkNotNull(dependencies.getTripFlow(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectFlow(instance, Preconditions.checkNotNull(dependencies.getOrderDetails(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectLocationProvider(instance, Preconditions.checkNotNull(dependencies.getLocationProvider(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.injectChatProvider(instance, Preconditions.checkNotNull(dependencies.getChatProvider(), "Cannot return null from a non-@Nullable component method"));
    // The card is built last, with its own fresh config and mapper.
    DropOffFragmentInjector.injectCard(instance, createCoordinator());
    return instance;
  }

  /**
   * Collects the two required inputs. The private constructor makes builder() the only way to get
   * one.
   */
  static final class SendDropOffComponentBuilder implements SendDropOffScreenInjector.Component.Builder {
    private DropOffComponent dependencies;
    private CourierDropOffFragment screen;

    private SendDropOffComponentBuilder() {
    }

    @Override
    public SendDropOffScreenInjector.Component.Builder setDependencies(DropOffComponent component) {
      // The interface setters delegate to versions that return the concrete builder type.
      return this.setDependencies2(component);
    }

    @Override
    public SendDropOffScreenInjector.Component.Builder setScreen(CourierDropOffFragment fragment) {
      return this.setScreen2(fragment);
    }


    public SendDropOffComponentBuilder setScreen2(CourierDropOffFragment screen) {
      // Null is rejected when set, not later at build.
      this.screen = Preconditions.checkNotNull(screen);
      return this;
    }

    public SendDropOffComponentBuilder setDependencies2(DropOffComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public SendDropOffScreenInjector.Component build() {
      // Both inputs are required. build throws IllegalStateException naming the missing type if
      // either setter was never called.
      Preconditions.checkBuilderRequirement(this.screen, CourierDropOffFragment.class);
      Preconditions.checkBuilderRequirement(this.dependencies, DropOffComponent.class);
      // A new module instance is created for each component built.
      return new SendDropOffComponent(new SendDropOffScreenInjector.SendDropOffModule(), this.dependencies, this.screen);
    }
  }
}
