/*
 * Process-wide registry that hands out integer ids for PendingRequest objects and gives each
 * request back once by its id.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class PendingRequestRegistry {
	public final static PendingRequestRegistry instance = new PendingRequestRegistry();

	private final static AtomicInteger nextId = new AtomicInteger(100);
	private final static Map<Integer, PendingRequest> pending = new LinkedHashMap<>();

	private PendingRequestRegistry() {
	}

	public final int register(PendingRequest request) {
		// Ids start at 100 and rise by one per registration.
		int id = nextId.getAndIncrement();
		pending.put(id, request);
		return id;
	}

	// returns the request and removes it from the registry
	public final PendingRequest take(int id) {
		// An unknown or already taken id gives null.
		PendingRequest request = pending.get(id);
		pending.remove(id);
		return request;
	}
}
