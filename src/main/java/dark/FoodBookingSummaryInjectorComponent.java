/*
 * Injects a SendBookingGoFoodFragment using objects from a parent BookingSummaryComponent plus a
 * FoodBookingSummaryModule created at build time. The Builder requires both the fragment and the
 * parent component before build returns. inject then assembles each dependency on demand through
 * the static create methods of the neighbouring factories. It pulls shared objects such as the
 * booking manager from the parent through its getters. Nothing is cached, so every inject call
 * rebuilds the whole graph, and helpers such as createPresenter run more than once within one
 * injection.
 */
package dark;

import com.obvaria.driver.ulysses.summary.shopping.food.FoodBookingSummaryInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class FoodBookingSummaryInjectorComponent implements FoodBookingSummaryInjector.Component {
  /**
   * Fragment given to the Builder and passed to several module methods. It need not be the same
   * object as the one later passed to inject.
   */
  private final SendBookingGoFoodFragment fragment;

  /**
   * Parent component. Each getter result is null-checked at the point of use, so a missing parent
   * value fails with NullPointerException during inject, not at build.
   */
  private final BookingSummaryComponent summary;

  private final FoodBookingSummaryInjector.FoodBookingSummaryModule module;

  private FoodBookingSummaryInjectorComponent(FoodBookingSummaryInjector.FoodBookingSummaryModule module,
      BookingSummaryComponent summary, SendBookingGoFoodFragment fragment) {
    this.fragment = fragment;
    this.summary = summary;
    this.module = module;
  }

  public static FoodBookingSummaryInjector.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Badge map built from the parent's disclaimers value. Each call asks the module again. One
   * inject reaches this method three times: once via createRepository and twice via
   * createPresenter, from createViewModel and from createFeedback.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> createDetailsProvider() {
    return FoodBookingSummaryProviderFactory.createProvider(module, Preconditions.checkNotNull(summary.getDisclaimers(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same inputs as createPresenter but calls a different module method, producing the
   * PaymentDetailsFactory that createViewModel consumes.
   */
  private PaymentDetailsFactory createRepository() {
    return FoodBookingPresenterFactory.proxyProvidePaymentDetailsFactory(module, fragment, Preconditions.checkNotNull(summary.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(summary.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), createDetailsProvider());
  }

  private DisclaimerSource createPresenter() {
    return FoodBookingSummaryFactory.proxyProvideDisclaimerSource(module, fragment, Preconditions.checkNotNull(summary.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(summary.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), createDetailsProvider());
  }

  /**
   * Combines a freshly built repository and presenter into the SummaryAssembler used by the
   * fragment's presenter.
   */
  private SummaryAssembler createViewModel() {
    return FoodBookingViewModelFactory.createFoodViewModel(module, createRepository(), createPresenter());
  }

  /**
   * Besides the fragment, seven values come from the parent's getters, in the positional order
   * createFoodComponent expects. The final SummaryAssembler comes from createViewModel.
   */
  private SendBookingNotesPresenter createFragmentInjector() {
    return FoodBookingSummaryMainFactory.createFoodComponent(module, fragment, Preconditions.checkNotNull(summary.getSummaryConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(summary.getSoftSignInUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(summary.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(summary.getSoftSignInRequest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(summary.getSummaryFlow(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(summary.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(summary.getDriverProfileUseCase(), "Cannot return null from a non-@Nullable component method"), createViewModel());
  }

  private BookingFeesView createSummaryModel() {
    return SummaryModelFactory.createSummaryModel(module, fragment, Preconditions.checkNotNull(summary.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(summary.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(summary.getBookingFeesDetails(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls createPresenter itself instead of reusing the one built inside createViewModel. The
   * presenter graph and the disclaimers view therefore get separately requested DisclaimerSource
   * values.
   */
  private DisclaimersView createFeedback() {
    return FeedbackFactory.createFeedback(module, fragment, createPresenter(), Preconditions.checkNotNull(summary.getBookingManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SendBookingGoFoodFragment summaryFragment) {
    injectSendBookingGoFoodFragment(summaryFragment);
  }

  /**
   * Sets members in a fixed order: presenter, booking manager, fees view, disclaimers view, driver
   * profile, driver config. A null from the parent throws partway through, leaving the earlier
   * members already set. Returns the same instance it received.
   */
  private SendBookingGoFoodFragment injectSendBookingGoFoodFragment(
      SendBookingGoFoodFragment instance) {
    ReflectiveMembersInjector.injectPresenter(instance, createFragmentInjector());
    BookingSummaryFragmentInjector.setBookingManager(instance, Preconditions.checkNotNull(summary.getBookingManager(), "Cannot return null from a non-@Nullable component method"));
    BookingSummaryFragmentInjector.setBookingFeesComponent(instance, createSummaryModel());
    BookingSummaryFragmentInjector.setDisclaimersComponent(instance, createFeedback());
    BookingSummaryFragmentInjector.setDriverProfile(instance, Preconditions.checkNotNull(summary.getDriverProfile(), "Cannot return null from a non-@Nullable component method"));
    BookingSummaryFragmentInjector.setDriverConfig(instance, Preconditions.checkNotNull(summary.getDriverConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. The FromInterface methods satisfy the interface and delegate
   * to the typed setters, which reject null at once with NullPointerException.
   */
  static final class Builder implements FoodBookingSummaryInjector.Component.Builder {
    private SendBookingGoFoodFragment fragment;

    private BookingSummaryComponent summary;

    private Builder() {
    }

    @Override
    public FoodBookingSummaryInjector.Component.Builder setFragmentFromInterface(
        SendBookingGoFoodFragment summaryFragment) {
      return setFragment(summaryFragment);
    }

    @Override
    public FoodBookingSummaryInjector.Component.Builder setSummaryFromInterface(BookingSummaryComponent summaryComponent) {
      return setSummary(summaryComponent);
    }

    public Builder setFragment(SendBookingGoFoodFragment summaryFragment) {
      fragment = Preconditions.checkNotNull(summaryFragment);
      return this;
    }

    public Builder setSummary(BookingSummaryComponent summaryComponent) {
      summary = Preconditions.checkNotNull(summaryComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set. Otherwise it creates a new
     * module for each component built, so no two built components share a module instance.
     */
    @Override
    public FoodBookingSummaryInjector.Component build() {
      Preconditions.checkBuilderRequirement(fragment, SendBookingGoFoodFragment.class);
      Preconditions.checkBuilderRequirement(summary, BookingSummaryComponent.class);
      return new FoodBookingSummaryInjectorComponent(new FoodBookingSummaryInjector.FoodBookingSummaryModule(), summary, fragment);
    }
  }
}
