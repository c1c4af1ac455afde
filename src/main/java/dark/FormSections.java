/*
 * Holds a list of FieldKind sections, readable only through getSections.
 */
package dark;

import java.util.List;

public class FormSections {

    private List<FieldKind> sections;

    public List<FieldKind> getSections() {
        return sections;
    }
}
