/*
 * An observable form field for a top-up amount. setText keeps notEmpty in step with the text and
 * notifies observers, and getFormattedValue formats the raw amount without a currency symbol.
 */
package dark;

import androidx.databinding.BaseObservable;

public class TopUpAmountFormField extends BaseObservable {
    private String rawValue = "0";
    private final String label;
    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // notEmpty is recomputed on every setText, so it always matches the current text.
        this.notEmpty = !StringUtils3.isEmpty(this.text);
        this.notifyPropertyChanged(19);
    }

    private boolean notEmpty;

    public boolean isNotEmpty() {
        return this.notEmpty;
    }

    public TopUpAmountFormField(String label) {

        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public String getFormattedValue() {
        String value = this.rawValue;
        // rawValue starts as "0", so the default formats zero; a non-numeric value makes
        // Double.valueOf throw NumberFormatException.
        return CurrencyFormatter.formatWithoutSymbol(value == null ? null : Double.valueOf(value));
    }

    public void setRawValue(String value) {
        this.rawValue = value;
        this.notifyPropertyChanged(81);
    }
}
