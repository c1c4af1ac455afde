/*
 * Bindable view state for an amount entry: a raw amount string plus four flags. Only setAmount and
 * setEditable notify observers. The other setters change state silently, so bound views see those
 * flags only on a later refresh.
 */
package dark;

import androidx.databinding.BaseObservable;

public class ObservableAmountModel extends BaseObservable {
    private String amount;
    private boolean enabled;
    private boolean showHint;
    private boolean editable;
    private boolean focused;

    public String getAmountText() {
        // A null amount formats as 0. A non-numeric string makes Double.parseDouble throw
        // NumberFormatException.
        return CurrencyFormatter.INSTANCE.formatWithoutSymbol(amount != null ? Double.parseDouble(amount) : 0);
    }


    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(52);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isShowHint() {
        return showHint;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // notifyChange signals every bindable property, so all bound expressions re-evaluate
        // rather than one.
        notifyChange();
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }
}
