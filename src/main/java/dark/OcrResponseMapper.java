package dark;

import retrofit2.HttpException;

final class OcrResponseMapper<T, R> implements crB {

    public static final OcrResponseMapper INSTANCE = new OcrResponseMapper();

    @Override
    public Object apply(Object it) {
        crc<OcrDataEntity> mapOcrResponse = this.mapOcrResponse((cJv<OcrResponse>) it);
        return mapOcrResponse;
    }

    /**
     * An unsuccessful response or a null body becomes an HttpException built from the response.
     * Otherwise getData goes to crc.Ι, even when it is null.
     */
    public final crc<OcrDataEntity>
    mapOcrResponse(cJv<OcrResponse> httpResponse) {
        OcrResponse body = httpResponse.і();
        return (httpResponse.ǃ() && body != null) ? crc.Ι(body.getData())
                : crc.ɩ((Throwable) (new HttpException(httpResponse)));
    }

}
