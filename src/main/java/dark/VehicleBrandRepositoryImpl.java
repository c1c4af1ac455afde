/*
 * Serves vehicle brands and models from a local database and refreshes it from the network when
 * the stored fetch time is more than 30 days old. On a stale cache, getBrands chains
 * fetchVehicles3, saveVehicles, storeFetchTime and a database read; otherwise it reads the
 * database only. isFetchStale and storeFetchTime share one preference key. All database and
 * network work is wrapped in a Single and runs only on subscription.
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

public final class VehicleBrandRepositoryImpl implements VehicleBrandRepository {
    public static final Companion Companion = new Companion(null);
    private RegistrationDao dao;
    private LeadVehiclesApi endpoint;
    private RegistrationPreferenceStore prefs;

    public VehicleBrandRepositoryImpl(RegistrationDao registrationDao, LeadVehiclesApi leadVehiclesApi, RegistrationPreferenceStore preferenceStore) {
        this.dao = registrationDao;
        this.endpoint = leadVehiclesApi;
        this.prefs = preferenceStore;
    }

    /**
     * Lets the anonymous callbacks below call the private storeFetchTime.
     */
    public static final void saveFetchTime(VehicleBrandRepositoryImpl repository) {
        repository.storeFetchTime();
    }

    /**
     * Lets the anonymous callbacks below read the private dao field.
     */
    public static final RegistrationDao getDao(VehicleBrandRepositoryImpl repository) {
        return repository.dao;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public Single<List<String>> getBrandsFromCache() {
        return VehicleBrandRepository.VehicleBrandRepositoryKt.fetchBrandsFromCache(this);
    }

    @Override
    public Single<List<String>> getBrands() {
        // isFetchStale runs when getBrands is called, not on subscription, so a Single held and
        // subscribed later keeps the branch chosen here.
        Single single;
        // Stale cache: fetch, replace the stored vehicles, record the time, then read brands back
        // from the database, so callers get database rows, not the raw response.
        if (isFetchStale()) {
            // The fetch time is stored only after saveVehicles succeeds.
            single = fetchVehicles3().flatMap((Function) new Function() {
                @Override
                public Object apply(Object obj) {
                    // A failed fetch never reaches this step, so the existing rows stay in place.
                    return VehicleBrandRepositoryImpl.this.saveVehicles((List) obj);
                }
            }).doOnSuccess((Consumer) new Consumer() {
                @Override
                public void accept(Object obj) {
                    VehicleBrandRepositoryImpl.saveFetchTime(VehicleBrandRepositoryImpl.this);
                }
            }).map((Function) new Function() {
                @Override
                public Object apply(Object obj) {
                    // The Unit from saveVehicles is discarded; brands are read fresh from the dao.
                    return VehicleBrandRepositoryImpl.getDao(VehicleBrandRepositoryImpl.this).getVehicleBrands();
                }
            });
            Intrinsics.checkExpressionValueIsNotNull(single, "fetchVehicles()\n        …o.getAllVehicleBrands() }");
        } else {
            // Fresh cache: the network is not touched, and the database is read only when
            // subscribed.
            single = Single.fromCallable((Callable) new Callable() {
                @Override
                public final List<String> call() {
                    return VehicleBrandRepositoryImpl.getDao(VehicleBrandRepositoryImpl.this).getVehicleBrands();
                }
            });
            Intrinsics.checkExpressionValueIsNotNull((Object) single, "Single.fromCallable { dao.getAllVehicleBrands() }");
        }
        return single;
    }

    @Override
    public Single<List<String>> getModelsForBrand(final String vehicleBrand) {
        Single single = Single.fromCallable((Callable) new Callable() {
            @Override
            public final List<String> call() {
                // If getVehicleByBrand returns null, calling getModels throws, and fromCallable
                // turns that into an error on the Single.
                return VehicleBrandRepositoryImpl.getDao(VehicleBrandRepositoryImpl.this).getVehicleByBrand(vehicleBrand).getModels();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) single, "Single.fromCallable { da…nd(vehicleBrand).models }");
        return single;
    }

    public Single<Unit> saveVehicles(final List<VehicleBrand> vehicles) {
        Single single = Single.fromCallable((Callable) new Callable() {
            @Override
            public Object call() {
                // Clearing first means old rows absent from the new list do not survive the
                // refresh.
                VehicleBrandRepositoryImpl.getDao(VehicleBrandRepositoryImpl.this).clearVehicles();
                VehicleBrandRepositoryImpl.getDao(VehicleBrandRepositoryImpl.this).insertVehicles(vehicles);
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) single, "Single.fromCallable {\n  …icles(vehicles)\n        }");
        return single;
    }

    public Single<List<VehicleBrand>> fetchVehicles3() {
        // The endpoint call is retried through RetryTransformer, with RetryPredicate deciding
        // which errors qualify. ResponseToListMapper then turns the response into a list, and
        // ThrowableToSingleMapper maps any remaining error.
        Single single = this.endpoint.fetchVehicleList().compose(RetryTransformer.RetryCompanion.retryWhen$default(RetryTransformer.Default, 0, 0L, (Function1) RetryPredicate.INSTANCE, 3, null)).flatMap((Function) ResponseToListMapper.INSTANCE).onErrorResumeNext((Function) ThrowableToSingleMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "endpoint\n               …ror(it)\n                }");
        return single;
    }

    // The cached vehicle list is considered stale after 30 days.
    public boolean isFetchStale() {
        Date date = new Date(RegistrationPreferenceStore.PreferenceStoreDefaults.readLong$default(this.prefs, "com.obvaria.driverregistration.time_vehicle_fetch", 0L, 2, null));
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "calendar");
        instance.setTime(new Date());
        // Field 5 is Calendar.DATE, so this moves the cutoff 30 days back; a fetch 31 days ago
        // falls before it and is stale, while one 29 days ago is not.
        instance.add(5, -30);
        // Only a time strictly earlier than the cutoff counts as stale.
        return date.compareTo(instance.getTime()) < 0;
    }

    private final void storeFetchTime() {
        // Stores the current time in milliseconds under the key that isFetchStale reads.
        this.prefs.writeLong("com.obvaria.driverregistration.time_vehicle_fetch", new Date().getTime());
    }
}
