/*
 * Gson type token that lets the stored answer JSON be parsed into a ChallengeAnswersEntity.
 */
package dark;

import com.google.gson.reflect.TypeToken;

public final class AnswerListTypeToken extends TypeToken<ChallengeAnswersEntity> {
  AnswerListTypeToken() {
  }
}
