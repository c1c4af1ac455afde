/*
 * Converts a Retrofit response holding food cancellation reasons into a Single of
 * CancellationReasonModel, keeping the reasons in order. A shared INSTANCE is passed to flatMap in
 * FoodCancellationRepositoryImpl. A failed or empty response becomes an error Single rather than a
 * thrown exception.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import retrofit2.HttpException;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class FoodCancellationReasonMapper<T, R> implements Function<Response<FoodCancellationReasonResponse>, Single<List<CancellationReasonModel>>> {
    public static final FoodCancellationReasonMapper INSTANCE = new FoodCancellationReasonMapper();

    @Override
    public Single<List<CancellationReasonModel>> apply(Response<FoodCancellationReasonResponse> response) {
        return mapResponse(response);
    }

    public final Single<List<CancellationReasonModel>> mapResponse(Response<FoodCancellationReasonResponse> response) {
        Single<List<CancellationReasonModel>> onErrorApiResult;
        // Success requires both a 2xx status and a non-null body. A 200 with no body also goes to
        // the HttpException branch.
        if (response.isSuccessful() & (response.body() != null)) {
            FoodCancellationReasonResponse body = response.body();
            if (body == null) {
                Intrinsics.throwNpe();
            }
            Iterable<FoodCancellationReasonEntity> reasons = body.getReasons();
            // The list is presized to the reasons count, or to 10 if the reasons are not a
            // Collection. Each entity keeps only its legacy id and text, with false as the third
            // argument. For example, two reasons yield a list of two models, and an empty list
            // yields an empty list.
            Collection reasonModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(reasons, 10));
            for (FoodCancellationReasonEntity it : reasons) {
                reasonModels.add(new CancellationReasonModel(it.getLegacyId(), it.getText(), false, 4, null));
            }
            onErrorApiResult = Single.just(CollectionsKt.toList((Iterable) (List) reasonModels));
        } else {
            // The HttpException wraps the whole response, so the status code stays available to
            // the error mapping further down the chain.
            onErrorApiResult = Single.error(new HttpException(response));
        }
        return onErrorApiResult;
    }

    FoodCancellationReasonMapper() {
    }
}
