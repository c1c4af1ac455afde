/*
 * Builds and injects the object graph for a food drop-off fragment. The Builder collects the
 * fragment and a parent DropOffComponent, and build() pairs them with a new FoodDropOffModule held
 * in final fields. inject() runs two chains of private provide methods: provideRepository feeds
 * provideUsecase, which feeds provideOrderPresenter, and provideFoodDropOffListener feeds
 * provideCartUsecase, which feeds provideOrderEvents. None of the results is cached, so each
 * inject call builds new objects and asks the parent again for every dependency; a null from any
 * parent getter fails with the non-@Nullable message.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.shopping.food.FoodDropOffScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

/**
 * Field names differ from the types they hold: screen is the fragment, dependencies is the parent
 * component and module is the screen module.
 */
public final class FoodDropOffComponent implements FoodDropOffScreenInjector.Component {
  /**
   * This is the fragment the Builder received, and it is what every provider gets as its screen
   * argument; inject() sets fields on its own argument, which is a separate reference from this
   * one.
   */
  private final FoodDropOffFragment screen;

  /**
   * Every dependency that does not come from the module is read through this parent's getters at
   * the moment a provide method runs; nothing from it is stored here.
   */
  private final DropOffComponent dependencies;

  /**
   * Created once in build() and passed first to every static provider, so all provide methods of
   * this component run on the same module instance.
   */
  private final FoodDropOffScreenInjector.FoodDropOffModule module;

  /**
   * Reached only from Builder.build(), which has already rejected a missing fragment or parent.
   */
  private FoodDropOffComponent(FoodDropOffScreenInjector.FoodDropOffModule foodDropOffModule,
      DropOffComponent dropOffComponent, FoodDropOffFragment foodDropOffFragment) {
    this.screen = foodDropOffFragment;
    this.dependencies = dropOffComponent;
    this.module = foodDropOffModule;
  }

