/*
 * Turns a shopping booking and an optional customer rating into the flat list of rows an
 * order-detail screen shows. buildModels calls the private builders in a fixed order: customer
 * info, one food row per shopping item, pricing, cancellation, then order number. The list
 * therefore always holds the item rows plus four more.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OrderDetailModelMapper {
    private final boolean isCancellable(ShoppingBooking shoppingBooking) {
        // A booking without a CANCEL action counts as not cancellable, the same as one whose
        // action is disabled.
        ShoppingAction findActionByCode = shoppingBooking.findActionByCode(ShoppingBooking.ActionCode.CANCEL);
        return findActionByCode != null ? findActionByCode.getEnabled() : false;
    }

    private final OrderDetailRowModel.CustomerInfoModel createCustomerInfoModel(ShoppingBooking shoppingBooking, CustomerRating customerRating) {
        // getCustomer() is dereferenced without a check, so the booking must have a customer.
        String name = shoppingBooking.getCustomer().getName();
        String str = null;
        // Both strings come from String.valueOf; a ratings count of 12, for example, becomes
        // "(12)".
        String valueOf = customerRating != null ? String.valueOf(customerRating.getAverageRating()) : null;
        if (customerRating != null) {
            str = "(" + String.valueOf(customerRating.getRatingsCount()) + ")";
        }
        // With a rating present the state is Ready; with none it is Loading and both rating strings
        // are null.
        ViewState loading = customerRating != null ? ViewState.Ready.INSTANCE : ViewState.Loading.INSTANCE;
        return new OrderDetailRowModel.CustomerInfoModel(name, valueOf, str, loading);
    }

    private final List<OrderDetailRowModel.FoodItemModel> createFoodItemModels(ShoppingBooking shoppingBooking) {
        Iterable<ShoppingItem> shoppingItems = shoppingBooking.getShoppingItems();
        // The list capacity is the item count when the items form a Collection, and 10 otherwise.
        Collection<OrderDetailRowModel.FoodItemModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shoppingItems, 10));
        for (ShoppingItem shoppingItem : shoppingItems) {
            arrayList.add(new OrderDetailRowModel.FoodItemModel(shoppingItem.getItemName(), shoppingItem.getQuantity(), shoppingItem.getNotes(), shoppingItem.getPrice()));
        }
        return (List<OrderDetailRowModel.FoodItemModel>) arrayList;
    }

    private final OrderDetailRowModel.PricingInfoModel createPricingModel(ShoppingBooking shoppingBooking) {
        int i = 0;
        // Sums the quantities as an int, so items of quantity 2 and 3 give "5"; very large totals
        // would wrap around.
        for (ShoppingItem quantity : shoppingBooking.getShoppingItems()) {
            i += quantity.getQuantity();
        }
        // Only the quantity is computed here; the total price and takeaway charges are taken
        // straight from the booking.
        return new OrderDetailRowModel.PricingInfoModel(String.valueOf(i), shoppingBooking.getTotalShoppingPrice(), shoppingBooking.getTakeawayCharges());
    }

    private final OrderDetailRowModel.CancellationInfoModel createCancellationModel(ShoppingBooking shoppingBooking) {
        return new OrderDetailRowModel.CancellationInfoModel(isCancellable(shoppingBooking));
    }

    private final OrderDetailRowModel.OrderNumberModel createOrderNumberModel(ShoppingBooking shoppingBooking) {
        return new OrderDetailRowModel.OrderNumberModel(shoppingBooking.getOrderNumber());
    }

    public final List<OrderDetailRowModel> buildModels(CustomerRating customerRating, ShoppingBooking shoppingBooking) {
        List<OrderDetailRowModel> arrayList = new ArrayList<>();
        arrayList.add(createCustomerInfoModel(shoppingBooking, customerRating));
        arrayList.addAll(createFoodItemModels(shoppingBooking));
        arrayList.add(createPricingModel(shoppingBooking));
        arrayList.add(createCancellationModel(shoppingBooking));
        arrayList.add(createOrderNumberModel(shoppingBooking));
        return arrayList;
    }
}
