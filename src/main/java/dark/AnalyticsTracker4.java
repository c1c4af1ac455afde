/*
 * Reports a named event with its data map, and sets people properties from a map.
 */
package dark;

import java.util.Map;

public interface AnalyticsTracker4 {
     void trackEvent(String event, Map<String,? extends Object> map);

     void trackPeopleProperty(Map<String,Object>  stringObjectHashMap);
}
