/*
 * Wires a SendBookingSummaryFragment. The builder takes the fragment and an upstream
 * BookingSummaryComponent, build() adds a new module, and inject() fills the fragment with a
 * presenter, the booking manager, a fees view, a disclaimers view, the driver profile and the
 * driver config. The private helpers assemble from the bottom up: a badge map feeds both the
 * payment details and a disclaimer source, those feed a SummaryAssembler, and the assembler feeds
 * the presenter. No helper caches its result, so each inject() builds a new graph and reads every
 * upstream value again.
 */
package dark;

import com.obvaria.driver.ulysses.summary.send.SendBookingSummaryInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class SendBookingSummaryComponent implements SendBookingSummaryInjector.Component {
  private final SendBookingSummaryFragment fragment;
  private final BookingSummaryComponent upstream;
  /**
   * All three are set once in the constructor and shared by every helper; the module is always
   * created by build().
   */
  private final SendBookingSummaryInjector.SendBookingSummaryModule module;
  private SendBookingSummaryComponent(SendBookingSummaryInjector.SendBookingSummaryModule module, BookingSummaryComponent upstream, SendBookingSummaryFragment sendBookingSummaryFragment) {
    this.fragment = sendBookingSummaryFragment;
    this.upstream = upstream;
    this.module = module;
  }

  public static SendBookingSummaryInjector.Component.Builder builder() {
    return new SendBookingSummaryBuilder();
  }

  private BookingSummaryMap<BadgeEntity, BaseBadge> buildSummaryMap() {
    // upstream.getDisclaimers() fills the AppResourceProvider argument of provideMap, and a null
    // value fails here with NullPointerException.
    return  SendBookingMapFactory.provideMap(module, Preconditions.checkNotNull(upstream.getDisclaimers(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its own badge map, and buildSummaryInput builds another, so the payment details and the
   * disclaimer source never share a map.
   */
  private PaymentDetailsFactory buildSummaryState() {
    return  SendBookingPriceFactory.providePaymentDetailsFactory(module, fragment, Preconditions.checkNotNull(upstream.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(upstream.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), buildSummaryMap());
  }

  /**
   * Runs twice per injection, once through buildViewModel and once through buildSummaryPresenter,
   * so the presenter's assembler and the disclaimers view get different DisclaimerSource
   * instances. Upstream's driver-profile repository fills the OrderInformationRepository
   * parameter.
   */
  private DisclaimerSource buildSummaryInput() {
    return  SendBookingDisclaimerSourceFactory.provideDisclaimerSource(module, fragment, Preconditions.checkNotNull(upstream.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(upstream.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), buildSummaryMap());
  }

  private SummaryAssembler buildViewModel() {
    return  SendBookingSummaryAssemblerFactory.provideSummaryAssembler(module, buildSummaryState(), buildSummaryInput());
  }

  /**
   * Needs eight upstream values plus the assembler. Each upstream getter is null-checked while the
   * arguments are evaluated from left to right, so the first null one throws NullPointerException
   * before the assembler is built or the presenter factory runs.
   */
  private SendBookingDetailsPresenter buildFragmentPresenter() {
    return  SendBookingDetailsFactory.provideSendBookingDetailsPresenter(module, fragment, Preconditions.checkNotNull(upstream.getSummaryConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(upstream.getSoftSignInUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(upstream.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(upstream.getSoftSignInRequest(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(upstream.getSummaryFlow(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(upstream.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(upstream.getDriverProfileUseCase(), "Cannot return null from a non-@Nullable component method"), buildViewModel());
  }

  /**
   * Returns a BookingFeesView rather than a presenter. Upstream's in-flight use case is passed as
   * the ServiceTypeFilter, and getBookingFeesDetails() is passed as the onboarding host.
   */
  private BookingFeesView buildSendSummaryPresenter() {
    return  SendBookingFeesViewFactory.provideBookingFeesView(module, fragment, Preconditions.checkNotNull(upstream.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(upstream.getInFlightUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(upstream.getBookingFeesDetails(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a DisclaimersView built over a new disclaimer source and the upstream booking manager.
   */
  private DisclaimersView buildSummaryPresenter() {
    return  SendBookingSummaryFactory.provideDisclaimersView(module, fragment, buildSummaryInput(), Preconditions.checkNotNull(upstream.getBookingManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SendBookingSummaryFragment sendBookingSummaryFragment) {
    injectFragment(sendBookingSummaryFragment);
  }

  /**
   * The presenter is injected first, followed by five fields through
   * BookingSummaryFragmentInjector. Any null upstream value stops injection partway, which leaves
   * the earlier fields set and the later ones untouched.
   */
  private SendBookingSummaryFragment injectFragment(SendBookingSummaryFragment sendBookingSummaryFragment) {
    ReflectiveMembersInjector.injectPresenter(sendBookingSummaryFragment, buildFragmentPresenter());
    // getBookingManager() is read again here instead of reusing the presenter's copy; whether both
    // calls return the same object depends on upstream.
    BookingSummaryFragmentInjector.setBookingManager(sendBookingSummaryFragment, Preconditions.checkNotNull(upstream.getBookingManager(), "Cannot return null from a non-@Nullable component method"));
    BookingSummaryFragmentInjector.setBookingFeesComponent(sendBookingSummaryFragment, buildSendSummaryPresenter());
    BookingSummaryFragmentInjector.setDisclaimersComponent(sendBookingSummaryFragment, buildSummaryPresenter());
    BookingSummaryFragmentInjector.setDriverProfile(sendBookingSummaryFragment, Preconditions.checkNotNull(upstream.getDriverProfile(), "Cannot return null from a non-@Nullable component method"));
    BookingSummaryFragmentInjector.setDriverConfig(sendBookingSummaryFragment, Preconditions.checkNotNull(upstream.getDriverConfig(), "Cannot return null from a non-@Nullable component method"));
    return sendBookingSummaryFragment;
  }

  static final class SendBookingSummaryBuilder implements SendBookingSummaryInjector.Component.Builder {
    private SendBookingSummaryFragment fragment;
    private BookingSummaryComponent upstream;

    private SendBookingSummaryBuilder() {}

    @Override
    public SendBookingSummaryInjector.Component.Builder bookingSummaryComponent(BookingSummaryComponent upstream) {
      return setUpstream(upstream);
    }

    @Override
    public SendBookingSummaryInjector.Component.Builder fragment(SendBookingSummaryFragment sendBookingSummaryFragment) {
      return setFragment(sendBookingSummaryFragment);
    }

    public SendBookingSummaryBuilder setFragment(SendBookingSummaryFragment sendBookingSummaryFragment) {
      // A null argument is rejected at once with NullPointerException, so build() sees a missing
      // value only when this setter was never called.
      this.fragment = Preconditions.checkNotNull(sendBookingSummaryFragment);
      return this;
    }

    public SendBookingSummaryBuilder setUpstream(BookingSummaryComponent upstream) {
      this.upstream = Preconditions.checkNotNull(upstream);
      return this;
    }

    @Override
    public SendBookingSummaryInjector.Component build() {
      // Both setters are required: a missing value throws IllegalStateException naming the absent
      // type, before the component is constructed.
      Preconditions.checkBuilderRequirement(fragment, SendBookingSummaryFragment.class);
      Preconditions.checkBuilderRequirement(upstream, BookingSummaryComponent.class);
      return new SendBookingSummaryComponent(new SendBookingSummaryInjector.SendBookingSummaryModule(), upstream, fragment);
    }
  }
}
