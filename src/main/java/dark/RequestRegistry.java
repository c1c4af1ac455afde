package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out request codes for location-settings results and keeps the listener of each until its
 * result arrives.
 */
public final class RequestRegistry {
	public static final RequestRegistry INSTANCE = new RequestRegistry();

	private final AtomicInteger nextCode = new AtomicInteger(100);
	private final Map<Integer, PositiveNegativeListener> listeners = new LinkedHashMap<>();

	private RequestRegistry() {
	}

	public final synchronized int register(PositiveNegativeListener listener) {
		int code = nextCode.getAndIncrement();
		listeners.put(code, listener);
		return code;
	}

	/**
	 * Returns the listener of the code and forgets it; an unknown code yields null.
	 */
	public final synchronized PositiveNegativeListener unregister(int code) {
		return listeners.remove(code);
	}
}
