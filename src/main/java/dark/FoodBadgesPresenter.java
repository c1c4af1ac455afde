/*
 * Extends the shopping income presenter so that the food booking screen shows income badges and a
 * payment breakdown. Most constructor arguments go to the superclass, and the presenter keeps its
 * own references to the few it uses later. `bindIncome` loads badges asynchronously. Results are
 * shown on the view only until the view's ON_DESTROY event, and failures go to `ErrorLogger`.
 * `buildBreakdownItems` builds price, optional cashback and subtotal rows from a booking, string
 * resources and a feature flag.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.SingleConverter;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class FoodBadgesPresenter extends ShoppingIncomePresenter {
  /**
   * The view is cast to `ShoppingIncomeView` for the superclass, so an implementation that is not
   * also a `ShoppingIncomeView` throws ClassCastException here.
   */
  public FoodBadgesPresenter(final BookingListView view, final BidDataSource screen,
      final BidManager mapper, final DriverAnalyticsTracker analytics,
      final BookingDetailsModel booking, final Cleanable cache,
      final ConversationViewModel featureFlags, final ChatComponent configProvider,
      final IncomeItemsProvider badgesUseCase, final InputTypeProvider schedulers,
      final Timestamped clock, final FeatureToggles featureToggles,
      final AppResourceProvider resources, final BidStateMachine bidSource,
      final ServiceTypeProvider cartMapper) {
    super(
        (ShoppingIncomeView) view,
        screen,
        mapper,
        analytics,
        booking,
        cache,
        featureFlags,
        configProvider,
        clock,
        bidSource,
        featureToggles,
        cartMapper);
    this.view = view;
    this.analytics3 = analytics;
    this.booking2 = booking;
    this.featureFlags2 = featureFlags;
    this.badgesUseCase = badgesUseCase;
    this.schedulers = schedulers;
    this.resources = resources;
  }

  @Override
  public void onViewReady() {
    super.onViewReady();
    // The check reads the dynamic surge flag of the booking given at construction, not of any
    // booking later passed to `bindIncome`.
    if (isBidStateMachineEnabled()) {
      view.showOptionalBidState();
    }
  }

  @Override
  public void bindIncome(final BookingDetailsModel booking) {
    // Replaces the superclass behaviour completely, so the only income display comes from the
    // asynchronous badge load.
    loadBadges(booking);
  }

  private final void loadBadges(final BookingDetailsModel booking) {
    // `subscribeOn` runs the fetch on the primary scheduler, and `observeOn` delivers the list on
    // the secondary one, which is where `showIncomeItems` runs.
    Single<List<BadgeModel>> observeOn =
        badgesUseCase
            .fetchIncomeItems(booking)
            .subscribeOn(schedulers.createPrimary())
            .observeOn(schedulers.createSecondary());
    Intrinsics.checkExpressionValueIsNotNull(observeOn, "foodBadgesUsecase.getBad\u2026n(schedulerProvider.ui())");
    // AutoDispose ends the subscription when the view emits ON_DESTROY, so a result that arrives
    // late is dropped instead of reaching a destroyed view.
    Object as =
        observeOn.as(
            (SingleConverter)
                AutoDispose.autoDisposable(
                    view.observeEvent(Lifecycle.Event.ON_DESTROY)));
    Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
    ((SingleSubscribeProxy) as)
        .subscribe(
            (Consumer)
                new Consumer<List<? extends BadgeModel>>() {
                  @Override
                  public void accept(final List<? extends BadgeModel> list) {
                    // The anonymous consumer reaches the private view field through the static
                    // accessor `getView`.
                    BookingListView badgesView = FoodBadgesPresenter.getView(FoodBadgesPresenter.this);
                    Intrinsics.checkExpressionValueIsNotNull(list, "it");
                    badgesView.showIncomeItems(list);
                  }
                },
            (Consumer) ErrorLogger.INSTANCE);
  }

  private final boolean isGoBizCashEnabled() {
    return featureFlags2.getBoolean("feature_food_gobiz_cash", false);
  }

  /**
   * The estimated price row always comes first. When total earning is positive, a cashback row may
   * follow, and then the subtotal row. For example, a total earning of 0 yields one row, while a
   * positive earning with the flag off yields two.
   */
  public final List<BreakdownItem> buildBreakdownItems(final BookingDetailsModel booking) {
    ArrayList<BreakdownItem> arrayList = new ArrayList<>();
    arrayList.add(
        new BreakdownItem(
            resources.getString(R.string.pay_via_gpay),
            CurrencyFormatter.format(Double.valueOf(booking.getEstimatedPrice()), true)));
    // Zero or negative earning skips both the cashback and the subtotal row, whatever the cashback
    // flag says.
    if (booking.getTotalEarning() > 0) {
      BreakdownItem item = buildCashbackItem(booking);
      if (item != null) {
        arrayList.add(item);
      }
      arrayList.addAll((Collection) buildSubtotalItems(booking));
    }
    return (List) arrayList;
  }

  private final BreakdownItem buildCashbackItem(final BookingDetailsModel booking) {
    // The remote flag `feature_food_gobiz_cash` defaults to false. With the flag off, or with a
    // null cash payable, no cashback row is produced.
    boolean goBizCashEnabled =
        isGoBizCashEnabled();
    final BreakdownItem item;
    if (goBizCashEnabled) {
      final Double d = booking.getCashPayable();
      if (d != null) {
        item =
            new BreakdownItem(
                resources.getString(R.string.cashback),
                CurrencyFormatter.format(Double.valueOf(d.doubleValue()), true));
      } else {
        item = null;
      }
    } else {
      item = null;
    }
    return item;
  }

  private final List<BreakdownItem> buildSubtotalItems(final BookingDetailsModel booking) {
    StringCompanionObject stringCompanion =
        StringCompanionObject.INSTANCE;
    // Fills the subtotal template with two arguments in order: the localized price label for the
    // locale loaded now, then the payment method label.
    String format=java.lang.String.format(resources.getString(R.string.subtotal), Arrays.copyOf(new Object[]{getLocalizedPriceLabel(
            LocaleManager.INSTANCE.loadLocale()), getPaymentMethodLabel()}, 2));
    Intrinsics.checkExpressionValueIsNotNull(
        format, "java.lang.String.format(format, *args)");
    // Always a one-element list, whose amount is the booking's total earning formatted as
    // currency.
    return CollectionsKt.listOf(
        new BreakdownItem(
            format,
            CurrencyFormatter.format(Double.valueOf(booking.getTotalEarning()), true)));
  }

  public final boolean isBidStateMachineEnabled() {
    return booking2.isDynamicSurgeEnabled();
  }

  /**
   * Sends a fixed event name together with the order number of the booking given at construction,
   * the caller's string and the success flag.
   */
  public final void trackLoadStatus(final String str, final boolean success) {
    analytics3.trackBadgeLoad(
        "Dynamic Badge Load Status", booking2.getOrderNumber(), str, success);
  }

  private final BookingListView view;
  private final DriverAnalyticsTracker analytics3;
  private final BookingDetailsModel booking2;
  private final ConversationViewModel featureFlags2;
  private final IncomeItemsProvider badgesUseCase;
  private final InputTypeProvider schedulers;
  private final AppResourceProvider resources;

  /**
   * Static so that inner classes such as the badge consumer can read the private view field.
   */
  public static final BookingListView getView(FoodBadgesPresenter presenter) {
    return presenter.view;
  }
}
