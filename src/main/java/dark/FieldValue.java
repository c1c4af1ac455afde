package dark;

/**
 * One answer of the contact form as it is posted: the field's label, the kind of field (or the
 * attached file's name), the value, and the kind of value.
 */
public class FieldValue {

    private final String label;

    private final String type;

    private final String value;

    private final String valueType;

    public FieldValue(String label, String type, String value, String valueType) {
        this.label = label;
        this.type = type;
        this.value = value;
        this.valueType = valueType;
    }

    public String toString() {
        return label + ": " + value;
    }
}
