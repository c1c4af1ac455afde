/*
 * Login screen controller contract; login returns a Completable for a country code and phone
 * number.
 */
package dark;

import io.reactivex.Completable;

public interface LoginController {

    void onBack();

    Completable login(String countryCode, String phoneNumber);

    void onResendOtp();

    void setLoading(boolean loading);

    void setListener(ChallengeDetails challengeData);
}
