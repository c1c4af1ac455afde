/*
 * Turns shopping bookings into the row and card models of the pickup screen, formatting money
 * through CurrencyFormatter. buildOrderItems gives each booking a list entry with a 1-based
 * position and a rating bucket. The detail rows for a booking are built only when that entry's
 * callback runs, through buildOrderDetails, which assembles address, item, pricing, payout, action
 * and order-number rows in that order. buildItemRows and buildOrderCard produce the item rows and
 * the merchant card, the card coming from the first booking only. User actions reach callers
 * through the function arguments, which the models keep inside lambdas.
 */
package dark;

import com.obvaria.driver.ulysses.driver.CountryCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderMapper {
    /**
     * Public entry to buildOrderSummary; the help callback built in buildOrderDetails also goes
     * through it.
     */
    public static final WelrolixOrderDetailsEntity getOrderSummary(ShoppingBooking $this$orderSummary) {
        return buildOrderSummary($this$orderSummary);
    }

    /**
     * Example: two bookings give two PickupOrderInfo entries at positions 1 and 2, and each
     * position is later passed on to buildOrderDetails and from there to onViewOrder.
     */
    public static final List<PickupScreenHolder> buildOrderItems(List<ShoppingBooking> $this$buildOrderItems, CountryCode countryCode, boolean showRating, boolean isTaxMandatory, Function1<? super List<? extends OrderDetailBase>, Unit> onDetailsLoaded, Function2<? super WelrolixOrderDetailsEntity, ? super Integer, Unit> onViewOrder) {
        Iterable $this$mapIndexed$iv = $this$buildOrderItems;
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapIndexed$iv, 10));
        Iterator it = $this$mapIndexed$iv.iterator();
        int index$iv$iv = 0;
        while (it.hasNext()) {
            Object item$iv$iv = it.next();
            // Positions handed to the models are 1-based, while index$iv$iv counts from 0.
            int index$iv = index$iv$iv + 1;
            RatingBucket bucket;
            // The counter only turns negative after int overflow, in which case throwIndexOverflow
            // throws.
            if (index$iv$iv >= 0) {
                ShoppingBooking order = (ShoppingBooking) item$iv$iv;
                CustomerRating $this$orEmpty$iv = order.getCustomerRating();
                // A missing rating gives UnknownRating, a rating whose average is NaN gives
                // NoRating, and any other average, including 0, gives Rated wrapping that rating.
                if ($this$orEmpty$iv != null) {
                    RatingBucket ratingBucket = Double.isNaN($this$orEmpty$iv.getAverageRating()) ? RatingBucket.NoRating.INSTANCE : new RatingBucket.Rated($this$orEmpty$iv);
                    if (ratingBucket != null) {
                        bucket = ratingBucket;
                    } else {
                        bucket = RatingBucket.UnknownRating.INSTANCE;
                    }
                } else {
                    bucket = RatingBucket.UnknownRating.INSTANCE;
                }
                // The detail rows aren't built here: the lambda rebuilds them on each invocation
                // from this booking, its position and the flags, then passes the list to
                // onDetailsLoaded.
                destination$iv$iv.add(new PickupOrderInfo(order.getCustomer().getName(), index$iv, countryCode, () -> {
                    List<OrderDetailBase> details = buildOrderDetails(order, showRating, isTaxMandatory, index$iv, onViewOrder);
                    onDetailsLoaded.invoke(details);
                    return Unit.INSTANCE;
                }, bucket));
                index$iv$iv = index$iv;
            } else {
                CollectionsKt.throwIndexOverflow();
            }
        }
        return (List) destination$iv$iv;
    }

    /**
     * Row order is fixed: delivery address, one ItemListInfo per shopping item, pricing summary,
     * payout amounts, actions, then order number.
     */
    public static final List<OrderDetailBase> buildOrderDetails(ShoppingBooking $this$buildOrderDetails, boolean showRating, boolean isTaxMandatory, int index, Function2<? super WelrolixOrderDetailsEntity, ? super Integer, Unit> onViewOrder) {
        List destination$iv$iv = new ArrayList();
        destination$iv$iv.add(new DeliveryAddressInfo($this$buildOrderDetails.destinationName, $this$buildOrderDetails.destinationAddress));
        destination$iv$iv.addAll((Collection) buildItemList($this$buildOrderDetails.getShoppingItems()));
        destination$iv$iv.add(buildSummaryRow($this$buildOrderDetails, isTaxMandatory));
        // The restaurant cash amount is formatted as returned, while the two driver amounts are
        // boxed to Double first.
        String format = CurrencyFormatter.format($this$buildOrderDetails.getRestaurantCashAmount(), true);
        String format2 = CurrencyFormatter.format(Double.valueOf($this$buildOrderDetails.getAmountToBePaidToDriverInCredit()), true);
        String format3 = CurrencyFormatter.format(Double.valueOf($this$buildOrderDetails.getAmountToBePaidToDriverInCash()), true);
        // The fourth value is the formatted total shopping price when showRating is set and an
        // empty string otherwise, and the span count is 2 or 1 to match.
        destination$iv$iv.add(new PayoutDepositInfo(format, format2, format3, formatRatingText($this$buildOrderDetails, showRating), getSpanCount(showRating)));
        // Runs only when the actions row invokes it; each run builds a fresh summary and reports
        // it together with this booking's position.
        Function0<Unit> helpCallback = () -> {
            WelrolixOrderDetailsEntity summary = getOrderSummary($this$buildOrderDetails);
            onViewOrder.invoke(summary, index);
            return Unit.INSTANCE;
        };
        // Cancel is enabled only when the booking has a CANCEL action and that action is enabled;
        // a missing action counts as disabled.
        ShoppingAction cancelAction = $this$buildOrderDetails.findActionByCode(ShoppingBooking.ActionCode.CANCEL);
        destination$iv$iv.add(new ActionsInfo(cancelAction != null ? cancelAction.getEnabled() : false, helpCallback));
        destination$iv$iv.add(new OrderNumberInfo($this$buildOrderDetails.getOrderNumber()));
        return destination$iv$iv;
    }

    /**
     * Each row gets the customer name, a 1-based position and the order number, and its fourth
     * value takes its default (mask 8). Both callbacks report the order number, one to
     * onActionPlaced and one to onViewDetail.
     */
    public static final List<OrderItemInfo> buildItemRows(List<ShoppingBooking> $this$buildItemRows, Function1<? super String, Unit> onActionPlaced, Function1<? super String, Unit> onViewDetail) {
        Iterable $this$mapIndexed$iv = $this$buildItemRows;
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapIndexed$iv, 10));
        int index$iv$iv = 0;
        for (Object item$iv$iv : $this$mapIndexed$iv) {
            int index$iv = index$iv$iv + 1;
            if (index$iv$iv >= 0) {
                ShoppingBooking order = (ShoppingBooking) item$iv$iv;
                destination$iv$iv.add(new OrderItemInfo(order.getCustomer().getName(), index$iv, order.getOrderNumber(), null, () -> {
                    onActionPlaced.invoke(order.getOrderNumber());
                    return Unit.INSTANCE;
                }, () -> {
                    onViewDetail.invoke(order.getOrderNumber());
                    return Unit.INSTANCE;
                }, 8, null));
                index$iv$iv = index$iv;
            } else {
                CollectionsKt.throwIndexOverflow();
            }
        }
        return (List) destination$iv$iv;
    }

    public static final RestaurantInfo buildOrderCard(List<ShoppingBooking> $this$buildOrderCard, Function1<? super List<ShoppingBooking>, Unit> onBadgeInfo, Function1<? super String, Unit> onMerchantPhone, Function0<Unit> onHelp) {
        // All card data comes from the first booking, and CollectionsKt.first throws on an empty
        // list; the badge callback still receives the whole list.
        ShoppingBooking order = CollectionsKt.first($this$buildOrderCard);
        String restaurantIconUrl = order.getRestaurantIconUrl();
        String originName = order.originName;
        String originAddress = order.originAddress;
        List<BadgeModel> list = buildBadges(order);
        return new RestaurantInfo(restaurantIconUrl, originName, originAddress, () -> {
            onBadgeInfo.invoke($this$buildOrderCard);
            return Unit.INSTANCE;
        }, () -> {
            // The phone is read when the callback runs, and onMerchantPhone is skipped when it is
            // null.
            String merchantPhone = order.getMerchantPhone();
            if (merchantPhone != null) {
                onMerchantPhone.invoke(merchantPhone);
            }
            return Unit.INSTANCE;
        }, list, () -> {
            onHelp.invoke();
            return Unit.INSTANCE;
        });
    }

    private static final WelrolixOrderDetailsEntity buildOrderSummary(ShoppingBooking $this$buildOrderSummary) {
        // Mask 96 leaves the last two constructor values, passed here as null, at their defaults.
        return new WelrolixOrderDetailsEntity($this$buildOrderSummary.getOrderNumber(), Integer.valueOf($this$buildOrderSummary.getServiceType2()), $this$buildOrderSummary.getCustomer().getName(), $this$buildOrderSummary.getCustomer().getPhone(), $this$buildOrderSummary.getStatus(), null, null, 96, null);
    }

    private static final int getSpanCount(boolean $this$getSpanCount) {
        // Two columns when the rating text is shown, one otherwise.
        return $this$getSpanCount ? 2 : 1;
    }

    private static final String formatRatingText(ShoppingBooking $this$formatRatingText, boolean showRating) {
        if (showRating) {
            return CurrencyFormatter.format(Double.valueOf($this$formatRatingText.getTotalShoppingPrice()), true);
        }
        return "";
    }

    private static final BadgeModel buildBadge(String $this$buildBadge) {
        // The third constructor value takes its default (mask 4).
        return new RestaurantBadge(BadgeViewType.RESTAURANT_BADGE, $this$buildBadge, null, 4, null);
    }

    private static final PricingInfo buildSummaryRow(ShoppingBooking $this$buildSummaryRow, boolean isTaxMandatory) {
        Iterable<ShoppingItem> $this$sumBy$iv = $this$buildSummaryRow.getShoppingItems();
        int sum = 0;
        // Example: items with quantities 2 and 3 give the quantity text 5; no items give 0.
        for (ShoppingItem it : $this$sumBy$iv) {
            sum += it.getQuantity();
        }
        String quantity = String.valueOf(sum);
        String format = CurrencyFormatter.format(Double.valueOf($this$buildSummaryRow.getTotalShoppingPrice()), true);
        // Tax is shown only when the booking has takeaway charges and tax is mandatory, yet a
        // missing charge is still formatted as 0.0, so the row always carries a tax string.
        boolean showTax = $this$buildSummaryRow.getTakeawayCharges() != null && isTaxMandatory;
        Double takeawayCharges = $this$buildSummaryRow.getTakeawayCharges();
        if (takeawayCharges == null) {
            takeawayCharges = Double.valueOf(0.0d);
        }
        String tax = CurrencyFormatter.format(takeawayCharges, true);
        return new PricingInfo(quantity, format, showTax, tax);
    }

    private static final List<ItemListInfo> buildItemList(List<ShoppingItem> $this$buildItemList) {
        Iterable $this$map$iv = $this$buildItemList;
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (Object item$iv$iv : $this$map$iv) {
            ShoppingItem item = (ShoppingItem) item$iv$iv;
            String notes = item.getNotes();
            if (notes == null) {
                notes = "";
            }
            // Example: price 2.5 and quantity 3 give the total format(7.5) and the line text 3 x
            // format(2.5); missing notes become an empty string.
            destination$iv$iv.add(new ItemListInfo(item.getItemName(), item.getQuantity(), notes, CurrencyFormatter.format(Double.valueOf(item.getPrice() * ((double) item.getQuantity())), true), item.getQuantity() + " x " + CurrencyFormatter.format(Double.valueOf(item.getPrice()), true)));
        }
        return (List) destination$iv$iv;
    }

    private static final List<BadgeModel> buildBadges(ShoppingBooking $this$buildBadges) {
        List<InstructionSection> sections;
        List<BadgeModel> list;
        Instructions instructions = $this$buildBadges.getInstructions();
        // Missing instructions or missing sections both yield an empty badge list; otherwise there
        // is one badge per section, in section order, built from its badge URL.
        if (instructions == null || (sections = instructions.getSections()) == null) {
            list = CollectionsKt.emptyList();
        } else {
            Iterable $this$map$iv = sections;
            Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
            for (Object item$iv$iv : $this$map$iv) {
                destination$iv$iv.add(buildBadge(((InstructionSection) item$iv$iv).getBadgeUrl()));
            }
            list = (List) destination$iv$iv;
        }
        return list;
    }
}
