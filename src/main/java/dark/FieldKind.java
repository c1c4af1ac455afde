package dark;

import java.util.List;

/**
 * One section of a contact form: its fields, in the order shown. The constants name the kinds of
 * field and of value in the posted answers.
 */
public class FieldKind {

    public static final String CHECKBOX = "checkbox";
    public static final String DROPDOWN = "dropdown";
    public static final String RADIO = "radio";
    public static final String INPUT = "input";
    public static final String EMAIL = "email";
    public static final String FILE = "file";
    public static final String VALUE = "value";

    private List<FormField> fields;

    public List<FormField> getSections() {
        return fields;
    }
}
