/*
 * Lead authentication contract: login emits a flag, verifyOtp a String, and logout only completes
 * or fails.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface LeadRepository {
    Completable logout();

    Single<Boolean> login(LoginRequest loginRequest);

    Single<String> verifyOtp(LoginOtpRequest loginOtpRequest);
}
