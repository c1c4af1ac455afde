package dark;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a dropdown, radio or checkbox field of the contact form, read from the field's
 * "so" list. The dropdown and radio holders mark the user's choice as selected, the checkbox holder
 * as checked, and the submitter reads it back as selected: both names keep one flag.
 */
public class FieldOption {

    @SerializedName("lv")
    private String label = "";

    private boolean selected;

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
        return selected;
    }

    public void setChecked(boolean checked) {
        this.selected = checked;
    }

    public String toString() {
        return label;
    }
}
