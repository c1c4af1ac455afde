/*
 * Describes one form field as read from JSON with short keys through Gson's SerializedName, plus
 * three pieces of client state (completed, valid and the saved FieldValue) that the view holders
 * set as the user fills the form and that FormSubmitter reads when validating and building values.
 * The type code drives the checks: type 1 with a date or time pattern in the label, and type 9 for
 * files.
 */
package dark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class FormField {

    @SerializedName("it")
    private int type;

    @SerializedName("ti")
    private int inputType;

    @SerializedName("so")
    private List<FieldOption> options;

    @SerializedName("lv")
    private String label;

    @SerializedName("sv")
    private String summary;

    @SerializedName("vt")
    private String validationText;

    @SerializedName("tb")
    private String hint;

    @SerializedName("mf")
    private Boolean mandatory;

    @SerializedName("cv")
    private String contentValue;

    /**
     * Client state set by the view holders; both start false, so a field counts as neither
     * completed nor valid until a holder marks it.
     */
    private boolean completed;

    private boolean valid;

    private FieldValue value;


    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getSummary() {
        return summary;
    }

    public String getContentValue() {
        return contentValue;
    }

    public List<FieldOption> getOptions() {
        return options;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public int getInputType() {
        return inputType;
    }

    public String getHint() {
        return hint;
    }

    /**
     * A missing mf key leaves mandatory null, which reads as not mandatory.
     */
    private Boolean getMandatoryFlag() {
        if (null != mandatory)
            return mandatory;
        return false;
    }

    public String getValidationText() {
        return validationText;
    }

    public boolean isMandatory() {
        return getMandatoryFlag();
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * A type 1 field is a date when its label carries the YYYY-MM-DD pattern; a label such as
     * "Start (YYYY-MM-DD)" qualifies.
     */
    public boolean isDate() {
        return (type == 1 && getLabel().contains("YYYY-MM-DD"));
    }

    public boolean isTime() {
        return (type == 1 && getLabel().contains("HH:MM"));
    }

    public boolean isFileType() {
        return (type == 9);
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isCompleted() {
        return completed;
    }

    public FieldValue getValue() {
        return value;
    }

    public void setValue(FieldValue value) {
        this.value = value;
    }

    public String toString() {
        return type+"  "+label;
    }
}
