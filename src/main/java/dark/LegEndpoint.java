/*
 * Adds to DropOffStateStore a request start for a route that reports completion as a Single of
 * Unit.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface LegEndpoint extends DropOffStateStore {
    Single<Unit> startRequest(String routeId);
}
