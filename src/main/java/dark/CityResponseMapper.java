package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import retrofit2.HttpException;

final class CityResponseMapper<T, R> implements crB {

    public static final CityResponseMapper INSTANCE = new CityResponseMapper();

    @Override
    public Object apply(Object it) {
        crc<List<CityDetail>> mapCities = this.mapCities((cJv<CityDetailResponse>) it);
        return mapCities;
    }

    /**
     * A list is built only when httpResponse.ǃ() holds and the body is non-null. Otherwise the
     * whole response becomes an HttpException. Each entity keeps only its id and name, in server
     * order. An empty getCities gives an empty list.
     */
    public final crc<List<CityDetail>>
    mapCities(cJv<CityDetailResponse> httpResponse) {
        crc single;
        CityDetailResponse body = httpResponse.і();
        if (httpResponse.ǃ() && body != null) {
            Iterable<CityDetailEntity> entities = (Iterable) body.getCities();
            Collection cities = (Collection) (new ArrayList(
                    cxz.ɩ(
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
            single = crc.Ι((Object) (List) cities);
        } else {
            single = crc.ɩ((Throwable) (new HttpException(httpResponse)));
        }

        return single;
    }

}
