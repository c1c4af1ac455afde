/*
 * Declares one asynchronous fetch of scheme updates and two synchronous scheme lists.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface IncentiveSchemesRepository {
    Single<Incentives> getSchemeUpdates();
    List<Scheme> getInactiveSchemes();
    List<Scheme> getActiveSchemes();
}
