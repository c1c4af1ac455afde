/*
 * Defines the two payment types a booking can report, each carrying an integer code, with a
 * factory that turns a raw code back into a type.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BookingPaymentType {
    CASH(0),
    GO_PAY(4);

    private final int type;
    public static final BookingPaymentType.PaymentTypeFactory Companion = new BookingPaymentType.PaymentTypeFactory(null);

    private BookingPaymentType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public static final class PaymentTypeFactory {
        public final BookingPaymentType fromCode(int code) {
            // Only code 0 gives CASH; any other value, such as 4 or 7, gives GO_PAY.
            return code == 0 ? CASH : GO_PAY;
        }

        private PaymentTypeFactory() {
        }

        public PaymentTypeFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
