/*
 * Defines the five row kinds of an order-detail list as immutable value classes under one abstract
 * base. Each row implements equals, hashCode and toString over all its fields, so two rows built
 * from the same data compare equal and hash alike. The base constructor is private; the nested
 * rows reach it through the public constructor that takes a DefaultConstructorMarker, which they
 * always call with null.
 */
package dark;

import java.lang.Double;
import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderDetailRowModel {

    public static final class CancellationInfoModel extends OrderDetailRowModel {
        /**
         * In OrderDetailModelMapper this is true only when the booking has a CANCEL action that is
         * enabled.
         */
        private final boolean cancellationEnabled;

        public final boolean isCancellationEnabled() {
            return this.cancellationEnabled;
        }

        public CancellationInfoModel(boolean z) {
            super(null);
            this.cancellationEnabled = z;
        }

        @Override
        public boolean equals(Object other) {
            // Identity short-circuits to true; otherwise only another CancellationInfoModel with
            // the same flag is equal.
            if (this != other) {
                return (other instanceof CancellationInfoModel) && this.cancellationEnabled == ((CancellationInfoModel) other).cancellationEnabled;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Yields 1 for true and 0 for false, which stays consistent with equals.
            boolean z = this.cancellationEnabled;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        @Override
        public String toString() {
            return "CancellationInfoModel(isCancellationEnabled=" + this.cancellationEnabled + ")";
        }
    }

    public static final class CustomerInfoModel extends OrderDetailRowModel {
        /**
         * The average rating and the count are preformatted strings, and the mapper leaves them
         * null when no rating was supplied.
         */
        private final String averageRating;
        private final String name;
        private final String ratingCount;
        /**
         * The mapper sets Ready when a rating was supplied and Loading when none was; the
         * defaulting constructor uses Idle.
         */
        private final ViewState ratingState;

        public final String getName() {
            return this.name;
        }

        public final String getAverageRating() {
            return this.averageRating;
        }

        public final String getRatingCount() {
            return this.ratingCount;
        }

        public final ViewState getRatingState() {
            return this.ratingState;
        }

        // Fills in the default arguments selected by the bit mask.
        public CustomerInfoModel(String str, String str2, String str3, ViewState viewState, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // A mask of 14 (bits 2, 4 and 8) turns a call with only a name into (name, null, null,
            // Idle). Bit 1 is never tested, so the name is always taken as passed.
            this(str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? ViewState.Idle.INSTANCE : viewState);
        }

        public CustomerInfoModel(String str, String str2, String str3, ViewState viewState) {
            super(null);
            this.name = str;
            this.averageRating = str2;
            this.ratingCount = str3;
            this.ratingState = viewState;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Fields are compared with Intrinsics.areEqual, which counts two nulls as equal.
                return (other instanceof CustomerInfoModel) && Intrinsics.areEqual(this.name, ((CustomerInfoModel) other).name) && Intrinsics.areEqual(this.averageRating, ((CustomerInfoModel) other).averageRating) && Intrinsics.areEqual(this.ratingCount, ((CustomerInfoModel) other).ratingCount) && Intrinsics.areEqual(this.ratingState, ((CustomerInfoModel) other).ratingState);
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String str = this.name;
            int i = 0;
            // Combines the four fields with the multiplier 31 and counts null fields as 0, so
            // equal rows hash equally.
            int hashCode = ((str != null ? str.hashCode() : 0) * 31) + (this.averageRating != null ? this.averageRating.hashCode() : 0);
            String str2 = this.ratingCount;
            if (str2 != null) {
                i = str2.hashCode();
            }
            int i2 = (hashCode * 31) + i;
            ViewState viewState = this.ratingState;
            return i2 + (viewState != null ? viewState.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "CustomerInfoModel(name=" + this.name + ", averageRating=" + this.averageRating + ", ratingCount=" + this.ratingCount + ", ratingState=" + this.ratingState + ")";
        }
    }

    public static final class FoodItemModel extends OrderDetailRowModel {
        private final String name;
        private final String notes;
        /**
         * An int copied unchanged from ShoppingItem.getPrice.
         */
        private final int price;
        private final int quantity;

        public final String getName() {
            return this.name;
        }

        public final int getQuantity() {
            return this.quantity;
        }

        public final String getNotes() {
            return this.notes;
        }

        public final int getPrice() {
            return this.price;
        }

        public FoodItemModel(String str, int i, String str2, int i2) {
            super(null);
            this.name = str;
            this.quantity = i;
            this.notes = str2;
            this.price = i2;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Quantity and price are compared with ==, and the two strings are compared
                // null-safely.
                return (other instanceof FoodItemModel) && Intrinsics.areEqual(this.name, ((FoodItemModel) other).name) && this.quantity == ((FoodItemModel) other).quantity && Intrinsics.areEqual(this.notes, ((FoodItemModel) other).notes) && this.price == ((FoodItemModel) other).price;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String str = this.name;
            int hashCode = ((((str != null ? str.hashCode() : 0) * 31) + Integer.hashCode(this.quantity)) * 31) + (this.notes != null ? this.notes.hashCode() : 0);
            return (hashCode * 31) + Integer.hashCode(this.price);
        }

        @Override
        public String toString() {
            return "FoodItemModel(name=" + this.name + ", quantity=" + this.quantity + ", notes=" + this.notes + ", price=" + this.price + ")";
        }
    }

    public static final class OrderNumberModel extends OrderDetailRowModel {
        /**
         * May be null; equals, hashCode and toString all handle that case.
         */
        private final String orderNumber;

        public final String getOrderNumber() {
            return this.orderNumber;
        }

        public OrderNumberModel(String str) {
            super(null);
            this.orderNumber = str;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof OrderNumberModel) && Intrinsics.areEqual(this.orderNumber, ((OrderNumberModel) other).orderNumber);
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String str = this.orderNumber;
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "OrderNumberModel(orderNumber=" + this.orderNumber + ")";
        }
    }

    public static final class PricingInfoModel extends OrderDetailRowModel {
        /**
         * A nullable Double, whereas totalPrice is a primitive and never null.
         */
        private final Double takeAwayCharges;
        private final double totalPrice;
        /**
         * The summed item quantity, already converted to text.
         */
        private final String totalQuantity;

        public final String getTotalQuantity() {
            return this.totalQuantity;
        }

        public final double getTotalPrice() {
            return this.totalPrice;
        }

        public final Double getTakeAwayCharges() {
            return this.takeAwayCharges;
        }

        public PricingInfoModel(String str, double d, Double d2) {
            super(null);
            this.totalQuantity = str;
            this.totalPrice = d;
            this.takeAwayCharges = d2;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==, which keeps equals consistent with Double.hashCode.
                return (other instanceof PricingInfoModel) && Intrinsics.areEqual(this.totalQuantity, ((PricingInfoModel) other).totalQuantity) && Double.compare(this.totalPrice, ((PricingInfoModel) other).totalPrice) == 0 && Intrinsics.areEqual(this.takeAwayCharges, ((PricingInfoModel) other).takeAwayCharges);
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int i;
            String str = this.totalQuantity;
            int i2 = 0;
            if (str != null) {
                i = str.hashCode();
            } else {
                i = 0;
            }
            int i3 = i * 31;
            int i4 = (i3 + Double.hashCode(this.totalPrice)) * 31;
            Double d = this.takeAwayCharges;
            if (d != null) {
                i2 = d.hashCode();
            }
            return i4 + i2;
        }

        @Override
        public String toString() {
            return "PricingInfoModel(totalQuantity=" + this.totalQuantity + ", totalPrice=" + this.totalPrice + ", takeAwayCharges=" + this.takeAwayCharges + ")";
        }
    }

    private OrderDetailRowModel() {
    }

    /**
     * The marker argument is ignored; the nested rows pass null here to reach the private
     * constructor.
     */
    public OrderDetailRowModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
