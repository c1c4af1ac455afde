/*
 * EventPayload whose data comes from the wrapped SettingsPayload's toMap, recomputed on every
 * getData call.
 */
package dark;

import java.util.Map;

public class DataMapProvider extends EventPayload{

    private SettingsPayload dataSource;

    public DataMapProvider(SettingsPayload dataSource) {
        this.dataSource = dataSource;
    }

    public Map<String, Object> getData() {
        return dataSource.toMap();
    }
}
