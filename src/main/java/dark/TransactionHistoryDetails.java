/*
 * Plain value object for one transaction, compared and hashed on all eight fields.
 * getFormattedTransactedOn converts the stored UTC timestamp text into device-local time using the
 * same yyyy-MM-dd HH:mm pattern. It returns an empty string when the date is missing or cannot be
 * parsed. The adapter relies on that empty string to recognise the presenter's loading
 * placeholder, which is built with the no-argument constructor.
 */
package dark;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TransactionHistoryDetails {
    private String status;
    private Double amount;
    private String currency;
    private String type;
    private String transactedOn;
    private String transactionReference;
    private String description;
    private Double effectiveBalanceAfterTransaction;

    /**
     * Leaves every field null. The presenter uses such an instance as its loading placeholder
     * because its formatted date comes out empty.
     */
    public TransactionHistoryDetails() {
    }

    public TransactionHistoryDetails(String status, Double amount,
                                     String currency, String type, String transactedOn, String transactionReference,
                                     String description, Double effectiveBalanceAfterTransaction) {
        this.status = status;
        this.amount = amount;
        this.currency = currency;
        this.type = type;
        this.transactedOn = transactedOn;
        this.transactionReference = transactionReference;
        this.description = description;
        this.effectiveBalanceAfterTransaction = effectiveBalanceAfterTransaction;
    }

    public Double getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getFormattedTransactedOn() {
        // The date is formatted on every call, so a new SimpleDateFormat is built each time the
        // adapter asks for a view type or binds a row.
        return formatDate(transactedOn);
    }

    public String getDescription() {
        return description;
    }

    public Double getEffectiveBalance() {
        return effectiveBalanceAfterTransaction;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with a multiplier of 31, counting null as 0.
        // This stays consistent with equals, which compares the same fields.
        int result = status != null ? status.hashCode() : 0;
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (transactedOn != null ? transactedOn.hashCode() : 0);
        result = 31 * result + (transactionReference != null ? transactionReference.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (effectiveBalanceAfterTransaction != null ? effectiveBalanceAfterTransaction.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // base instance.
        if (o == null || getClass() != o.getClass()) return false;

        TransactionHistoryDetails that = (TransactionHistoryDetails) o;

        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        // Amounts compare with Double.equals, so 0.0 and -0.0 are unequal while NaN equals NaN.
        if (amount != null ? !amount.equals(that.amount) : that.amount != null) return false;
        if (currency != null ? !currency.equals(that.currency) : that.currency != null)
            return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (transactedOn != null ? !transactedOn.equals(that.transactedOn) : that.transactedOn != null)
            return false;
        if (transactionReference != null ? !transactionReference.equals(that.transactionReference) : that.transactionReference != null)
            return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        return effectiveBalanceAfterTransaction != null ? effectiveBalanceAfterTransaction.equals(that.effectiveBalanceAfterTransaction) : that.effectiveBalanceAfterTransaction == null;
    }

    @Override
    public String toString() {
        return "TransactionHistoryDetails{" +
                "status='" + status + '\'' +
                ", amount=" + amount +
                ", currency='" + currency + '\'' +
                ", type='" + type + '\'' +
                ", transactedOn='" + transactedOn + '\'' +
                ", transactionReference='" + transactionReference + '\'' +
                ", description='" + description + '\'' +
                ", effectiveBalanceAfterTransaction=" + effectiveBalanceAfterTransaction +
                '}';
    }

    /**
     * The text is parsed in UTC and printed again in the default zone with the same pattern. For
     * example, 10:30 UTC on a device at UTC+7 becomes 17:30.
     */
    public String formatDate(String date) {
        String formattedDate = "";
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The UTC zone is set before parsing, and the formatter is switched to the default
            // zone only after the parse, which is what shifts the value into local time.
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            if (!StringUtils3.isEmpty(date)) {
                // parse reads only a leading match, so trailing text such as seconds is ignored
                // and the result keeps minute precision.
                Date input = inputFormat.parse(date);
                inputFormat.setTimeZone(TimeZone.getDefault());
                formattedDate = inputFormat.format(input);
            }
        } catch (ParseException e) {
        }
        // A ParseException leaves the empty default in place, and that empty string is what gets
        // returned.
        return formattedDate;
    }
}
