/*
 * Wires a `FoodBookingFragment` using a parent `BookingComponent` and a new `FoodBookingModule`.
 * The builder requires both the fragment and the parent before `build` creates the component.
 * `inject` builds a fresh presenter and a fresh badge view chain, and sets the remaining fragment
 * members from parent getters, each checked for null. Nothing is cached: each private provide
 * method builds anew on every call, and `getFeatureFlags` is read once for the use case, once for
 * the presenter and once for the feature toggles member.
 */
package dark;

import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingFragment;
import com.obvaria.driver.ulysses.booking.shopping.food.FoodBookingScreenInjector;
import dagger.internal.Preconditions;

public final class FoodBookingScreenComponent implements FoodBookingScreenInjector.FoodBookingComponent {
  private final FoodBookingFragment fragment;

  private final BookingComponent dependencies;

  private final FoodBookingScreenInjector.FoodBookingModule module;

  private FoodBookingScreenComponent(FoodBookingScreenInjector.FoodBookingModule module,
      BookingComponent dependencies, FoodBookingFragment fragment) {
    this.fragment = fragment;
    this.dependencies = dependencies;
    this.module = module;
  }

  public static FoodBookingScreenInjector.FoodBookingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The badge use case is built by the module from the parent's feature flags, not taken from the
   * parent.
   */
  private IncomeItemsProvider provideFoodBadgesUseCase() {
    return FoodBadgesUseCaseProvider.provideFoodBadgesUseCase(module, Preconditions.checkNotNull(dependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Parent getters fill the presenter slots by type. For example, `getBookingFlow` fills the
   * `BidDataSource` slot, `getLocationProvider` the `InputTypeProvider` slot and `getBookingApi`
   * the `AppResourceProvider` slot. The eighth slot takes the locally built use case.
   */
  private FoodBadgesPresenter providePresenter() {
    return FoodBadgesPresenterProvider.providePresenter(module, fragment, Preconditions.checkNotNull(dependencies.getBookingFlow(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingRequest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getEventLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPriceFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPaymentProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBidStateSource(), "Cannot return null from a non-@Nullable component method"), provideFoodBadgesUseCase(), Preconditions.checkNotNull(dependencies.getLocationProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNetworkClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingCard(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getFareCalculator(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the same parent `getBookingApi` value as the presenter's resource slot, but each call
   * asks the module for a new mapper.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> provideBadgeMapper() {
    return BadgeMapperProvider.provideBadgeMapper(module, Preconditions.checkNotNull(dependencies.getBookingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the parent's user session with a newly built mapper, so every call to this method
   * also builds a new mapper.
   */
  private PaymentDetailsFactory provideBadgeCallbacks() {
    return BadgeViewModelProvider.provideBadgeViewModel(module, Preconditions.checkNotNull(dependencies.getUserSession(), "Cannot return null from a non-@Nullable component method"), provideBadgeMapper());
  }

  /**
   * The widget is built from the injected fragment and fresh callbacks, which ends the chain from
   * mapper to callbacks to view.
   */
  private PaymentDetailsWidget provideBadgeView() {
    return BadgeViewProvider.provideBadgeView(module, fragment, provideBadgeCallbacks());
  }

  @Override
  public void inject(FoodBookingFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Members are set in sequence: the presenter first, then the booking fragment members, then the
   * food-specific member. If a parent getter returns null, the NullPointerException leaves the
   * members already set in place.
   */
  private FoodBookingFragment injectFragment(FoodBookingFragment instance) {
    ReflectiveMembersInjector.inject(instance, providePresenter());
    BookingFragmentMembersInjector.setBookingRouterFactory(instance, Preconditions.checkNotNull(dependencies.getBookingSource(), "Cannot return null from a non-@Nullable component method"));
    BookingFragmentMembersInjector.setBookingCountDownTimer(instance, Preconditions.checkNotNull(dependencies.getRideCoordinator(), "Cannot return null from a non-@Nullable component method"));
    BookingFragmentMembersInjector.setFeatureToggles(instance, Preconditions.checkNotNull(dependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"));
    BookingFragmentMembersInjector.setBookingNotificationFactory(instance, Preconditions.checkNotNull(dependencies.getBookingTracker(), "Cannot return null from a non-@Nullable component method"));
    // Only this member and the presenter are built locally. The others come straight from the
    // parent.
    BookingFragmentMembersInjector.setPaymentDetailsComponent(instance, provideBadgeView());
    BookingFragmentMembersInjector.setTelemetryUsecase(instance, Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    FoodBookingMembersInjector.setDriverProfile(instance, Preconditions.checkNotNull(dependencies.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the fragment and the parent component. The setters reject null at once, and `build`
   * rejects any value that was never set.
   */
  static final class Builder implements FoodBookingScreenInjector.FoodBookingComponent.Builder {
    private BookingComponent dependencies;

    private FoodBookingFragment fragment;

    private Builder() {
    }

    @Override
    public FoodBookingScreenInjector.FoodBookingComponent.Builder withFragment(FoodBookingFragment fragment) {
      return setFragment(fragment);
    }

    @Override
    public FoodBookingScreenInjector.FoodBookingComponent.Builder withParent(BookingComponent dependencies) {
      return setParent(dependencies);
    }

    public Builder setFragment(FoodBookingFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    public Builder setParent(BookingComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public FoodBookingScreenInjector.FoodBookingComponent build() {
      // `checkBuilderRequirement` throws IllegalStateException naming the missing class when
      // `withFragment` or `withParent` was never called.
      Preconditions.checkBuilderRequirement(fragment, FoodBookingFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, BookingComponent.class);
      // Every built component gets its own new module, so module state is never shared between
      // components.
      return new FoodBookingScreenComponent(new FoodBookingScreenInjector.FoodBookingModule(), dependencies, fragment);
    }
  }
}
