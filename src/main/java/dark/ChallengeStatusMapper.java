/*
 * RxJava flatMap function that turns the lookup of the next unanswered question into a
 * PhoneUpdateStatus. An empty value means no question remains and yields COMPLETED, and any
 * present question yields CHALLENGE.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import org.jetbrains.annotations.NotNull;

final class ChallengeStatusMapper<T, R> implements Function {
  public static final ChallengeStatusMapper INSTANCE =
      new ChallengeStatusMapper();

  @NotNull
  public final Single<PhoneUpdateStatus> toStatus(
      @NotNull NullableValue<ChallengeQuestionDetailEntity> nextChallenge) {

    return !nextChallenge.hasValue() ?
        Single.just(PhoneUpdateStatus.COMPLETED) :
        Single.just(PhoneUpdateStatus.CHALLENGE);
  }

  @Override
  public Object apply(Object nextChallenge) {
    // The raw Function signature erases generics, so the input is cast to NullableValue here, and
    // any other type fails with ClassCastException.
    return this
        .toStatus(
            (NullableValue) nextChallenge
        );
  }
}
