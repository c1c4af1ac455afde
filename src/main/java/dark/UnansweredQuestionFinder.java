/*
 * RxJava flatMap function that emits, wrapped in NullableValue, the first question in list order
 * whose completed flag is false. It emits the NullableValue sentinel when every question is
 * completed or the list is empty. ChallengeStatusMapper then treats a value with no question as
 * COMPLETED.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;
import java.util.List;

final class UnansweredQuestionFinder<T, R> implements Function {
  public static final UnansweredQuestionFinder INSTANCE =
      new UnansweredQuestionFinder();

  @NotNull
  public final Single<NullableValue<ChallengeQuestionDetailEntity>> findFirstUnanswered(
      @NotNull List<ChallengeQuestionDetailEntity> questions) {
    Object found = null;
    Iterator questionSet = ((Iterable) questions).iterator();

    // Stops at the first incomplete question, so list order decides which question is asked next;
    // example: completed flags true, false, false pick the second question.
    while (questionSet.hasNext()) {
      Object element = questionSet.next();
      if (!((ChallengeQuestionDetailEntity) element)
          .isCompleted()) {
        found = element;
        break;
      }
    }

    ChallengeQuestionDetailEntity next = (ChallengeQuestionDetailEntity) found;
    Single result;
    if (next != null) {
      result =
          Single.just(
              NullableValue.Companion.of(next)
          );

      if (result != null) {
        return result;
      }
    }

    // Reached when the loop found no incomplete question.
    result =
        Single.just(NullableValue.Companion.getSentinel());

    return result;
  }

  @Override
  public Object apply(Object questions) {
    return this
        .findFirstUnanswered(
            (List) questions
        );
  }
}
