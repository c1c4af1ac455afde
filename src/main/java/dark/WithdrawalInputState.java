/*
 * Holds the withdrawal amount and fee as data-binding state, with text derived from them for
 * display. setAmount and setFee store the raw strings and notify bound views through
 * BaseObservable. getFormattedFee gives a prompt string while no fee is set and otherwise formats
 * the fee through CurrencyFormatter.
 */
package dark;

import android.content.res.Resources;
import androidx.databinding.BaseObservable;

public class WithdrawalInputState extends BaseObservable {
    private String amount;
    private boolean amountValid;
    private String fee;
    private String defaultText;
    private final Resources resources;

    public WithdrawalInputState(Resources resources, String defaultText) {
        this.resources = resources;
        String placeholder = resources.getString(R.string.tap_here_withdraw_balance);
        // The default text is read from the tap_here_withdraw_balance string resource.
        this.defaultText = placeholder;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        // amountValid is recomputed on each set as the negation of StringUtils3.isEmpty(amount),
        // so it matches the amount last stored.
        this.amountValid = !StringUtils3.isEmpty(amount);
        notifyPropertyChanged(20);
    }

    public String getFormattedFee() {
        if (fee == null) {
            return resources.getString(R.string.waha_enter_amount);
        } else {
            // fee must be a decimal number string, for example "12.5" becomes 12.5 before
            // formatting; a non-numeric fee makes Double.parseDouble throw NumberFormatException.
            double feeValue = Double.parseDouble(fee);
            Double feeObj = Double.valueOf(feeValue);
            String formatted = CurrencyFormatter.formatWithoutSymbol(feeObj);
            return formatted;
        }
    }

    public void setFee(String fee) {
        this.fee = fee;
        notifyPropertyChanged(10);
    }

    public boolean isAmountValid() {
        return amountValid;
    }

    public String getDefaultText() {
        return defaultText;
    }
}
