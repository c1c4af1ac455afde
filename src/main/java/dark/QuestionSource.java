/*
 * Supplies a single fixed quiz question through a Single that emits on subscription. Each call
 * builds a new SINGLE_SELECT question entity with an empty options list and emits it immediately.
 */
package dark;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionSource {
    public final Single<QuestionResponseEntity> getQuestions() {
        List options = (List) (new ArrayList());
        Single just = Single.just((new QuestionResponseEntity("1", "How old are you?", "Less than 30", "SINGLE_SELECT", options, "1", "3")));
        Intrinsics.checkNotNullExpressionValue(just, "Single.just(QuestionResp\u20261\",\n                \"3\"))");
        return just;
    }
}
