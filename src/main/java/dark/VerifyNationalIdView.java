/*
 * Contract the presenter drives: setters copy a challenge's texts and input type, show methods
 * report each submit outcome, and setLoading toggles the busy state. showSuccess receives a
 * callback the view must run to clear loading.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface VerifyNationalIdView extends MvpView2 {
  void setTitle(String displayName);

  void setHint(String title);

  void setChallengeType(ChallengeType type);

  void clearInput();

  void showSubtitle(String placeHolderText);

  void setNationalIdValid(boolean valid);

  void showInvalidId(String message);

  /**
   * Receives the challenge's length value, as passed by bindScreenData.
   */
  void showRetryAfter(int length);

  void showSuccess(Tokens tokens, Function0<Unit> onDoneBlock);

  void showError(Throwable throwable);

  void showRateLimit(String message);

  void showAlreadyRedeemed(String message);

  void showNextChallenge(AnswerChallengeResponse.ChallengeError.Challenge challenge);

  void setLoading(boolean isLoading);
}
