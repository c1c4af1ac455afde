/*
 * Hands out a new, empty, mutable HashMap on each call.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class MapProvider extends EventPayload
{
    public Map<String, Object> createMap()
    {
        return new HashMap<>();
    }
}
