/*
 * Keeps the driver's associated vehicle in a preference-backed cache and talks to the vehicle
 * association endpoint. Reads go through getAssociatedVehicle. It returns whatever is cached and,
 * when the entry is missing or expired, starts a background refresh whose successful response is
 * stored for twelve hours. Associating a vehicle re-saves the cached entry once the call
 * completes. Network work is subscribed on the IO scheduler, and fetches and refreshes pass
 * through the shared RetryPolicy operator.
 */
package dark;

import android.annotation.SuppressLint;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class AssociatedVehicleManager {

	private final VehicleAssociationApi endpoint;

	/**
	 * Holds one CachedValue under the "associated_vehicle" key, which every cache read and write
	 * in this class uses.
	 */
	private final AppGlobalPreferences cache;

	private final CrashReporter crashReporter;

	public AssociatedVehicleManager(VehicleAssociationApi vehicleApi3, AppGlobalPreferences appGlobalPreferences, CrashReporter crashReporter) {
		this.endpoint = vehicleApi3;
		this.cache = appGlobalPreferences;
		this.crashReporter = crashReporter;
	}

	/**
	 * Emits the endpoint's vehicle submissions, subscribed on the IO scheduler and passed through
	 * the default RetryPolicy operator before reaching the caller.
	 */
	public final Single<SubmissionsEntity> fetchVehicleDetails() {


		Single<SubmissionsEntity> singleOrError = fetchSubmissions()
				.subscribeOn(Schedulers.io())
				.doOnError(new Consumer<Throwable>() {
					@Override
					public void accept(Throwable it) throws Exception {
						DebugUtilsKt.getClassName(AssociatedVehicleManager.this);
						it.getMessage();
					}
				})
				.compose(RetryPolicy.Companion.toOperator(RetryPolicy.DEFAULT, 0L, 0L, 3, null));
		Intrinsics.checkNotNullExpressionValue(singleOrError, "fetchVehicleDetails()\n  \u2026ror<SubmissionsEntity>())");
		return singleOrError;
	}

	/**
	 * Returns the cached entity even when it has expired, so a caller can get stale data, or null
	 * when nothing is stored; the refresh runs asynchronously and only affects later calls.
	 */
	public final AssociatedVehicleEntity getAssociatedVehicle() {
		AppGlobalPreferences appGlobalPreferences = cache;
		Type type = new AssociatedVehicleLoadType().getType();
		Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Legac\u2026VehicleEntity>>() {}.type");
		CachedValue cachedValue = (CachedValue)appGlobalPreferences.get("associated_vehicle", type);
		if(cachedValue == null || cachedValue.isExpired())
			refreshAssociatedVehicle();

		AssociatedVehicleEntity associatedVehicleEntity = null;
		if(cachedValue != null) {

			// A stored value that cannot be cast to AssociatedVehicleEntity is reported to the
			// crash reporter, null is returned, and another refresh is requested.
			try {
				associatedVehicleEntity = (AssociatedVehicleEntity) cachedValue.getValue();
			} catch(Throwable throwable) {
				crashReporter.logException(throwable);
				refreshAssociatedVehicle();
			}
		}
		return associatedVehicleEntity;
	}

	/**
	 * The cached entry is re-saved only after the endpoint call completes, so a failed association
	 * leaves the cache as it was.
	 */
	public final Completable associateVehicle(String vehicleId) {

		Completable completable = this.endpoint
				.associateVehicle(vehicleId)
				.doOnComplete(() -> AssociatedVehicleManager.this.restoreCachedVehicle())
				.subscribeOn(Schedulers.io());
		Intrinsics.checkNotNullExpressionValue(completable, "endpoint.associateVehicl\u2026scribeOn(Schedulers.io())");
		return completable;
	}

	/**
	 * Unlike associateVehicle this leaves the cache untouched, so any cached vehicle keeps its
	 * remaining lifetime.
	 */
	public final Completable deleteVehicle(String vehicleId) {

		Completable completable = endpoint.deleteVehicle(vehicleId)
				.subscribeOn(Schedulers.io());
		Intrinsics.checkNotNullExpressionValue(completable, "endpoint.deleteVehicle(s\u2026scribeOn(Schedulers.io())");
		return completable;
	}

	/**
	 * Calls clear on the whole preferences object rather than removing only the associated_vehicle
	 * key.
	 */
	public final void clear() {
		cache.clear();
	}

	// Re-stores the cached vehicle with a zero lifetime so the next read refreshes it
	private final void restoreCachedVehicle() {
		AppGlobalPreferences appGlobalPreferences = cache;
		Type  type = new AssociatedVehicleSaveType().getType();
		Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Legac\u2026VehicleEntity>>() {}.type");
		CachedValue cachedValue = (CachedValue)appGlobalPreferences.get("associated_vehicle", type);
		if(cachedValue != null) {
			saveAssociatedVehicle((AssociatedVehicleEntity) cachedValue.getValue(), 0L);
		}
	}

	/**
	 * The returned disposable is not kept, so the request cannot be cancelled and may finish after
	 * the caller has returned. Only a successful 200 response with a body is cached, for
	 * TimeUnit.HOURS.toMillis(12) = 43,200,000 ms; any other outcome leaves the cache as it was.
	 */
	@SuppressLint(value={"CheckResult"})
	private final void refreshAssociatedVehicle() {
		endpoint.getAssociatedVehicles()
				.subscribeOn(Schedulers.io())
				.compose(RetryPolicy.Companion.toOperator(RetryPolicy.DEFAULT, 0L, 0L, 3, null))
				.subscribe(
						response -> {
							Response httpResponse = (Response)response;
							Intrinsics.checkNotNullExpressionValue(httpResponse, "it");
							if(httpResponse.isSuccessful() && httpResponse.code() == 200) {
								Object body = httpResponse.body();
								if(body == null) {
									Intrinsics.throwNpe();
								}
								Intrinsics.checkNotNullExpressionValue(body, "it.body()!!");
								AssociatedVehicleManager.this.saveAssociatedVehicle((AssociatedVehicleEntity) body, TimeUnit.HOURS.toMillis(12L));
							}
						},
						throwable -> {
							DebugUtilsKt.getClassName(AssociatedVehicleManager.this);
							((Throwable) throwable).getMessage();
						});
	}

	/**
	 * Wraps the entity with the given lifetime in milliseconds and replaces whatever is stored
	 * under the shared key.
	 */
	private final void saveAssociatedVehicle(AssociatedVehicleEntity entity, long l) {
		CachedValue cachedValue = new CachedValue.Builder<AssociatedVehicleEntity>()
				.setValue(entity)
				.setTtlMillis(l)
				.build();
		this.cache.put("associated_vehicle", cachedValue);

	}

	private final Single<SubmissionsEntity> fetchSubmissions() {
		return endpoint.getVehicles();
	}
}
