package dark;

import retrofit2.HttpException;

final class LogoutResponseMapper<T, R> implements crB {
    public static final LogoutResponseMapper INSTANCE = new LogoutResponseMapper();

    LogoutResponseMapper() {
    }

    /**
     * Completes on a success response. Any other response fails with an HttpException built from
     * it.
     */
    public final cqC mapLogoutResponse(cJv<Void> httpResponse) {
        cqC completableSource;
        if (httpResponse.ǃ()) {
            completableSource = (cqC) cqv.ι();
        } else {
            completableSource = (cqC) cqv.ı((Throwable) new HttpException(httpResponse));
        }
        return completableSource;
    }

    @Override
    public Object apply(Object obj) {
        return mapLogoutResponse((cJv) obj);
    }
}
