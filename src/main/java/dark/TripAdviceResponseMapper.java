/*
 * Stateless RxJava function, shared through INSTANCE, that turns a Retrofit trip-advice response
 * into a Single of an optional value.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class TripAdviceResponseMapper<T, R> implements Function {
    public static final TripAdviceResponseMapper INSTANCE = new TripAdviceResponseMapper();

    TripAdviceResponseMapper() {
    }

    /**
     * Raw Function entry point; it casts its argument and delegates to the typed overload.
     */
    @Override
    public Object apply(Object o) {
        return apply((Response<TripAdviceEntity>) o);
    }

    public final Single<NullableValue<TripAdviceEntity>> apply(Response<TripAdviceEntity> httpResponse) {
        Single<NullableValue<TripAdviceEntity>> single;
        // Only status 200 counts as success. For example, 204 and 404 both yield an empty value.
        if (httpResponse.code() == 200) {
            NullableValue.Factory factory = NullableValue.Companion;
            TripAdviceEntity body = httpResponse.body();
            // A 200 response with no body throws instead of producing an empty value.
            if (body == null) {
                Intrinsics.throwNpe();
            }
            single = Single.just(factory.of(body));
        } else {
            single = Single.just(NullableValue.Companion.empty());
        }
        return single;
    }
}
