package dark;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a dropdown, radio or checkbox field of the contact form, read from the field's
 * "so" list. The view holders keep the user's choice in selected (dropdown, radio) or checked
 * (checkbox).
 */
public class FieldOption {

    @SerializedName("lv")
    private String label = "";

    private boolean selected;

    private boolean checked;

    public String getLabel() {
        return label;
    }

    /**
     * The text a checkbox row shows: the option's label.
     */
    public String getText() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String toString() {
        return label;
    }
}
