package dark;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token that lets the stored question JSON be parsed into a ChallengeQuestionEntity.
 */
public final class QuestionListTypeToken extends TypeToken<ChallengeQuestionEntity> {
  QuestionListTypeToken() {
  }
}
