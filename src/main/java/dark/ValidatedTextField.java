/*
 * Holds bindable text whose setter trims the input and derives a visibility value from it.
 */
package dark;

import android.view.View;
import androidx.databinding.BaseObservable;

public class ValidatedTextField extends BaseObservable {
    private String text;
    private int inputFlags;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // The text must be non-null, since trim() is called on it.
        this.text = text.trim();
        // For example, "  " trims to "", which gives GONE.
        this.inputFlags = StringUtils3.isEmpty(this.text) ? View.GONE : View.VISIBLE;
        // binding ids of inputFlags and text
        notifyPropertyChanged(55);
        notifyPropertyChanged(57);
    }

    public int getInputFlags() {
        return inputFlags;
    }
}
