/*
 * Event data that names the analytics source an event came from.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SourceInfo extends EventPayload {

	private final AnalyticsSource source;

	public static final Companion Companion = new Companion(null);

	public SourceInfo(AnalyticsSource source) {
		this.source = source;
	}

	public Map<String, Object> getSourceMap() {
		// A single-entry map whose value is the enum constant's name, for example the name of the
		// source passed to the constructor.
		return MapsKt.mapOf(TuplesKt.to("source", this.source.name()));
	}

	@Override
	public Map<String, Object> getAttributes() {
		// Always empty; a new map is built on each call.
		return new LinkedHashMap();
	}

	/**
	 * Holds no state or methods; both constructors just create an empty instance.
	 */
	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
