/*
 * Holds Fleet Engine settings and tokens. A flag and an interval come from prefs, while vehicle
 * and trip tokens and their expiry times come from storage. Fresh tokens and a vehicle reset are
 * requested from TokenApi. Expiry checks compare stored times against clock.now() with a
 * five-minute margin.
 */
package dark;

import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class SdkSettingsStore implements FleetEngineTokenStore {
    @Override
    public boolean isTokenRefreshRequired() {
        // Defaults to false, so location reporting stays off until the flag is stored as true.
        return SettingsReader.DefaultImpls.readBoolean(prefs, "google_driver_sdk_enabled", false, 2, null);
    }

    @Override
    public long getTripTokenExpiry() {
        // DriverLocationReporter uses this as the reporting interval in seconds; it is 10 when
        // never stored.
        return this.prefs.getLong("google_location_ping_interval", 10L);
    }

    @Override
    public boolean isVehicleTokenExpired() {
        long expirationTime = storage.getLong("vehicle_token_expiration_time", 0L);
        // Tokens count as expired five minutes before their expiration time
        long  expirationBuffer = TimeUnit.MINUTES.toMillis(5L);
        // The buffer is in milliseconds, so stored times and clock.now() must be too. For example,
        // expiry 1,000,000 with now 700,001 gives 700,000 < 700,001, so the token is expired. A
        // missing key reads 0 and counts as expired whenever now exceeds -300,000.
        return expirationTime - expirationBuffer < this.clock.now();
    }

    @Override
    public void setVehicleTokenExpiry(long expiry) {
        this.storage.setLong("vehicle_token_expiration_time", expiry);
    }

    @Override
    public void setVehicleToken(String token) {
        this.storage.setString("vehicle_token", token);
    }

    @Override
    public String getVehicleToken() {
        String token = AppGlobalPreferences.DefaultImpls.getString(this.storage, "vehicle_token", null, 2, null);
        return token;
    }

    @Override
    public boolean isTripTokenExpired() {
        long expirationTime = this.storage.getLong("trip_token_expiration_time", 0L);
        long expirationBuffer = TimeUnit.MINUTES.toMillis(5L);
        return expirationTime - expirationBuffer < this.clock.now();
    }

    @Override
    public void setTripTokenExpiry(long expiry) {
        this.storage.setLong("trip_token_expiration_time", expiry);
    }

    @Override
    public void setTripToken(String token) {
        this.storage.setString("trip_token", token);
    }

    @Override
    public String getTripToken() {
        String token = AppGlobalPreferences.DefaultImpls.getString(this.storage, "trip_token", null, 2, null);
        return token;
    }

    @Override
    public Single<Response<TokenResponse>> fetchVehicleToken() {

        // No scheduler is applied here, unlike clearTokens, which subscribes on Schedulers.io().
        Single<Response<TokenResponse>> request = this.api.fetchDefaultToken();
        return request;
    }

    @Override
    public Completable clearTokens() {
        // Sends the force-create request, subscribed on the io scheduler; only completion or
        // failure is reported.
        Completable request = this.api.forceCreateVehicle().subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(request, "endpoints.forceCreateVeh\u2026scribeOn(Schedulers.io())");
        return request;
    }

    @Override
    public Single<Response<TokenResponse>> fetchTripToken() {

        // Same endpoint as fetchVehicleToken, but with tokenType=TripService added as a query
        // parameter.
        Single<Response<TokenResponse>> request = this.api.fetchToken("TripService");
        return request;
    }

    public SdkSettingsStore(TokenApi api,
                            ConversationViewModel prefs,
                            AppGlobalPreferences storage,
                            Clock clock) {
        this.api = api;
        this.prefs = prefs;
        this.storage = storage;
        this.clock = clock;
    }

    private final TokenApi api;
    private final ConversationViewModel prefs;
    private final AppGlobalPreferences storage;
    private final Clock clock;
}
