/*
 * Maps a NullableValue holding the next challenge question to a Single that emits the value when
 * present and otherwise fails with IllegalStateException.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class NextChallengeMapper<T, R> implements Function {
    public static final NextChallengeMapper INSTANCE = new NextChallengeMapper<>();

    NextChallengeMapper() {
    }

    @Override
    public Object apply(Object object) {
        return toSingle((NullableValue) object);
    }

    public final Single<ChallengeQuestionDetailEntity> toSingle(NullableValue<ChallengeQuestionDetailEntity> nullableValue) {
        // An empty value makes getChallengeQuestions subscribers get onError rather than a null
        // item.
        return !nullableValue.hasValue() ? Single.error((Throwable) new IllegalStateException("No unanswered challenge found."))
                : Single.just(nullableValue.getValue());
    }

}
