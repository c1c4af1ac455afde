/*
 * Implements the hail gateway over a network API, a remote node reader, shared preferences and a
 * config source. fetchHailCheck calls the managed-location endpoint and caches the enabled flag
 * and location in preferences when a response passes the filter. It clears the flag on an upstream
 * error and maps a missing body to a default entity. The other methods read or write single
 * preference keys, read the search radius from config, look up a per-cell node or submit an OTP.
 * Network calls are subscribed on the io scheduler.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class HailRepositoryImpl implements HailGateway {

    private final HailApi hailEndpoint;

    private final ResourceStore firebaseNodeFactory;

    private final AppGlobalPreferences preferences;

    private final ConversationViewModel remoteConfig;

    public HailRepositoryImpl(HailApi hailEndpoint, ResourceStore firebaseNodeFactory,
            AppGlobalPreferences preferences, ConversationViewModel remoteConfig) {

        this.hailEndpoint = hailEndpoint;
        this.firebaseNodeFactory = firebaseNodeFactory;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Single<HailCheckEntity> fetchHailCheck(LastLocationFix driverLocation) {
        // The filter turns the call into a Maybe. A response that LocationEnabledPredicate rejects
        // leaves it empty, and toSingle then emits NoSuchElementException. That error arises after
        // doOnError, so it does not clear the flag.
        Single result = hailEndpoint.fetchManagedLocation(driverLocation.toString()).filter((Predicate) LocationEnabledPredicate.INSTANCE).doOnSuccess((Consumer) new Consumer() {
            @Override
            public void accept(Object o) {
                saveLocation((Response<HailCheckEntity>) o);
            }

            public final void saveLocation(Response<HailCheckEntity> httpResponse) {
                HailCheckEntity entity = httpResponse.body();
                // A response with no body leaves the stored values as they were, and map then
                // substitutes the default entity.
                if (entity != null) {
                    getPreferences(HailRepositoryImpl.this).putBoolean("location_enabled_from_hail_api", entity.isManagedQueueEnabled());
                    getPreferences(HailRepositoryImpl.this).putString("location_from_hail_api", entity.getLocation());
                }
            }
        }).doOnError((Consumer) (new Consumer() {
            @Override
            public void accept(Object o) {
                onError((Throwable) o);
            }

            public final void onError(Throwable it) {
                // Any upstream failure resets the enabled flag to false but keeps the last stored
                // location string.
                getPreferences(HailRepositoryImpl.this).putBoolean("location_enabled_from_hail_api", false);
            }
        })).map((Function) (new Function() {
            @Override
            public Object apply(Object o) {
                return extractEntity((Response) o);
            }

            public final HailCheckEntity extractEntity(Response httpResponse) {
                return HailRepositoryImpl.applyDefaultLocation(HailRepositoryImpl.this, (HailCheckEntity) httpResponse.body());
            }
        })).toSingle().subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "hailEndpoint.checkIfLoca…scribeOn(Schedulers.io())");
        return result;
    }

    @Override
    public int getSearchRadius() {
        // Level 15 is the fallback passed alongside the key.
        return this.remoteConfig.getInt("hail_s2_level", 15);
    }

    @Override
    public Single<Boolean> checkS2Id(String s2Id) {
        // The path is the hail_s2id node followed by the given cell id, and BooleanParser converts
        // the node's value into the emitted Boolean.
        NodePath routeForCheckingS2Id = new NodePath.NodePathBuilder("hail_s2id").appendNode(s2Id).build();
        Single result = firebaseNodeFactory.getReader().getNodeData(routeForCheckingS2Id, "").map((Function) BooleanParser.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(result, "secureFirebaseNodeFactor\u2026  .map { it.toBoolean() }");
        return result;
    }

    @Override
    public void setHailEnabled(boolean hailEnabled) {
        this.preferences.putBoolean("driver_in_hail", hailEnabled);
    }

    /**
     * Reads the driver_in_hail key that setHailEnabled writes, not the key that setAvailable
     * writes, and returns false when it is absent.
     */
    @Override
    public boolean isDriverAvailable() {
        // mask 2 makes the interface's default value apply to the second argument
        return AppGlobalPreferences.DefaultImpls.getBoolean(preferences, "driver_in_hail", false, 2, null);
    }

    @Override
    public void setAvailable(boolean available) {
        this.preferences.putBoolean("driver_available_for_hail", available);
    }

    @Override
    public Completable createRequest(String otp, LastLocationFix driverLocation,
            String vehicleType, String name) {
        // Integer.parseInt runs when createRequest is called, so a non-numeric OTP throws
        // NumberFormatException right away instead of arriving as an error on the Completable.
        Completable result = hailEndpoint.acceptBooking(new HailDriverSubmitOtpRequest(Integer.parseInt(otp), driverLocation.toString(), vehicleType, name)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "hailEndpoint.submitOtp(H…scribeOn(Schedulers.io())");
        return result;
    }

    private final HailCheckEntity defaultIfNull(HailCheckEntity entity) {
        // Because a null body becomes this fixed entity, the map step in fetchHailCheck never
        // emits null.
        return entity != null ? entity : new HailCheckEntity(false, "", "", null, null, null, null, 120, null);
    }

    /**
     * A static bridge that lets the anonymous callbacks in fetchHailCheck reach the private
     * defaulting method.
     */
    public static final HailCheckEntity applyDefaultLocation(
            HailRepositoryImpl repository, HailCheckEntity result) {
        return repository.defaultIfNull(result);
    }

    /**
     * A static bridge that lets the anonymous callbacks read the preferences field.
     */
    public static final AppGlobalPreferences getPreferences(HailRepositoryImpl repository) {
        return repository.preferences;
    }
}
