/*
 * Models the user actions that the price confirmation screen emits. Dismiss and Back are
 * singletons with no data. IntentSubmit carries the checked radio button id, the order number and
 * the price, and compares by value. The nested subclasses reach the private constructor through
 * the marker constructor by passing null.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfirmIntent implements Identifiable {
    private ConfirmIntent() {
    }

    public ConfirmIntent(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Dismiss extends ConfirmIntent {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
            super(null);
        }
    }

    public static final class Back extends ConfirmIntent {
        public static final Back INSTANCE = new Back();

        private Back() {
            super(null);
        }
    }

    public static final class IntentSubmit extends ConfirmIntent {
        private final int selectedOption;
        private final String orderNumber;
        private final double totalPrice;

        /**
         * selectId is taken from RadioGroup.getCheckedRadioButtonId, so it is -1 when no option
         * was checked.
         */
        public IntentSubmit(int selectId, String orderNumber, double total) {
            super(null);
            this.selectedOption = selectId;
            this.orderNumber = orderNumber;
            this.totalPrice = total;
        }

        public final int getSelectedOption() {
            return this.selectedOption;
        }

        public final double getTotalPrice() {
            return this.totalPrice;
        }

        @Override
        public boolean equals(Object paramObject) {
            if (this != paramObject) {
                if (paramObject instanceof IntentSubmit) {
                    IntentSubmit localSubmit = (IntentSubmit) paramObject;
                    // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, which
                    // matches hashing the price. Intrinsics.areEqual lets two null order numbers
                    // count as equal.
                    if (this.selectedOption == localSubmit.selectedOption && Intrinsics.areEqual(this.orderNumber, localSubmit.orderNumber)
                            && Double.compare(this.totalPrice, localSubmit.totalPrice) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = Integer.hashCode(this.selectedOption) * 31;
            String str = this.orderNumber;
            // A null order number adds 0. For example, with option 5 and a null order, the result
            // is (5*31 + 0)*31 + hash(price), which is 4805 + hash(price).
            return (i + (str != null ? str.hashCode() : 0)) * 31 + DoubleHasher.hashDouble(this.totalPrice);
        }

        @Override
        public String toString() {
            return "IntentSubmit(selectedOption=" + this.selectedOption + ", orderNumber=" + this.orderNumber + ", totalPrice=" + this.totalPrice + ")";
        }
    }
}