  /**
   * Callers set both the screen and the parent on the returned builder before calling build().
   */
  public static FoodDropOffScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Reads five parent dependencies, null-checks each one and passes them with the module to the
   * static repository provider, which also rejects a null from the module. The order is the
   * provider's parameter order: network factory, location cache, error mapper, booking service,
   * order detail repository.
   */
  private FoodDropOffRepository provideRepository() {
    return FoodDropOffRepositoryProvider
        .provideFoodDropOffRepository(module,
            Preconditions.checkNotNull(dependencies.getNetworkFactory(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getLocationCache(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getBookingErrorMapper(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getBookingService(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getOrderDetailRepository2(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the LegEndpoint from a fresh repository plus twelve parent dependencies.
   * provideRepository is called inside, so each LegEndpoint gets its own repository instance.
   */
  private LegEndpoint provideUsecase() {
    return LegEndpointFactory
        .provideLegEndpoint(module, provideRepository(),
            Preconditions.checkNotNull(dependencies.getProfileRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getErrorHandler(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getObjectCache(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getCacheStore(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDriverStatusController(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getTakeABreakPreferences(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getCrashReporter(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getNavigationController(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Argument order must match FoodDropOffPresenterProvider.provideFoodDropOffPresenter exactly.
   * ConversationViewModel, NavigationLocationListener, LocalBookingRepository and DriverStatusStore2
   * are also read in provideUsecase, so the parent is asked for each of them once per consumer.
   */
  private FoodDropOffPresenter provideOrderPresenter() {
    // The module and fragment come first, then the parent dependencies. The LegEndpoint from
    // provideUsecase fills the twelfth dependency slot, and getBookingRepository3 fills the
    // DriverSessionRepository slot.
    return FoodDropOffPresenterProvider
        .provideFoodDropOffPresenter(module, screen,
            Preconditions.checkNotNull(dependencies.getCourierCancellationApi(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getActiveBookingProvider(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getRouteRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getGeofenceValidator(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getTopUpGateway(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getConversationViewModel(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getOnBoardingSteps(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDriverSessionState(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getNavigationLocationListener(), "Cannot return null from a non-@Nullable component method"),
            provideUsecase(), Preconditions.checkNotNull(dependencies.getChatComponent(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getDriverStatusStore2(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getLocationReporter(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getServiceTypeProvider(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(dependencies.getTripAdviceContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds the badge summary map from the module and the parent's resource provider; in this class
   * only provideCartUsecase uses it.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> provideFoodDropOffListener() {
    return UsecaseProvider.provideUsecase(module, Preconditions.checkNotNull(dependencies.getResourceProvider2(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentDetailsFactory provideCartUsecase() {
    // A new summary map is built for every factory, and the parent is asked for the booking
    // repository and the order information repository on each call.
    return FoodDropOffFlowProvider.provideFoodFlow(module, screen, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getOrderInformationRepository(), "Cannot return null from a non-@Nullable component method"), provideFoodDropOffListener());
  }

  private PaymentDetailsWidget provideOrderEvents() {
    // This call and provideCartUsecase each read getBookingRepository2, so the parent is asked for
    // that repository twice in one widget chain.
    return PaymentDetailsWidgetProvider.providePaymentDetailsWidget(module, screen, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"), provideCartUsecase());
  }

  @Override
  public void inject(FoodDropOffFragment foodDropOffFragment) {
    // The fragment returned by injectMembers is discarded, because the caller already holds it.
    injectMembers(foodDropOffFragment);
  }

  /**
   * Sets eleven members on the given fragment: six through ReflectiveMembersInjector and five
   * through DropOffFragmentInjector. The presenter is built as an argument before the first setter
   * runs, so a null parent dependency anywhere in its chain throws before any member is set.
   */
  private FoodDropOffFragment injectMembers(FoodDropOffFragment foodDropOffFragment) {
    // Only this call receives the presenter. The five calls after it pass parent objects straight
    // through, with the booking router going to injectPresenter and the chat presenter to
    // injectSlideController.
    ReflectiveMembersInjector.inject(foodDropOffFragment, provideOrderPresenter());
    ReflectiveMembersInjector.injectPresenter(foodDropOffFragment, Preconditions.checkNotNull(dependencies.getBookingStateRouter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectSlideController(foodDropOffFragment, Preconditions.checkNotNull(dependencies.getChatPresenter(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectBookingRepository(foodDropOffFragment, Preconditions.checkNotNull(dependencies.getBookingRepository2(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectBookingRepository3(foodDropOffFragment, Preconditions.checkNotNull(dependencies.getBookingRepository3(), "Cannot return null from a non-@Nullable component method"));
    ReflectiveMembersInjector.injectDialog(foodDropOffFragment, Preconditions.checkNotNull(dependencies.getPriceScreenState(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setLegacyBookingTransformer(foodDropOffFragment, Preconditions.checkNotNull(dependencies.getTransportBookingFetcher(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setAndroidUtils(foodDropOffFragment, Preconditions.checkNotNull(dependencies.getDeviceInfo(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setAnalyticsHelper(foodDropOffFragment, Preconditions.checkNotNull(dependencies.getDriverAnalyticsTracker(), "Cannot return null from a non-@Nullable component method"));
    DropOffFragmentInjector.setFeatureToggles(foodDropOffFragment, Preconditions.checkNotNull(dependencies.getFeatureToggles(), "Cannot return null from a non-@Nullable component method"));
    // The whole payment chain runs here, last: summary map, then factory, then widget.
    DropOffFragmentInjector.setPaymentDetailsComponent(foodDropOffFragment, provideOrderEvents());
    return foodDropOffFragment;
  }

  /**
   * Collects the two required inputs. withScreen and withParent satisfy the interface by
   * forwarding to the public setters, which return the concrete Builder type.
   */
  static final class Builder implements FoodDropOffScreenInjector.Component.Builder {
    private FoodDropOffFragment screen;

    private DropOffComponent dependencies;

    private Builder() {
    }

    @Override
    public FoodDropOffScreenInjector.Component.Builder withScreen(FoodDropOffFragment foodDropOffFragment) {
      return setScreen(foodDropOffFragment);
    }

    @Override
    public FoodDropOffScreenInjector.Component.Builder withParent(DropOffComponent dropOffComponent) {
      return setParent(dropOffComponent);
    }

    public Builder setScreen(FoodDropOffFragment foodDropOffFragment) {
      // A null fragment is rejected when it is set, not later in build().
      this.screen = Preconditions.checkNotNull(foodDropOffFragment);
      return this;
    }

    public Builder setParent(DropOffComponent dropOffComponent) {
      // A null parent is rejected when it is set, not later in build().
      this.dependencies = Preconditions.checkNotNull(dropOffComponent);
      return this;
    }

    @Override
    public FoodDropOffScreenInjector.Component build() {
      // These checks fail in build() if a setter was never called, and the error names the missing
      // type.
      Preconditions.checkBuilderRequirement(screen, FoodDropOffFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, DropOffComponent.class);
      // Each build creates a new module, so two components never share module state.
      return new FoodDropOffComponent(new FoodDropOffScreenInjector.FoodDropOffModule(), dependencies, screen);
    }
  }
}
