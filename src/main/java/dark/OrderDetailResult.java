/*
 * Closed set of outcomes for an order-detail fetch. Success holds the entity, and GenericApiError
 * and NoNetworkError each hold a message. Each outcome is a value type whose equals, hashCode and
 * toString depend only on its one field. Only Success has a getter; the message fields have none
 * here, so code outside these classes sees a message only through toString. Consumers branch on
 * the subclass type.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderDetailResult {

    /**
     * Error outcome carrying a message. Two instances with the same text are equal.
     */
    public static final class GenericApiError extends OrderDetailResult {
        private final String message;

        public GenericApiError(String str) {
            super((DefaultConstructorMarker) null);
            this.message = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // instanceof checks the exact subclass, so a GenericApiError never equals a
                // NoNetworkError, even when both hold the same message.
                if (obj instanceof GenericApiError) {
                    GenericApiError genericApiError = (GenericApiError) obj;
                    if (!Intrinsics.areEqual(this.message, genericApiError.message)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null message hashes to 0, which agrees with areEqual counting two nulls as equal.
            String str = this.message;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "GenericApiError(message=" + this.message + ")";
        }
    }

    /**
     * A separate error type with the same shape as GenericApiError. Callers tell the two apart
     * only by type.
     */
    public static final class NoNetworkError extends OrderDetailResult {
        private final String message;

        public NoNetworkError(String str) {
            super((DefaultConstructorMarker) null);
            this.message = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NoNetworkError) {
                    NoNetworkError noNetworkError = (NoNetworkError) obj;
                    if (!Intrinsics.areEqual(this.message, noNetworkError.message)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.message;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "NoNetworkError(message=" + this.message + ")";
        }
    }

    /**
     * The only outcome that carries data; callers must check the type before calling
     * getOrderDetailEntity.
     */
    public static final class Success extends OrderDetailResult {
        private final OrderDetailEntity orderDetailEntity;

        public Success(OrderDetailEntity orderDetailEntity2) {
            super((DefaultConstructorMarker) null);
            this.orderDetailEntity = orderDetailEntity2;
        }

        public final OrderDetailEntity getOrderDetailEntity() {
            return this.orderDetailEntity;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Success) {
                    Success success = (Success) obj;
                    // Equality is delegated to OrderDetailEntity's own equals; a null entity
                    // equals only another null.
                    if (!Intrinsics.areEqual(this.orderDetailEntity, success.orderDetailEntity)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            OrderDetailEntity orderDetailEntity2 = this.orderDetailEntity;
            if (orderDetailEntity2 != null) {
                return orderDetailEntity2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Success(orderDetailEntity=" + this.orderDetailEntity + ")";
        }
    }

    /**
     * The private constructor together with the marker constructor below is the way the nested
     * subclasses here call super.
     */
    private OrderDetailResult() {
    }

    public OrderDetailResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
