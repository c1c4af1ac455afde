/*
 * RxJava Function that marks one named question completed within a question set. It changes the
 * entity in place and emits that same object, so callers must save it themselves.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class QuestionAnswerMarker<T, R> implements Function {
  final String challengeName;

  @NotNull
  public final Single<ChallengeQuestionEntity> markAnswered(
      @NotNull ChallengeQuestionEntity questions) {
    Iterator iterator =
        ((Iterable) questions
            .getChallengeQuestionDetails())
            .iterator();

    Object detail;
    // A linear scan for the first detail whose challenge name equals challengeName, using
    // null-safe equality. Later duplicates are left untouched. Running out of elements throws
    // NoSuchElementException, which inside flatMap becomes the single's error.
    do {
      if (!iterator.hasNext()) {
        throw (new NoSuchElementException("Collection contains no element " +
            "matching the predicate."));
      }

      detail = iterator.next();
    } while (!Intrinsics
        .areEqual(
            ((ChallengeQuestionDetailEntity) detail)
                .getChallengeName(),
            this.challengeName
        )
    );

    ((ChallengeQuestionDetailEntity) detail).setCompleted(true);
    return Single.just(questions);
  }

  @Override
  public Object apply(Object questions) {
    return this
        .markAnswered(
            (ChallengeQuestionEntity) questions
        );
  }

  QuestionAnswerMarker(String challengeName) {
    this.challengeName = challengeName;
  }
}
