package dark;

/**
 * Login operations used by the OTP fragment: submit, resend, back, loading state and challenge
 * listener.
 */
public interface LoginController {

    void onBack();

    Completable2 login(String countryCode, String phoneNumber);

    void onResendOtp();

    void setLoading(boolean loading);

    void setListener(ChallengeDetails challengeData);
}
