/*
 * A closed set of action values, each carrying one inventory item, an image URL, a history entry
 * point, or a phone number with an order id. Each subclass is an immutable holder with value
 * equality. equals compares the held fields with the null-safe Intrinsics.areEqual, and hashCode
 * returns 0 for a null field. So two actions of the same subclass with equal fields, including
 * both null, match in sets and maps. The base constructor is private, so subclasses reach it only
 * through the marker overload, passing null.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PulsaAction {

    /**
     * Wraps the chosen pulsa inventory item; its toString label is PulsaInventoryItem, not the
     * class name, which matters when searching logs.
     */
    public static final class InventoryItemAction extends PulsaAction {
        private final PulsaInventory item;

        public InventoryItemAction(PulsaInventory pulsaInventory) {
            super(null);
            this.item = pulsaInventory;
        }

        public final PulsaInventory getItem() {
            return this.item;
        }

        @Override
        public boolean equals(Object obj) {
            // The same instance is equal at once; otherwise only another InventoryItemAction with
            // an equal item matches, so actions of other subclasses never compare equal.
            if (this != obj) {
                return (obj instanceof InventoryItemAction) && Intrinsics.areEqual(this.item, ((InventoryItemAction) obj).item);
            }
            return true;
        }

        @Override
        public int hashCode() {
            PulsaInventory pulsaInventory = this.item;
            if (pulsaInventory != null) {
                return pulsaInventory.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "PulsaInventoryItem(item=" + this.item + ")";
        }
    }

    /**
     * Same shape as InventoryItemAction but for a mobile data package; it prints as
     * MobileDataInventoryItem.
     */
    public static final class MobileDataItemAction extends PulsaAction {
        private final MobileDataInventory item;

        public MobileDataItemAction(MobileDataInventory mobileDataInventory) {
            super(null);
            this.item = mobileDataInventory;
        }

        public final MobileDataInventory getItem() {
            return this.item;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof MobileDataItemAction) && Intrinsics.areEqual(this.item, ((MobileDataItemAction) obj).item);
            }
            return true;
        }

        @Override
        public int hashCode() {
            MobileDataInventory mobileDataInventory = this.item;
            if (mobileDataInventory != null) {
                return mobileDataInventory.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "MobileDataInventoryItem(item=" + this.item + ")";
        }
    }

    /**
     * Holds an operator image URL; a null URL is allowed and hashes to 0.
     */
    public static final class OperatorImageAction extends PulsaAction {
        private final String url;

        public OperatorImageAction(String str) {
            super(null);
            this.url = str;
        }

        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof OperatorImageAction) && Intrinsics.areEqual(this.url, ((OperatorImageAction) obj).url);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.url;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "OperatorImageUrl(url=" + this.url + ")";
        }
    }

    /**
     * Carries the entry point from which history is opened; equality follows the entry point's own
     * equals.
     */
    public static final class OpenHistoryAction extends PulsaAction {
        private final PulsaEntryPoint source;

        public OpenHistoryAction(PulsaEntryPoint pulsaEntryPoint) {
            super(null);
            this.source = pulsaEntryPoint;
        }

        public final PulsaEntryPoint getSource() {
            return this.source;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof OpenHistoryAction) && Intrinsics.areEqual(this.source, ((OpenHistoryAction) obj).source);
            }
            return true;
        }

        @Override
        public int hashCode() {
            PulsaEntryPoint pulsaEntryPoint = this.source;
            if (pulsaEntryPoint != null) {
                return pulsaEntryPoint.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "OpenHistory(source=" + this.source + ")";
        }
    }

    public static final class PaymentSuccessAction extends PulsaAction {
        private final String orderId;
        private final String phoneNumber;

        /**
         * The constructor takes the phone number first, then the order id, the reverse of the
         * field declarations; swapping the arguments yields an unequal action.
         */
        public PaymentSuccessAction(String str, String str2) {
            super(null);
            this.phoneNumber = str;
            this.orderId = str2;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final String getOrderId() {
            return this.orderId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof PaymentSuccessAction) && Intrinsics.areEqual(this.phoneNumber, ((PaymentSuccessAction) obj).phoneNumber) && Intrinsics.areEqual(this.orderId, ((PaymentSuccessAction) obj).orderId);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both fields as 31 times the phone hash plus the order hash, with 0 for
            // null: a null phone and order id "a" give 0*31 + 97 = 97, and both null give 0.
            String str = this.phoneNumber;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.orderId;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "PaymentSuccess(phoneNumber=" + this.phoneNumber + ", orderId=" + this.orderId + ")";
        }
    }

    /**
     * Private, so only code inside this class body can call it.
     */
    private PulsaAction() {
    }

    /**
     * Entry point for the nested subclasses, which pass null; the marker only selects this
     * overload and is never read.
     */
    public PulsaAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
