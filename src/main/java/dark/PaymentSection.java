/*
 * Describes one titled block of a payment breakdown: its line items and a separate total item,
 * both PaymentSectionItem values read from JSON. The total is stored as given and nothing here
 * derives it from the line items, so the two can disagree if the source data does. Equality and
 * hashing combine all three fields null-safely.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentSection {
    @SerializedName("title")
    private final String title;
    @SerializedName("line_items")
    private final List<PaymentSectionItem> lineItems;
    @SerializedName("total")
    private final PaymentSectionItem total;

    public PaymentSection(String title, List<PaymentSectionItem> lineItems, PaymentSectionItem total) {
        super();
        this.title = title;
        this.lineItems = lineItems;
        this.total = total;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<PaymentSectionItem> getLineItems() {
        return this.lineItems;
    }

    public final PaymentSectionItem getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentSection) {
                PaymentSection section = (PaymentSection) other;
                // Line items must match in the same order, and the total is compared through
                // PaymentSectionItem.equals.
                if (Intrinsics.areEqual(this.title, section.title) && Intrinsics.areEqual(this.lineItems, section.lineItems) && Intrinsics.areEqual(this.total, section.total)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int result = (title != null ? title.hashCode() : 0) * 31;
        List lineItems = this.lineItems;
        // Folds title, lineItems and total with multiplier 31, with nulls as 0, matching the
        // fields compared in equals.
        result = (result + (lineItems != null ? lineItems.hashCode() : 0)) * 31;
        PaymentSectionItem total = this.total;
        return result + (total != null ? total.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints under the label PaymentSections, with lineItems shown as items.
        return "PaymentSections(title=" + this.title + ", items=" + this.lineItems + ", total=" + this.total + ")";
    }
}
