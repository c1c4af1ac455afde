/*
 * Turns a Retrofit response into a Single of reason models. A successful response with a body
 * becomes the body's items, each mapped through PriceEditReasonToModelMapper in the order
 * received. Anything else becomes an HttpException error.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

final class PriceEditReasonResponseMapper<T, R> implements Function {
    public static final dark.PriceEditReasonResponseMapper INSTANCE = new dark.PriceEditReasonResponseMapper();

    public final Single<List<PriceEditReasonModel>> map(Response<PriceEditReasonEntity> response) {
        Single<List<PriceEditReasonModel>> with;
        // A successful status is not enough on its own; a null body also takes the error path.
        if (response.isSuccessful() & response.body() != null) {
            PriceEditReasonEntity body = response.body();
            // toList builds the whole list before Single.just emits it.
            with = Single.just((List<PriceEditReasonModel>) SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence(body.getReasons()), (Function1<? super PriceEditReasonEntityItem, ? extends PriceEditReasonModel>) PriceEditReasonToModelMapper.INSTANCE)));
        } else {
            with = Single.error(new HttpException(response));
        }
        return with;
    }

    @Override
    public Object apply(Object response) {
        return this.map((Response<PriceEditReasonEntity>) response);
    }
}
