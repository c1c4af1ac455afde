/*
 * Turns a Retrofit bank-list Response into a Single of BankDetail values and serves as the flatMap
 * step in BankRepositoryLegacyImpl.fetchBanks. A successful response with a body becomes a Single
 * that emits the mapped list. Any other response becomes a failed Single carrying an HttpException
 * built from that response.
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
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class BankListLegacyMapper<T, R> implements Function {
   /**
    * Holds no state, so this one shared instance can serve every flatMap call.
    */
   public static final BankListLegacyMapper INSTANCE = new BankListLegacyMapper();

   @Override
   public Object apply(Object response) {
      return this.mapResponse((Response)response);
   }

   public final Single<List<BankDetail>> mapResponse(Response<BankDetailResponseEntity> it) {
      Single result;
      // Both a successful status and a non-null body are required; a successful status whose body
      // is null still takes the error branch below.
      if(it.isSuccessful() && it.body() != null) {
         BankDetailResponseEntity body = it.body();
         if(body == null) {
            Intrinsics.throwNpe();
         }

         BankDetailResponseEntity bankDetailResponseEntity = body;
         Iterable entities = (Iterable)bankDetailResponseEntity.getBanks();
         // A null bank list is handled as an empty one, so the result is Single.just of an empty
         // list, not an error.
         if(entities == null) {
            entities = (Iterable)CollectionsKt.emptyList();
         }
         // collectionSizeOrDefault uses the source's size when it is a Collection and 10
         // otherwise, so three banks give an ArrayList sized for three.
         Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10)));
         Iterator iterator = entities.iterator();

         while(iterator.hasNext()) {
            BankDetailEntity entity = (BankDetailEntity)iterator.next();
            // Only the code and name of each entity are carried over, in the order the response
            // lists them.
            BankDetail bank = new BankDetail(entity.getCode(), entity.getName());
            mapped.add(bank);
         }

         List mappedBanks = (List)mapped;
         result = Single.just(mappedBanks);
      } else {
         HttpException error = new HttpException(it);
         result = Single.error((Throwable)error);
      }

      return result;
   }
}
