/*
 * Backend that transforms an event before DefaultScheduler persists it, and decorates backend
 * requests.
 */
package dark;

import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;

public interface TransportBackend {

  Event handleEvent(Event event);

  BackendResponse decorate(BackendRequest backendRequest);
}
