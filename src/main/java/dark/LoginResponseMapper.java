package dark;

import retrofit2.HttpException;

final class LoginResponseMapper<T, R> implements crB {
    public static final LoginResponseMapper INSTANCE = new LoginResponseMapper();

    LoginResponseMapper() {
    }

    /**
     * On success, emits the value of the same check that chose this branch. Any other response
     * fails with HttpException.
     */
    public final crc<Boolean> mapLoginResponse(cJv<Void> httpResponse) {
        crc<Boolean> single;
        if (httpResponse.ǃ()) {
            single = crc.Ι(Boolean.valueOf(httpResponse.ǃ()));
        } else {
            single = crc.ɩ((Throwable) new HttpException(httpResponse));
        }
        return single;
    }

    @Override
    public Object apply(Object obj) {
        return mapLoginResponse((cJv) obj);
    }
}
