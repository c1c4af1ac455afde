/*
 * Event payload that exposes a CardConversionRequest's fields as a map, obtained from toMap on
 * every getValues call.
 */
package dark;

import java.util.Map;

public class FormValues extends EventPayload {

    private CardConversionRequest source;

    public FormValues(CardConversionRequest source) {
        super();
        this.source = source;
    }

    public Map<String, Object> getValues() {
        return this.source.toMap();
    }
}
