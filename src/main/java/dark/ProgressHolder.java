/*
 * Observable holder for one integer. setValue stores it and notifies bindings for one fixed
 * property id.
 */
package dark;

import androidx.databinding.BaseObservable;

public class ProgressHolder extends BaseObservable {
    private int value = 0;

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
        notifyPropertyChanged(87);
    }
}
