/*
 * Data-binding model for the OTP screen. It holds the typed text, a message with its visibility, a
 * secondary visibility, and a selection within a string array loaded once from resources. Setters
 * that change bound values call notifyPropertyChanged with a field id so bound views refresh, but
 * setSelectedIndex sends no notification. Both visibilities hold View constants and start at 8,
 * the value of View.GONE.
 */
package dark;

import android.content.res.Resources;
import android.view.View;
import androidx.databinding.BaseObservable;

public class OtpViewModel extends  BaseObservable {

    private String text;
    private boolean hasText;

    String[] items;
    private Integer selectedIndex =0;

    private String message;

    private int visibility=8;

    private int secondaryVisibility;

    public OtpViewModel(Resources resources) {
        secondaryVisibility = 8;

        items = resources.getStringArray(2130903042);

    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // hasText is recomputed on every setText, so it follows the latest text, and only one
        // change notification is sent for the pair.
        this.hasText = !StringUtils3.isEmpty(text);
        notifyPropertyChanged(161);
    }

    public String[] getItems() {
        return items;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Indexes items directly, so an index set through setSelectedIndex outside the array's bounds
     * throws ArrayIndexOutOfBoundsException here.
     */
    public String getSelectedItem() {
        return items[this.selectedIndex];
    }

    public int getVisibility() {
        return visibility;
    }

    /**
     * Takes a boolean but stores the matching View constant, so getVisibility returns either
     * VISIBLE or GONE.
     */
    public void setVisibility(boolean visibility) {
        this.visibility = visibility?  View.VISIBLE : View.GONE;
        notifyPropertyChanged(57);
    }

    public boolean isHasText() {
        return hasText;
    }

    public String getMessage() {
        return message;
    }

    public int getSecondaryVisibility() {
        return secondaryVisibility;
    }

    public void setSecondaryVisibility(int secondaryVisibility) {
        this.secondaryVisibility = secondaryVisibility;
        notifyPropertyChanged(45);
    }

    public void setMessage(String message) {
        // The trimmed text is stored, and visibility is decided from the trimmed text. Two
        // change notifications follow.
        this.message = message.trim();
        this.visibility = StringUtils3.isEmpty(this.message) ? View.GONE : View.VISIBLE;
        notifyPropertyChanged(55);
        notifyPropertyChanged(57);

    }
}
