/*
 * Serves vehicle brands and models from RegistrationDao, refreshing the stored data from
 * VehicleDetailApi when the last fetch is more than 30 days old. getBrands asks isCacheExpired; if
 * it is expired, fetchVehicles2 downloads with retries, saveVehicles replaces the DAO contents,
 * refreshFetchTime stamps the time, and the brands are read back from the DAO. The fetch time kept
 * in prefs under one key is the state shared by isCacheExpired and refreshFetchTime.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class VehicleRepositoryImpl implements VehicleBrandRepository {

  private RegistrationDao dao;
  private VehicleDetailApi api;
  private RegistrationPreferenceStore prefs;
  public static final Companion Companion = new Companion();

  public Single<List<String>> getBrandsFromCache() {
    // Delegates to the fetchBrandsFromCache helper defined alongside VehicleBrandRepository.
    return VehicleBrandRepository.VehicleBrandRepositoryKt.fetchBrandsFromCache(this);
  }

  public Single<List<String>> getBrands() {
    Single result;
    // If the download or the save fails, doAfterSuccess never runs, so the old timestamp stays and
    // the next call tries to refresh again.
    if (isCacheExpired()) {
      result = fetchVehicles2().flatMap((Function) new Function<List<VehicleBrand>, Single<Unit>>() {

        public final Single<Unit> apply(List<VehicleBrand> vehicles) {
          return saveVehicles(vehicles);
        }
      }).doAfterSuccess((Consumer) new Consumer<Unit>() {

        public final void accept(Unit it) {
          // The fetch time is stamped only after saveVehicles succeeds in the chain.
          refreshFetchTime();
        }
      }).map((Function) new Function<Unit, List<String>>() {

        // Brands are read back from the DAO after saving rather than taken from the download, so
        // the result matches what was stored.
        public final List<String> apply(Unit it) {
          return dao.getVehicleBrands();
        }
      });
      Intrinsics.checkNotNullExpressionValue(result, "fetchVehicles()\n        …o.getAllVehicleBrands() }");
    } else {
      // fromCallable delays the DAO read until subscription.
      result = Single.fromCallable((Callable) new Callable() {

        public final List<String> call() {
          return dao.getVehicleBrands();
        }
      });
      Intrinsics.checkNotNullExpressionValue(result, "Single.fromCallable { dao.getAllVehicleBrands() }");
    }
    return result;
  }

  public Single<List<String>> getModelsForBrand(String brand) {
    // The DAO lookup for the brand runs only when the Single is subscribed.
    Single result = Single.fromCallable((Callable) new GetVehicleModelCallable(brand));
    Intrinsics.checkNotNullExpressionValue(result, "Single.fromCallable { da…nd(vehicleBrand).models }");
    return result;
  }

  public VehicleRepositoryImpl(RegistrationDao dao, VehicleDetailApi api, RegistrationPreferenceStore prefs) {
    this.dao = dao;
    this.api = api;
    this.prefs = prefs;
  }

  public Single<Unit> saveVehicles(List<VehicleBrand> vehicles) {
    // Deferred until subscription; the DAO ends up holding only the latest vehicle list.
    Single result = Single.fromCallable((Callable) new Callable() {

      public final Unit call() {
        saveToDao();
        return Unit.INSTANCE;
      }

      public final void saveToDao() {
        // Clearing must come before inserting, because the reverse order would erase the rows just
        // written.
        dao.clearVehicles();
        dao.insertVehicles(vehicles);
      }
    });
    Intrinsics.checkNotNullExpressionValue(result, "Single.fromCallable {\n  …icles(vehicles)\n        }");
    return result;
  }

  public Single<List<VehicleBrand>> fetchVehicles2() {
    // Retries only errors raised by api.fetchVehicles() for which the predicate returns true; the
    // retry count and delay are left at the transformer's defaults.
    Single result = api.fetchVehicles().compose(RetryTransformer.RetryCompanion.retryWhen$default(RetryTransformer.Default, 0, 0L, (Function1) new Function1<Throwable, Boolean>() {

      public final Boolean invoke(Throwable it) {
        boolean shouldRetry = true;
        // HttpException, IOException and SocketTimeoutException are retried; any other error fails
        // at once.
        if (!(it instanceof HttpException) && !(it instanceof IOException) &&
            !(it instanceof SocketTimeoutException))
          shouldRetry = false;
        return shouldRetry;
      }
    }, 3, null)).flatMap((Function) new Function<Response<VehicleDetailResponse>, Single<List<VehicleBrand>>>() {

      public final Single<List<VehicleBrand>> apply(Response<VehicleDetailResponse> response) {
        Single mapped;
        // This HttpException is raised after the retry step, so a non-successful or empty response
        // is not retried.
        if (!response.isSuccessful() || response.body() == null) {
          mapped = Single.error(new HttpException(response));
        } else {
          VehicleDetailResponse body = response.body();
          if (body == null) {
            Intrinsics.throwNpe();
          }
          // Each map entry becomes one VehicleBrand; for example, {"A": ["x", "y"]} gives
          // VehicleBrand("A", ["x", "y"]).
          Map<String, List<String>> readVehicles = body.getVehicles();
          // Presized to the map's entry count.
          Collection<VehicleBrand> vehicles = new ArrayList<>(readVehicles.size());
          for (Map.Entry<String, List<String>> entry : readVehicles.entrySet()) {
            vehicles.add(new VehicleBrand(entry.getKey(), entry.getValue()));
          }
          mapped = Single.just((Object) (List) vehicles);
        }
        return mapped;
      }
    }).onErrorResumeNext((Function) new Function<Throwable, Single<List<VehicleBrand>>>() {

      public final Single<List<VehicleBrand>> apply(Throwable it) {
        return Single.error(it);
      }
    });
    Intrinsics.checkNotNullExpressionValue(result, "endpoint\n               …ror(it)\n                }");
    return result;
  }

  // The cached vehicle list expires 30 days after the last fetch.
  public boolean isCacheExpired() {
    // Reads the last fetch time in milliseconds with 0L as the fallback; a time of 0 lies before
    // any cutoff, so a stored value of 0 counts as expired.
    Date lastFetchedDate =
        new Date(RegistrationPreferenceStore.PreferenceStoreDefaults.readLong$default(prefs, "com.obvaria.driverregistration.time_vehicle_fetch", 0L, 2, null));
    Calendar calendar = Calendar.getInstance();
    Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
    calendar.setTime(new Date());
    // Field 5 is Calendar.DAY_OF_MONTH, so this moves the cutoff back 30 days. For example, a
    // fetch made 31 days ago falls before the cutoff and is expired, while one made 29 days ago is
    // not.
    calendar.add(5, -30);
    // Only a time strictly earlier than the cutoff counts as expired.
    return lastFetchedDate.compareTo(calendar.getTime()) < 0;
  }

  private final void refreshFetchTime() {
    // Writes the current time in milliseconds under the same key isCacheExpired reads.
    prefs.writeLong("com.obvaria.driverregistration.time_vehicle_fetch", new Date().getTime());
  }

  /**
   * Looks up one brand's models through the outer class's dao when called.
   */
  private final class GetVehicleModelCallable implements Callable<List<String>> {

    private final String vehicleBrand;

    public GetVehicleModelCallable(String vehicleBrand) {
      this.vehicleBrand = vehicleBrand;
    }

    public List<String> call() {
      return dao.getVehicleByBrand(vehicleBrand).getModels();
    }
  }

  /**
   * Holds no members; it exists only as the static Companion instance.
   */
  public static final class Companion {
    private Companion() {}
  }
}
