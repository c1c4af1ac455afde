/*
 * Declares the callbacks an authentication screen implements: loading and enabled state, messages
 * and failures, challenge details, an OTP error dialog, received tokens, a timed delay and
 * navigation.
 */
package dark;

public interface AuthView extends MvpView2 {
    void showLoading();

    void showMessage(String message);

    void close();

    void setEnabled(boolean enabled);

    void onStart();

    void goBack();

    void onStop();

    void showFailure(Throwable error);

    void showChallengeDetails(ChallengeDetails details);

    void showErrorDialog(ValidateOtpModel validateOtp);

    void showTokens(String refreshToken, String accessToken);

    void showChallenge(ChallengeDetails challengeDetails);

    void showDelay(long duration);
}
