/*
 * Converts a Retrofit response into a Single list of CityDetail. A successful response with a body
 * has each CityDetailEntity copied into a CityDetail built from its id and name. Anything else
 * becomes a failed Single carrying an HttpException built from the response.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import retrofit2.Response;

final class CityResponseMapper<T, R> implements Function {

    public static final CityResponseMapper INSTANCE = new CityResponseMapper();

    @Override
    public Object apply(Object it) {
        Single<List<CityDetail>> mapCities = this.mapCities((Response<CityDetailResponse>) it);
        return mapCities;
    }

    public final Single<List<CityDetail>>
    mapCities(Response<CityDetailResponse> httpResponse) {
        Single single;
        CityDetailResponse body = httpResponse.body();
        // A successful status with a null body still takes the error branch.
        if (httpResponse.isSuccessful() && body != null) {
            Iterable<CityDetailEntity> entities = (Iterable) body.getCities();
            // collectionSizeOrDefault sizes the list to the entity count when the cities form a
            // Collection, and to 10 otherwise.
            Collection cities = (Collection) (new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(
                            entities,
                            10
                    )
            ));
            Iterator<CityDetailEntity> iterator = entities.iterator();

            while (iterator.hasNext()) {
                CityDetailEntity entity = iterator.next();
                Object city = new CityDetail(entity.getId(), entity.getName());
                cities.add(city);
            }
            // The cities keep the iteration order of the response.
            single = Single.just((Object) (List) cities);
        } else {
            single = Single.error((Throwable) (new HttpException(httpResponse)));
        }

        return single;
    }

}
