/*
 * RxJava Function that turns the raw failure-reasons Response into the pickup reason list for
 * fetchPickupReasons.
 */
package dark;

import java.util.List;

import retrofit2.HttpException;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import retrofit2.Response;

final class PickupReasonListMapper<T, R> implements Function {
    public static final PickupReasonListMapper INSTANCE = new PickupReasonListMapper<>();

    PickupReasonListMapper() {
    }

    @Override
    public Object apply(Object o) {
        return map((Response) o);
    }

    public final Single<List<CancellationReasonModel>> map(Response<CourierCancellationReasonEntity> it) {
        Single single;
        // Both a 2xx status and a body are required; a 200 reply with no body also becomes an
        // HttpException.
        if (it.isSuccessful() & (it.body() != null)) {
            Object body = it.body();
            if (body == null) {
                Intrinsics.throwNpe();
            }
            // Pickup failure reasons are mapped one by one in their original order, so two
            // entities give a two-item list and an empty source gives an empty list.
            single = Single.just((Object) SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence((Iterable) ((CourierCancellationReasonEntity) body).getPickupFailureReasons()), (Function1) PickupReasonItemMapper.INSTANCE)));
        } else {
            single = Single.error((Throwable) new HttpException(it));
        }
        return single;
    }
}
