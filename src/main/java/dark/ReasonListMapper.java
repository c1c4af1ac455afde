/*
 * Converts a reasons-list Response into a Single. A successful response with a non-null body
 * becomes a list of CancellationReasonModel in the same order, through ReasonMapper. Any other
 * response is wrapped in an HttpException.
 */
package dark;

import java.util.List;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import retrofit2.Response;

final class ReasonListMapper<T, R> implements Function {
    /**
     * It holds no state, so one shared instance serves every chain.
     */
    public static final ReasonListMapper INSTANCE = new ReasonListMapper<>();

    @Override
    public Object apply(Object response) {
        return this.mapResponse((Response) response);
    }

    public final Single<List<CancellationReasonModel>> mapResponse(Response<List<CancellationReasonEntity>> response) {

        Single single;
        // A 2xx response without a body still takes the error branch.
        if (response.isSuccessful() & response.body() != null) {
            Object body = response.body();
            if (body == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(body, "it.body()!!");
            // Maps lazily as a sequence, then builds a list. An empty body list gives an empty
            // list rather than an error.
            List result = SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence((Iterable) body), (Function1) ReasonMapper.INSTANCE));
            single = Single.just((Object) result);
        } else {
            single = Single.error((Throwable) new HttpException(response));
        }
        return (Single<List<CancellationReasonModel>>) single;
    }
}
