/*
 * Wires an OrderItemsFragment for the booking-fees details screen. A builder collects the fragment
 * and an upstream BookingSummaryComponent, build() pairs them with a new module, and inject()
 * assembles a presenter and places it on the fragment. The private helpers assemble from the
 * bottom up: a summary map feeds both a PaymentDetailsFactory and a DisclaimerSource, those two
 * feed a SummaryAssembler, and the assembler feeds the presenter. Nothing is cached, so every
 * inject() call rebuilds the whole chain and reads the upstream getters again.
 */
package dark;

import com.obvaria.driver.ulysses.summary.bookingfeesdetails.di.BookingFeesDetailsInjector;
import dagger.Component;
import dagger.internal.Preconditions;

public final class BookingFeesDetailsComponent implements BookingFeesDetailsInjector.Component {
  private final OrderItemsFragment fragment;
  private final BookingSummaryComponent upstream;
  /**
   * All three are fixed at construction and reused by every build step; the module is always
   * created inside build(), never passed in by callers.
   */
  private final BookingFeesDetailsInjector.BookingFeesDetailsModule module;
  private BookingFeesDetailsComponent(BookingFeesDetailsInjector.BookingFeesDetailsModule module, BookingSummaryComponent upstream, OrderItemsFragment orderItemsFragment) {
    this.fragment = orderItemsFragment;
    this.upstream = upstream;
    this.module = module;
  }

  public static BookingFeesDetailsInjector.Component.Builder builder() {
    return new BookingFeesDetailsBuilder();
  }

  /**
   * The upstream getDisclaimers() result fills the use-case factory's second argument, and a null
   * from upstream throws NullPointerException here.
   */
  private BookingSummaryMap<BadgeEntity, BaseBadge> buildSummaryMap() {
    return  BookingFeesUseCaseFactory.provideUseCase(module, Preconditions.checkNotNull(upstream.getDisclaimers(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its own summary map, and buildSummaryInput builds another, so the payment details and
   * the disclaimer source hold separate map instances.
   */
  private PaymentDetailsFactory buildSummaryState() {
    return  BookingFeesDetailsFactory.provideBookingFeesDetailsProxy(module, fragment, Preconditions.checkNotNull(upstream.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(upstream.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), buildSummaryMap());
  }

  /**
   * Takes the same inputs as buildSummaryState, with upstream's driver-profile repository filling
   * the OrderInformationRepository parameter of provideDisclaimerSource.
   */
  private DisclaimerSource buildSummaryInput() {
    return  BookingFeesDisclaimerSourceFactory.provideDisclaimerSource(module, fragment, Preconditions.checkNotNull(upstream.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(upstream.getDriverProfileRepository(), "Cannot return null from a non-@Nullable component method"), buildSummaryMap());
  }

  private SummaryAssembler buildViewModel() {
    return  BookingFeesSummaryAssemblerFactory.provideSummaryAssembler(module, buildSummaryState(), buildSummaryInput());
  }

  /**
   * One call here triggers two map builds, one state, one disclaimer source, one assembler and the
   * presenter itself.
   */
  private BookingFeesPresenter buildPresenter() {
    return  BookingFeesPresenterFactory.providePresenter(module, fragment, Preconditions.checkNotNull(upstream.getBookingManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(upstream.getDriverProfileUseCase(), "Cannot return null from a non-@Nullable component method"), buildViewModel());
  }

  @Override
  public void inject(OrderItemsFragment orderItemsFragment) {
    injectFragment(orderItemsFragment);
  }

  /**
   * The returned fragment is ignored by inject(), so writing the presenter is this method's only
   * effect.
   */
  private OrderItemsFragment injectFragment(OrderItemsFragment orderItemsFragment) {
    ReflectiveMembersInjector.injectPresenter(orderItemsFragment, buildPresenter());
    return orderItemsFragment;
  }

  static final class BookingFeesDetailsBuilder implements BookingFeesDetailsInjector.Component.Builder {
    private OrderItemsFragment fragment;
    private BookingSummaryComponent upstream;

    private BookingFeesDetailsBuilder() {}

    @Override
    public BookingFeesDetailsInjector.Component.Builder bookingSummaryComponent(BookingSummaryComponent upstream) {
      return setUpstream(upstream);
    }

    @Override
    public BookingFeesDetailsInjector.Component.Builder fragment(OrderItemsFragment orderItemsFragment) {
      return setFragment(orderItemsFragment);
    }

    public BookingFeesDetailsBuilder setFragment(OrderItemsFragment orderItemsFragment) {
      // A null argument is rejected at once with NullPointerException, so build() can find a
      // missing value only when this setter was never called.
      this.fragment = Preconditions.checkNotNull(orderItemsFragment);
      return this;
    }

    public BookingFeesDetailsBuilder setUpstream(BookingSummaryComponent upstream) {
      this.upstream = Preconditions.checkNotNull(upstream);
      return this;
    }

    @Override
    public BookingFeesDetailsInjector.Component build() {
      // Both setters are mandatory: a missing value fails here with IllegalStateException naming
      // the absent type, before any dependency is created.
      Preconditions.checkBuilderRequirement(fragment, OrderItemsFragment.class);
      Preconditions.checkBuilderRequirement(upstream, BookingSummaryComponent.class);
      return new BookingFeesDetailsComponent(new BookingFeesDetailsInjector.BookingFeesDetailsModule(), upstream, fragment);
    }
  }
}
