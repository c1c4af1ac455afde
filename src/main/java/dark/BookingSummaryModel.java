/*
 * Immutable value holder for the booking summary header: a title resource id, a created-at text,
 * an order number and a service type. Equality, hashing and toString cover all four fields.
 */
package dark;

import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class BookingSummaryModel {
    private final int title;
    private final String createdAt;
    private final String orderNumber;
    private final int serviceType;

    public BookingSummaryModel(int title, String createdAt, String orderNumber, int serviceType) {
        this.title = title;
        this.createdAt = createdAt;
        this.orderNumber = orderNumber;
        this.serviceType = serviceType;
    }

    public final int getTitle() {
        return title;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Identity returns true at once. Any other object must be a BookingSummaryModel whose int
     * fields match by == and whose strings match null-safely through areEqual.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BookingSummaryModel) {
                BookingSummaryModel model = (BookingSummaryModel)other;
                if (title == model.title && Intrinsics.areEqual(createdAt, model.createdAt)
                        && Intrinsics.areEqual(orderNumber, model.orderNumber)
                        && serviceType == model.serviceType) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Standard 31-multiplier hash in which a null string contributes 0. For example, title 1,
        // both strings null and service type 2 gives ((1*31+0)*31+0)*31+2 = 29793.
        int result = Integer.hashCode(this.title) * 31;
        String text = this.createdAt;
        int orderHash = 0;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;

        text = this.orderNumber;
        if (text != null) {
            orderHash = text.hashCode();
        }

        return (result + orderHash) * 31 + Integer.hashCode(this.serviceType);
    }

    public String toString() {
        return "BookingSummaryModel(title=" + title + ", createdAt=" + createdAt + ", orderNumber=" + orderNumber + ", serviceType=" + serviceType + ")";
    }
}
