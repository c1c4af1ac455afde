/*
 * Contract for getting a city list as a Single, given a country code.
 */
package dark;

import java.util.List;
import io.reactivex.Single;

public interface CityDetailRepository {
   Single<List<CityDetail>> getCities(String countryCode);
}
