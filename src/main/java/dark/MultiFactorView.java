/*
 * View contract the challenge presenter drives: question and input setup, loading and submit
 * button state, success, separate displays for generic, rate-limit, code-expired and illegal-state
 * errors, and the source reported in analytics.
 */
package dark;

public interface MultiFactorView extends MvpView2 {
  void showQuestion(String titleText, String placeHolderText);

  void showError(String message);

  void showChallenge(MfaInputInitializationModel initializationModel);

  void showSuccess();

  void showLoading();

  void hideLoading();

  void hideProgress();

  void showRateLimitError(String message);

  void showCodeExpiredError(String message);

  void showIllegalStateError();

  void disableSubmit();

  void enableSubmit();

  void clearError();

  PhoneUpdateType getSource();
}
