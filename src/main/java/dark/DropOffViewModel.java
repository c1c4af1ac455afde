package dark;

import androidx.databinding.BaseObservable;

/**
 * What a cancellation dialog's field for another reason shows: its text, hint and visibility,
 * which the dialog's binding observes.
 */
public abstract class DropOffViewModel extends BaseObservable {
    public abstract String getInputText();

    public abstract String getInputHint();

    public abstract int getInputVisibility();
}
