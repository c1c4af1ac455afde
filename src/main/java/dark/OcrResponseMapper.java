/*
 * Turns a Retrofit OCR response into a Single of the contained OcrDataEntity when the status is
 * successful and a body exists. Otherwise it returns a failed Single with an HttpException for
 * that response.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class OcrResponseMapper<T, R> implements Function {

    public static final OcrResponseMapper INSTANCE = new OcrResponseMapper();

    @Override
    public Object apply(Object it) {
        Single<OcrDataEntity> mapOcrResponse = this.mapOcrResponse((Response<OcrResponse>) it);
        return mapOcrResponse;
    }

    public final Single<OcrDataEntity>
    mapOcrResponse(Response<OcrResponse> httpResponse) {
        OcrResponse body = httpResponse.body();
        // A body whose data is null makes Single.just throw a NullPointerException here.
        return (httpResponse.isSuccessful() && body != null) ? Single.just(body.getData())
                : Single.error((Throwable) (new HttpException(httpResponse)));
    }

}
