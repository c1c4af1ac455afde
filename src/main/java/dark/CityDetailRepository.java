package dark;

import java.util.List;

/**
 * Source of the city list for one country code.
 */
public interface CityDetailRepository {
   Single<List<CityDetail>> getCities(String countryCode);
}
