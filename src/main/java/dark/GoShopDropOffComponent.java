/*
 * Builds the object graph for the GoShop drop-off screen and injects it into a GoShopFragment.
 * Every outside dependency comes from the DropOffComponent given to the builder, is checked
 * non-null, and is combined through static factory methods over the GoShopDropOffModule.
 * provideState feeds providePresenter, which feeds provideInteractor, and provideRouter feeds
 * provideCommon, which feeds provideNavigator. Nothing is cached, so each inject call builds fresh
 * instances of every provided object.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.goshop.GoShopDropOffScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class GoShopDropOffComponent implements GoShopDropOffScreenInjector.Component {
  /**
   * Source of every outside dependency; Preconditions.checkNotNull throws a NullPointerException
   * carrying the given message when a getter returns null.
   */
  private final DropOffComponent appComponent;

  /**
   * The fragment being injected; it is also passed into the interactor, screen-state and navigator
   * factories.
   */
  private final GoShopFragment shoppingScreen;

  /**
   * Created fresh in Builder.build and passed as the first argument to every factory method.
   */
  private final GoShopDropOffScreenInjector.GoShopDropOffModule module;

  private GoShopDropOffComponent(GoShopDropOffScreenInjector.GoShopDropOffModule module, DropOffComponent appComponent, GoShopFragment shoppingScreenParam) {
    this.shoppingScreen = shoppingScreenParam;
    this.appComponent = appComponent;
    this.module = module;
  }

  /**
   * Set the app component and the shopping screen on the returned builder, then call build.
   */
  public static GoShopDropOffScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the OrderRepository from five app-component dependencies; providePresenter calls this,
   * so each presenter gets its own repository.
   */
  private OrderRepository provideState() {
    return GoShopScreenComponentFactory.provideScreen(module,
        Preconditions.checkNotNull(appComponent.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getLocationCache(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getBookingService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getOrderDetailRepository2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Joins a fresh OrderRepository from provideState with twelve app-component dependencies into
   * the DropOffStateStore; PresenterProvider's static method also rejects a null module result.
   */
  private DropOffStateStore providePresenter() {
    return PresenterProvider.providePresenter(module,
        provideState(),
        Preconditions.checkNotNull(appComponent.getProfileRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getObjectCache(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getCacheStore(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getCrashReporter(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the DropOffCardPresenter from the fragment, a fresh DropOffStateStore and many
   * app-component dependencies. Some of them, such as getConversationViewModel,
   * getNavigationLocationListener, getBookingRepository2 and getDriverStatusStore2, are also
   * fetched separately for the presenter.
   */
  private DropOffCardPresenter provideInteractor() {
    return GoShopFragmentFactory.provideFragment(module,
        shoppingScreen,
        providePresenter(),
        Preconditions.checkNotNull(appComponent.getRouteRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getTopUpGateway(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getOnBoardingSteps(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getLocationReporter(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The badge map needs only the resource provider; its result feeds provideCommon.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> provideRouter() {
    return GoShopUrlProviderFactory.provideUrl(module,
        Preconditions.checkNotNull(appComponent.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the PaymentDetailsFactory from the fragment, the booking and order-information
   * repositories, and the badge map from provideRouter.
   */
  private PaymentDetailsFactory provideCommon() {
    return ScreenStateProvider.provideScreenState(module,
        shoppingScreen,
        Preconditions.checkNotNull(appComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"),
        provideRouter());
  }

  /**
   * Wraps the factory from provideCommon into the PaymentDetailsWidget that injectInto sets last
   * on the fragment.
   */
  private PaymentDetailsWidget provideNavigator() {
    return RouterProvider.provideRouter(module,
        shoppingScreen,
        Preconditions.checkNotNull(appComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
        provideCommon());
  }

  /**
   * The fragment is filled in place, so the value injectInto returns is dropped.
   */
  @Override
  public void inject(GoShopFragment shoppingScreen) {
    injectInto(shoppingScreen);
  }

  /**
   * Sets the fragment's members in order: the interactor first, then the state router, chat
   * presenter, repositories and screen state through ReflectiveMembersInjector, then the
   * DropOffFragmentInjector setters, ending with the payment details widget. A null from the app
   * component throws part way, leaving earlier members already set.
   */
  private GoShopFragment injectInto(GoShopFragment instance) {
    ReflectiveMembersInjector.injectMembers(instance, provideInteractor());
    ReflectiveMembersInjector.bindView(instance, Preconditions.checkNotNull(appComponent.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.bindView(instance, Preconditions.checkNotNull(appComponent.getChatPresenter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.bindView(instance, Preconditions.checkNotNull(appComponent.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.bindPresenter(instance, Preconditions.checkNotNull(appComponent.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.bindState(instance, Preconditions.checkNotNull(appComponent.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setLegacyBookingTransformer(instance, Preconditions.checkNotNull(appComponent.getTransportBookingFetcher(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setAndroidUtils(instance, Preconditions.checkNotNull(appComponent.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setAnalyticsHelper(instance, Preconditions.checkNotNull(appComponent.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setFeatureToggles(instance, Preconditions.checkNotNull(appComponent.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setPaymentDetailsComponent(instance, provideNavigator());
    return instance;
  }

  /**
   * Collects the two required inputs; both setters reject null at once, and build rejects one that
   * was never set.
   */
  static final class Builder implements GoShopDropOffScreenInjector.Component.Builder {
    private DropOffComponent appComponent;

    private GoShopFragment shoppingScreen;

    private Builder() {
    }

    /**
     * The interface setters forward to the with* methods, so both paths share the same null check.
     */
    @Override
    public GoShopDropOffScreenInjector.Component.Builder setAppComponent(DropOffComponent appComponent) {
      return withAppComponent(appComponent);
    }

    @Override
    public GoShopDropOffScreenInjector.Component.Builder setShoppingScreen(GoShopFragment shoppingScreen) {
      return withShoppingScreen(shoppingScreen);
    }

    public Builder withShoppingScreen(GoShopFragment shoppingScreen) {
      this.shoppingScreen = Preconditions.checkNotNull(shoppingScreen);
      return this;
    }

    public Builder withAppComponent(DropOffComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GoShopDropOffScreenInjector.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called; the fragment is checked before the app component.
      Preconditions.checkBuilderRequirement(shoppingScreen, GoShopFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, DropOffComponent.class);
      // A new module is created for each build, so no two components share one.
      return new GoShopDropOffComponent(new GoShopDropOffScreenInjector.GoShopDropOffModule(), appComponent, shoppingScreen);
    }
  }
}
