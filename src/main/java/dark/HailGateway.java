/*
 * Declares the hail operations DefaultHailInteractor needs: remote checks and requests returned as
 * Rx types, plus synchronous flags and the search radius read while building the cell id.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface HailGateway {
    Single<HailCheckEntity> fetchHailCheck(LastLocationFix location);

    void setHailEnabled(boolean enabled);

    Single<Boolean> checkS2Id(String s2Id);

    Completable createRequest(String driverId, LastLocationFix location, String accessToken, String otp);

    void setAvailable(boolean available);

    boolean isDriverAvailable();

    int getSearchRadius();
}
