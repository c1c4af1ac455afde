/*
 * Event payload whose getSmsMap returns its SmsData's toMap result.
 */
package dark;

import java.util.Map;

public class SmsDataHolder extends EventPayload {
    private SmsData smsData;

    public Map<String, Object> getSmsMap() {
        return this.smsData.toMap();
    }
}
