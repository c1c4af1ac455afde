/*
 * Supplies schemes from the network, from a bundled resource, or from defaults.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface IncentivesRepository {
    Single<Incentives> fetchIncentives();

    List<Scheme> getBundledSchemes();

    List<Scheme> getDefaultSchemes();
}
