package dark;

import retrofit2.HttpException;

final class OtpResponseMapper<T, R> implements crB {
    public static final OtpResponseMapper INSTANCE = new OtpResponseMapper();

    OtpResponseMapper() {
    }

    public final crc<String> mapOtpResponse(cJv<OtpResponseEntity> httpResponse) {
        crc<String> single;
        OtpResponseEntity body = httpResponse.і();
        // A success status with no body is also treated as an HTTP failure, since there is no
        // token to read.
        if (!httpResponse.ǃ() || body == null) {
            single = crc.ɩ((Throwable) new HttpException(httpResponse));
        } else {
            single = crc.Ι(body.getData().getToken());
        }
        return single;
    }

    @Override
    public Object apply(Object obj) {
        return mapOtpResponse((cJv) obj);
    }
}
