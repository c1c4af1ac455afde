/*
 * Pairs a FieldKind with a FormSubmitter built in the constructor around this item; setKind must
 * come before the submitter's buildValues or validate, which both read getKind().
 */
package dark;

public class FormItem {

    private FieldKind kind;

    private FormSubmitter submitter;

    public FormItem(FocusListener errorHandler) {

        submitter = new FormSubmitter(this, errorHandler);
    }

    public FieldKind getKind() {
        return kind;
    }

    public void setKind(FieldKind section) {

        this.kind = section;
    }

    public FormSubmitter getSubmitter() {
        return submitter;
    }
}
