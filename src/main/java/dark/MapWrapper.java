/*
 * Event payload whose asMap delegates to the wrapped source's toMap on each call.
 */
package dark;

import java.util.Map;

public class MapWrapper extends EventPayload {
	MapSource source;

	public MapWrapper(MapSource mapSource) {
		super();

		this.source = mapSource;
	}

	public Map<String, Object> asMap() {
		return source.toMap();
	}
}
