/*
 * Wires a KilatBookingFragment: the Builder collects the fragment and a BookingComponent, build()
 * adds a new BookingModule, and inject() fills the fragment's members. Each member value is either
 * fetched from the BookingComponent through a null-checked getter or assembled through the static
 * provide methods of the factory classes, with nothing cached between calls. The payment-details
 * chain runs createFareCalculator into createBookingInteractor into createBookingPresenter, so
 * each injection builds a fresh fare map, interactor and presenter.
 */
package dark;

import com.obvaria.driver.ulysses.booking.kilat.KilatBookingFragment;
import com.obvaria.driver.ulysses.booking.kilat.KilatBookingScreenInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class BookingScreenComponent implements KilatBookingScreenInjector.Component {
  /**
   * Source of every shared dependency; each getter result is null-checked before it is used.
   */
  private final BookingComponent appComponent;

  /**
   * Created once in build() and handed to every provide call, so all objects made by this
   * component come from the same module instance.
   */
  private final KilatBookingScreenInjector.BookingModule bookingModule;

  /**
   * Passed to the income label and presenter providers; inject() sets members on its own target,
   * but these providers always receive this stored fragment.
   */
  private final KilatBookingFragment fragment;

  private BookingScreenComponent(KilatBookingScreenInjector.BookingModule bookingModuleParam,
      BookingComponent appComponentParam, KilatBookingFragment fragmentParam) {
    this.fragment = fragmentParam;
    this.appComponent = appComponentParam;
    this.bookingModule = bookingModuleParam;
  }

  public static KilatBookingScreenInjector.Component.Builder builder() {
    return new Builder();
  }

  private IncomeLabelView createIncomeLabel() {
    // Arguments are evaluated left to right, so the first of the ten component values that is null
    // stops creation with a NullPointerException naming a component method.
    return IncomeLabelViewFactory.provideIncomeLabel(bookingModule, fragment, Preconditions.checkNotNull(appComponent.getBookingFlow(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getBookingRequest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getEventLogger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPriceFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getPaymentProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getBidStateSource(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getNetworkClient(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getBookingCard(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getFareCalculator(), "Cannot return null from a non-@Nullable component method"));
  }

  private BookingSummaryMap<BadgeEntity, BaseBadge> createFareCalculator() {
    // The booking API from the component feeds FareCalculatorProvider's static method directly,
    // bypassing that class's provider field.
    return FareCalculatorProvider.provideFareCalculator(bookingModule, Preconditions.checkNotNull(appComponent.getBookingApi(), "Cannot return null from a non-@Nullable component method"));
  }

  private PaymentDetailsFactory createBookingInteractor() {
    // The user session fills the repository argument, and a new fare map is built on every call
    // rather than shared.
    return BookingInteractorFactory.provideBookingInteractor(bookingModule, Preconditions.checkNotNull(appComponent.getUserSession(), "Cannot return null from a non-@Nullable component method"), createFareCalculator());
  }

  private PaymentDetailsWidget createBookingPresenter() {
    // Each presenter receives the stored fragment and a freshly built interactor, which in turn
    // builds its own fare map.
    return KilatPaymentDetailsWidgetFactory.providePresenter(bookingModule, fragment, createBookingInteractor());
  }

  @Override
  public void inject(KilatBookingFragment target) {
    injectFragment(target);
  }

  /**
   * Sets the same members in the same order as KilatBookingFragmentMembersInjector.injectFragment;
   * keep the two in step when adding a member. getFeatureFlags is fetched here again, separately
   * from the call made for the income label.
   */
  private KilatBookingFragment injectFragment(KilatBookingFragment instance) {
    ReflectiveMembersInjector.inject(instance, createIncomeLabel());
    BookingFragmentMembersInjector.setBookingRouterFactory(instance, Preconditions.checkNotNull(appComponent.getBookingSource(), "Cannot return null from a non-@Nullable component method"));
    BookingFragmentMembersInjector.setBookingCountDownTimer(instance, Preconditions.checkNotNull(appComponent.getRideCoordinator(), "Cannot return null from a non-@Nullable component method"));
    BookingFragmentMembersInjector.setFeatureToggles(instance, Preconditions.checkNotNull(appComponent.getFeatureFlags(), "Cannot return null from a non-@Nullable component method"));
    BookingFragmentMembersInjector.setTelemetryUsecase(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // The presenter chain runs only after five members are already set, so a failure anywhere in
    // it leaves the instance partly injected.
    BookingFragmentMembersInjector.setPaymentDetailsComponent(instance, createBookingPresenter());
    BookingFragmentMembersInjector.setBookingNotificationFactory(instance, Preconditions.checkNotNull(appComponent.getBookingTracker(), "Cannot return null from a non-@Nullable component method"));
    KilatBookingFragmentMembersInjector.setDriverProfile(instance, Preconditions.checkNotNull(appComponent.getResourceProvider(), "Cannot return null from a non-@Nullable component method"));
    // The returned instance is the same object passed in; inject() ignores it.
    return instance;
  }

  /**
   * Both fragment and appComponent must be set before build(); each setter rejects null at once.
   */
  static final class Builder implements KilatBookingScreenInjector.Component.Builder {
    private BookingComponent appComponent;

    private KilatBookingFragment fragment;

    private Builder() {
    }

    @Override
    public KilatBookingScreenInjector.Component.Builder setFragment(KilatBookingFragment fragmentParam) {
      return fragment(fragmentParam);
    }

    @Override
    public KilatBookingScreenInjector.Component.Builder setModule(BookingComponent appComponentParam) {
      // setModule stores the BookingComponent, not a module; the module itself is always created
      // inside build().
      return appComponent(appComponentParam);
    }

    public Builder fragment(KilatBookingFragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    public Builder appComponent(BookingComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public KilatBookingScreenInjector.Component build() {
      // Fails at build time if the fragment or the component was never supplied.
      Preconditions.checkBuilderRequirement(fragment, KilatBookingFragment.class);
      Preconditions.checkBuilderRequirement(appComponent, BookingComponent.class);
      // A new module per build means two components never share module state.
      return new BookingScreenComponent(new KilatBookingScreenInjector.BookingModule(), appComponent, fragment);
    }
  }
}
