package dark;

import java.util.Map;

/** The cash top-up confirmation shown, with the values of its form. */
public final class CashTopUpConfirmEvent {
    private final Map<String, Object> formData;

    public CashTopUpConfirmEvent(Map<String, Object> formData) {
        this.formData = formData;
    }

    public final Map<String, Object> getFormData() {
        return formData;
    }
}
