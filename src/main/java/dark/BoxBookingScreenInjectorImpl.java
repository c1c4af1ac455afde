/*
 * Fills a BoxBookingFragment's members with a booking view, a payment widget and several
 * collaborators, all taken from a parent BookingComponent and a BookingModule. The Builder
 * requires both the fragment and the parent component before build() creates the injector with a
 * new BookingModule; inject() then sets the members. No results are cached, so every inject() call
 * runs the factory methods again. Each value read from the parent component is null-checked as it
 * is read. The presenter and widget chain is assembled inline through the static methods of
 * BookingUseCaseFactory, BookingPresenterFactory and BoxBookingControllerFactory instead of
 * through providers.
 */
package dark;

import com.obvaria.driver.ulysses.booking.box.BoxBookingScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class BoxBookingScreenInjectorImpl implements BoxBookingScreenInjector.Component {
  /**
   * Created once in Builder.build() and shared by every factory method of this injector.
   */
  private final BoxBookingScreenInjector.BookingModule module;

  private final BookingComponent dependencies;

  private final BoxBookingFragment activity;

  /**
   * Private, so instances come only from Builder.build(), after both required inputs have been
   * checked.
   */
  private BoxBookingScreenInjectorImpl(BoxBookingScreenInjector.BookingModule module, BookingComponent bookingComponent, BoxBookingFragment boxBookingFragment) {
    this.activity = boxBookingFragment;
    this.dependencies = bookingComponent;
    this.module = module;
  }

  public static BoxBookingScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  private BoxBookingView createBookingView() {
    // Reads ten values from the parent component. If any is null, checkNotNull throws
    // NullPointerException with this message before BoxBookingViewFactory is called.
    return BoxBookingViewFactory.provideBookingView(module, activity, Preconditions.checkNotNull(dependencies.getBookingFlow(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingRequest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getEventLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPriceFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getPaymentProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBidStateSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getNetworkClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getBookingCard(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dependencies.getFareCalculator(), "Cannot return null from a non-@Nullable component method"));
  }

  private BookingSummaryMap<BadgeEntity, BaseBadge> createRepository() {
    // Only getBookingApi is taken from the parent; the map itself comes from the module via
    // BookingUseCaseFactory.
    return BookingUseCaseFactory.provideUseCase(module, Preconditions.checkNotNull(dependencies.getBookingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentDetailsFactory createPresenter() {
    // createRepository() runs on each call here, so every presenter triggers its own
    // provideUseCase call.
    return BookingPresenterFactory.providePresenter(module, Preconditions.checkNotNull(dependencies.getUserSession(), "Cannot return null from a non-@Nullable component method"), createRepository());
  }

  private PaymentDetailsWidget createFlow() {
    // createRepository feeds createPresenter, which feeds the widget. The same fragment passed
    // here is also passed into the booking view.
    return BoxBookingControllerFactory.provideController(module, activity, createPresenter());
  }

  @Override
  public void inject(BoxBookingFragment boxBookingFragment) {
    injectActivity(boxBookingFragment);
  }

  /**
   * Members are set in this sequence: the view first, then parent values, with the payment widget
   * built partway through. If any step throws, the setters already run stay applied and the
   * fragment is left partly injected.
   */
  private BoxBookingFragment injectActivity(BoxBookingFragment boxBookingFragment) {
    ReflectiveMembersInjector.injectPresenter(boxBookingFragment, createBookingView());
    BookingFragmentMembersInjector.setBookingRouterFactory(boxBookingFragment, Preconditions.checkNotNull(dependencies.getBookingSource(), "Cannot return null from a non-@Nullable component method"));
    BookingFragmentMembersInjector.setBookingCountDownTimer(boxBookingFragment, Preconditions.checkNotNull(dependencies.getRideCoordinator(), "Cannot return null from a non-@Nullable component method"));
    // getFeatureFlags is read again here, separately from the read inside createBookingView.
    BookingFragmentMembersInjector.setFeatureToggles(boxBookingFragment, Preconditions.checkNotNull(dependencies.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"));
    BookingFragmentMembersInjector.setTelemetryUsecase(boxBookingFragment, Preconditions.checkNotNull(dependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // Building the widget here runs the whole repository, presenter and widget chain.
    BookingFragmentMembersInjector.setPaymentDetailsComponent(boxBookingFragment, createFlow());
    BookingFragmentMembersInjector.setBookingNotificationFactory(boxBookingFragment, Preconditions.checkNotNull(dependencies.getBookingTracker(), "Cannot return null from a non-@Nullable component method"));
    return boxBookingFragment;
  }

  static final class Builder implements BoxBookingScreenInjector.Component.Builder {
    private BookingComponent dependencies;

    private BoxBookingFragment activity;

    private Builder() {
    }

    @Override
    public BoxBookingScreenInjector.Component.Builder fragment(BoxBookingFragment boxBookingFragment) {
      // Delegates to the typed setter, so the null check lives in one place.
      return setActivity(boxBookingFragment);
    }

    @Override
    public BoxBookingScreenInjector.Component.Builder parentComponent(BookingComponent bookingComponent) {
      return setDependencies(bookingComponent);
    }

    public Builder setActivity(BoxBookingFragment activity) {
      // Rejects null at once, so a null fragment fails at the setter rather than in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public Builder setDependencies(BookingComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public BoxBookingScreenInjector.Component build() {
      // checkBuilderRequirement throws IllegalStateException if the setter was never called, so
      // build() cannot produce an injector that lacks the fragment or the parent.
      Preconditions.checkBuilderRequirement(activity, BoxBookingFragment.class);
      Preconditions.checkBuilderRequirement(dependencies, BookingComponent.class);
      return new BoxBookingScreenInjectorImpl(new BoxBookingScreenInjector.BookingModule(), dependencies, activity);
    }
  }
}
