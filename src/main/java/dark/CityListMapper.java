/*
 * Acts as the flatMap step for the city request. A successful Response with a body becomes a
 * Single of CityDetail values, and any other Response becomes a failed Single holding an
 * HttpException built from it.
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

final class CityListMapper<T, R> implements Function {
   public static final CityListMapper INSTANCE = new CityListMapper();

   @Override
   public Object apply(Object response) {
      return this.mapResponse((Response)response);
   }

   public final Single<List<CityDetail>> mapResponse(Response<CityDetailResponse> it) {
      // body() is read once and reused for both the null test and the mapping.
      CityDetailResponse body = it.body();
      Single result;
      if(it.isSuccessful() && body != null) {
         Iterable entities = (Iterable)body.getCities();
         // collectionSizeOrDefault sizes the list to the source when it is a Collection and to 10
         // otherwise.
         Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10)));
         Iterator iterator = entities.iterator();

         while(iterator.hasNext()) {
            CityDetailEntity entity = (CityDetailEntity)iterator.next();
            // Each entity contributes only its id and name, and cities keep the order of the
            // response.
            CityDetail city = new CityDetail(entity.getId(), entity.getName());
            mapped.add(city);
         }

         result = Single.just((List)mapped);
         return result;
      } else {
         // Covers both a failed status and a successful status with no body; the HttpException
         // keeps the Response so callers can inspect it.
         HttpException error = new HttpException(it);
         result = Single.error((Throwable)error);
         return result;
      }
   }
}
