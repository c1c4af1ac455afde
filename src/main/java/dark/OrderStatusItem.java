/*
 * Holds an order's number, status, payment type, amount and label, compared and hashed by value
 * across all five fields. toDisplayStatus turns the label into a capitalised word, and isEnabled
 * always reports false.
 */
package dark;

public class OrderStatusItem implements Toggleable2 {
    public Long amount;

    public String label;

    public String orderNumber;

    public String paymentType;

    public String status;

    public OrderStatusItem(String orderNumber2, String status2, String paymentType2, Long amount2, String label2) {
        this.orderNumber = orderNumber2;
        this.status = status2;
        this.paymentType = paymentType2;
        this.amount = amount2;
        this.label = label2;
    }

    @Override
    public boolean equals(Object obj) {
        String str;
        String str2;
        String str3;
        String str4;
        if (this == obj) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass is never
        // equal to a plain OrderStatusItem.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderStatusItem customerViewModel = (OrderStatusItem) obj;
        str = orderNumber;
        // Each field is compared null-safely: two nulls match, while a null and a value do not.
        if (str != null ? !str.equals(customerViewModel.orderNumber) : customerViewModel.orderNumber != null) {
            return false;
        }
        str2 = status;
        if (str2 != null ? !str2.equals(customerViewModel.status) : customerViewModel.status != null) {
            return false;
        }
        str3 = paymentType;
        if (str3 != null ? !str3.equals(customerViewModel.paymentType) : customerViewModel.paymentType != null) {
            return false;
        }
        Long l = this.amount;
        if (l != null ? !l.equals(customerViewModel.amount) : customerViewModel.amount != null) {
            return false;
        }
        str4 = this.label;
        if (str4 == null) {
            return customerViewModel.label == null;
        }
        return str4.equals(customerViewModel.label);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same five fields as equals, with null counted as 0, so
        // equal objects share a hash.
        int hashCode = (orderNumber != null ? orderNumber.hashCode() : 0) * 31;
        int hashCode2 = (hashCode + (status != null ? status.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (paymentType != null ? paymentType.hashCode() : 0)) * 31;
        int hashCode4 = (hashCode3 + (this.amount != null ? this.amount.hashCode() : 0)) * 31;
        return hashCode4 + (this.label != null ? this.label.hashCode() : 0);
    }

    /**
     * Maps label rejected to Returned and delivered to Completed, and otherwise upper-cases only
     * the first character, so pending becomes Pending and in transit becomes In transit.
     */
    public String toDisplayStatus() {
        String str = this.label;
        // The label must be non-null here and non-empty for charAt below, which throws
        // StringIndexOutOfBoundsException on an empty label. Matching is case-sensitive, so
        // Rejected is only capitalised, not renamed.
        if (str.equals("rejected")) {
            str = "returned";
        } else if (this.label.equals("delivered")) {
            str = "completed";
        }
        StringBuilder sb = new StringBuilder(str);
        sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
        return sb.toString();
    }

    /**
     * Unlike AlwaysTrue, this Toggleable2 always reports disabled.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }
}
