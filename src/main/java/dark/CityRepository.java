/*
 * Serves the CityDetail list either from the local RegistrationDao or, once the cache is stale,
 * from CityDetailLegacyApi. getCities picks the path through isCacheStale, which compares a fetch
 * timestamp kept in RegistrationPreferenceStore against a 30-day cutoff. On the network path the
 * fetched list is written to the DAO, read back from it, and only then is the timestamp saved, so
 * callers see DAO contents on both paths and isCacheStale and saveFetchTime share one preference
 * key.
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

public final class CityRepository implements CityDetailRepository {

    private final RegistrationDao dao;
    private final CityDetailLegacyApi cityApi;
    private final RegistrationPreferenceStore preferences;
    public static final Companion Companion = new Companion(null);

    public CityRepository(RegistrationDao dao, CityDetailLegacyApi cityApi, RegistrationPreferenceStore preferences) {
        this.dao = dao;
        this.cityApi = cityApi;
        this.preferences = preferences;
    }

    @Override
    public Single<List<CityDetail>> getCities(String countryCode) {
        Single<List<CityDetail>> cities;
        // Staleness is checked when getCities is called, not when the Single is subscribed, so a
        // Single that is held and subscribed later keeps the path chosen at creation.
        if (this.isCacheStale()) {
            cities = this.fetchCities(countryCode)
                    .flatMap((Function) new Function() {
                                @Override
                                public Object apply(Object cityList) {
                                    Single<Unit> cacheCities = CityRepository
                                            .this.insertCities((List<CityDetail>) cityList);
                                    return cacheCities;
                                }
                            }
                    )
                    .map((Function) new Function() {
                                @Override
                                public Object apply(Object unit) {
                                    List<? extends CityDetail> loadCities = CityRepository
                                            .this.dao.getCities();
                                    return loadCities;
                                }
                            }
                    )
                    .doAfterSuccess((Consumer) new Consumer() {
                                @Override
                                public void accept(Object cityList) {
                                    // The fetch time is stored only once insertCities has
                                    // stored the list.
                                    this.onFetched((List<CityDetail>) cityList);
                                }

                                private void onFetched(List<CityDetail> it) {
                                    CityRepository.this.saveFetchTime();
                                }
                            }
                    );
        } else {
            // The fresh-cache path reads the DAO inside fromCallable, so the query runs only on
            // subscription, on the subscribing thread unless a scheduler is applied.
            cities = Single.fromCallable((Callable) new Callable<List<? extends CityDetail>>() {
                        @Override
                        public List<? extends CityDetail> call() {
                            List<? extends CityDetail> allCities = CityRepository
                                    .this.dao.getCities();
                            return allCities;
                        }
                    }
            );
        }

        return cities;
    }

    public Single<List<CityDetail>> fetchCities(String countryCode) {
        // Errors that CityRetryPredicate accepts are retried through RetryTransformer before
        // CityResponseMapper produces the emitted list; failures left after retrying are handed to
        // CityErrorMapper.
        Single<List<CityDetail>> endpoint = cityApi.getCountryCities()
                .compose(
                        RetryTransformer.RetryCompanion.retryWhen$default(
                                RetryTransformer.Default, 0, 0L,
                                (Function1) CityRetryPredicate.INSTANCE, 3, null
                        )
                )
                .flatMap((Function) CityResponseMapper.INSTANCE)
                .onErrorResumeNext((Function) CityErrorMapper.INSTANCE);
        return endpoint;
    }

    /**
     * The cached cities are refreshed when the last fetch is older than 30 days.
     */
    public boolean isCacheStale() {
        long saveFetchTime = RegistrationPreferenceStore.PreferenceStoreDefaults.readLong$default(
                this.preferences,
                "com.obvaria.driverregistration.time_city_fetch",
                0L,
                2,
                null
        );
        Date date = new Date(saveFetchTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Field 5 is Calendar.DATE, so the cutoff is now minus 30 days; a fetch stored 31 days ago
        // falls before it and counts as stale, one 10 days ago is fresh, and a fetch exactly at
        // the cutoff is not stale because the comparison is strict.
        calendar.add(5, -30);
        return date.compareTo(calendar.getTime()) < 0;
    }

    private Single<Unit> insertCities(final List<CityDetail> cities) {
        // fromCallable defers the insert until the chain subscribes and turns any DAO exception
        // into an error of the Single.
        Single<Unit> single = Single.fromCallable(
                new Callable<Unit>() {
                    @Override
                    public Unit call() {
                        this.insertAll();
                        return Unit.INSTANCE;
                    }

                    private void insertAll() {
                        CityRepository.this.dao.insertCities(cities);
                    }
                }
        );
        return single;
    }

    private void saveFetchTime() {
        // Stores the current time in milliseconds under the same key isCacheStale reads.
        this.preferences.writeLong(
                "com.obvaria.driverregistration.time_city_fetch",
                (new Date()).getTime()
        );
    }

    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
