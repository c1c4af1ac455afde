/*
 * Returns the city list. When the stored city fetch time is over 30 days old, it fetches from
 * CityDetailApi with retries; otherwise it reads the DAO. The refresh path inserts the fetched
 * cities, reads every stored city back, and only then writes the fetch time, so the timestamp
 * moves only after the whole chain succeeds. The timestamp has its own preference key, separate
 * from the bank one.
 */
package dark;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CityDetailRepositoryImpl implements CityDetailRepository {
   public static final CityDetailRepositoryImpl.Companion Companion = new CityDetailRepositoryImpl.Companion((DefaultConstructorMarker)null);
   private final RegistrationDao dao;
   private final CityDetailApi endpoint;
   private final RegistrationPreferenceStore preferences;

   public CityDetailRepositoryImpl(RegistrationDao dao, CityDetailApi endpoint, RegistrationPreferenceStore preferences) {
      this.dao = dao;
      this.endpoint = endpoint;
      this.preferences = preferences;
   }

   /**
    * countryCode reaches only the network request; the cached path returns whatever
    * dao.getCities() holds, with no country argument.
    */
   @Override
   public Single<List<CityDetail>> getCities(String countryCode) {
      Single result;
      // Staleness is measured when getCities is called, not on subscription.
      if(this.isCityCacheStale()) {
         // The fetch time is recorded only once saveCities has stored the list.
         result = this.fetchCities2(countryCode).flatMap((Function)(new Function() {
            @Override
            public Object apply(Object cities) {
               return this.saveAndReturn((List)cities);
            }

            public final Single<Unit> saveAndReturn(List<CityDetail> cities) {
               return CityDetailRepositoryImpl.this.saveCities(cities);
            }
         })).map((Function)(new Function() {
            @Override
            public Object apply(Object unit) {
               return this.loadCities((Unit)unit);
            }

            // Because saveCities does not clear the table, this read can include cities stored by
            // earlier fetches as well as the ones just received.
            public final List<CityDetail> loadCities(Unit it) {
               return CityDetailRepositoryImpl.this.dao.getCities();
            }
         })).doOnSuccess((Consumer)(new Consumer() {
            @Override
            public void accept(Object cities) {
               this.onSaved((List)cities);
            }

            // Runs only after the fetch, insert and read have all succeeded; an error in any of
            // them skips this step and leaves the old time in place.
            public final void onSaved(List<CityDetail> cities) {
               CityDetailRepositoryImpl.this.updateFetchTime();
            }
         }));
         Intrinsics.checkExpressionValueIsNotNull(result, "fetchCities(countryCode)…ap { dao.getAllCities() }");
      } else {
         // Deferred DAO read; nothing touches the database until the Single is subscribed.
         result = Single.fromCallable((Callable)(new Callable() {
            public final List<CityDetail> getCachedCities() {
               return CityDetailRepositoryImpl.this.dao.getCities();
            }

            @Override
            public Object call() {
               return this.getCachedCities();
            }
         }));
         Intrinsics.checkExpressionValueIsNotNull(result, "Single.fromCallable { dao.getAllCities() }");
      }

      return result;
   }

   public Single<List<CityDetail>> fetchCities2(String countryCode) {
      // With mask 3, retryWhen keeps its declared defaults for the int and long parameters, and
      // RetryableErrorPredicate decides which errors are retried. The retry sits before the
      // mapper, so only failures of the request itself are retried. An HttpException that
      // CityListMapper creates for an unsuccessful Response is not retried and goes, with other
      // errors, to ErrorPassthroughCity.
      Single result = this.endpoint.getCities(countryCode).compose(RetryTransformer.RetryCompanion.retryWhen$default(RetryTransformer.Default, 0, 0L, (Function1)RetryableErrorPredicate.INSTANCE, 3, (Object)null)).flatMap((Function)CityListMapper.INSTANCE).onErrorResumeNext((Function)ErrorPassthroughCity.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(result, "endpoint\n               …ror(it)\n                }");
      return result;
   }

   // True when the last city fetch is more than 30 days old
   public boolean isCityCacheStale() {
      // Epoch milliseconds from updateFetchTime; mask bit 2 makes readLong fall back to its
      // declared default rather than the 0L passed here.
      Date lastFetched = new Date(RegistrationPreferenceStore.PreferenceStoreDefaults.readLong$default(this.preferences, "com.obvaria.driverregistration.time_city_fetch", 0L, 2, (Object)null));
      Calendar calendar = Calendar.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
      calendar.setTime(new Date());
      // Field 5 is Calendar.DATE, so the cutoff is 30 days before now. A fetch made 31 days ago is
      // stale, one made 29 days ago is not, and equality counts as fresh.
      calendar.add(5, -30);
      return lastFetched.compareTo(calendar.getTime()) < 0;
   }

   /**
    * Only inserts, on subscription: rows already stored stay, and insertCities decides how a city
    * that is already present is handled.
    */
   private final Single<Unit> saveCities(final List<CityDetail> cities) {
      Single result = Single.fromCallable((Callable)(new Callable() {
         @Override
         public Object call() {
            return this.insertAll();
         }

         public final Unit insertAll() {
            CityDetailRepositoryImpl.this.dao.insertCities(cities);
            return Unit.INSTANCE;
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(result, "Single.fromCallable{ dao.insertCities(cities) }");
      return result;
   }

   private final void updateFetchTime() {
      // Writes the current epoch milliseconds under the city key, which isCityCacheStale compares
      // against the 30-day cutoff.
      this.preferences.writeLong("com.obvaria.driverregistration.time_city_fetch", (new Date()).getTime());
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
