package dark;

import java.util.List;

/**
 * IncentivesRepositoryImpl fills both scheme lists from bundled raw JSON resources.
 */
public interface IncentivesRepository {
    crc<Incentives> fetchIncentives();

    List<Scheme> getBundledSchemes();

    List<Scheme> getDefaultSchemes();
}
