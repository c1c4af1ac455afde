/*
 * Requests an OTP through OtpRepository and turns any failure into an OtpState value instead of an
 * error. Non-HTTP errors become OtpRequestFailed and HTTP 429 becomes TooManyOtpRequests. Other
 * HTTP errors are decided by the code of the first error in the JSON error body, and unknown codes
 * also end as OtpRequestFailed. The two request arguments are used in error handling only by
 * AccessForbiddenError.
 */
package dark;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class OtpRequestErrorMapper {
    private final OtpRepository otpRepository;

    public OtpRequestErrorMapper(OtpRepository otpRepository2) {
        this.otpRepository = otpRepository2;
    }

    public final Single<OtpState> requestOtp(String str, String str2) {
        Single<OtpState> result = this.otpRepository.requestOtp(str, str2).onErrorReturn((Function) new Function() {
            @Override
            public Object apply(Object o) throws IOException {
                return handleError((Throwable) o);
            }

            public final OtpState handleError(Throwable th) throws IOException {
                return mapThrowable(th, str, str2);
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "otpRepository.requestOtp\u2026untryCode, phoneNumber) }");
        return result;
    }

    private final OtpState mapThrowable(Throwable th, String str, String str2) throws IOException {
        if (th instanceof HttpException) {
            return mapHttpError((HttpException) th, str, str2);
        }
        return new OtpState.OtpRequestFailed(th);
    }

    private final OtpState mapHttpError(HttpException httpException, String str, String str2) throws IOException {
        if (httpException.code() != 429) {
            return mapGoidError(httpException, str, str2);
        }
        return new OtpState.TooManyOtpRequests((Throwable) httpException);
    }

    private final OtpState mapGoidError(HttpException httpException, String str, String str2) throws IOException {
        // Assumes a non-null code on the first parsed error; otherwise the throw escapes
        // onErrorReturn and the Single signals an error instead of an OtpState.
        LoginOtpError parseErrorBody = parseErrorBody(httpException);
        String code = parseErrorBody.getCode();
        int hashCode = code.hashCode();
        // Each hash check is confirmed with equals, so only the three exact codes select a
        // specific state; any other code, including a hash collision, falls through to
        // OtpRequestFailed.
        if (hashCode != 306165245) {
            if (hashCode != 822641552) {
                if (hashCode == 1711228057 && code.equals("goid:error:unauthorized:migrated_to_unified_app")) {
                    return new OtpState.ForceMigrationError(parseErrorBody.getMessage());
                }
            } else if (code.equals("goid:error:forbidden")) {
                return new OtpState.AccessForbiddenError(parseErrorBody.getMessage(), str, str2);
            }
        } else if (code.equals("goid:error:unauthorized")) {
            return new OtpState.UnauthorizedError(parseErrorBody.getMessage());
        }
        return new OtpState.OtpRequestFailed((Throwable) httpException);
    }

    private final LoginOtpError parseErrorBody(HttpException httpException) throws IOException {
        Response response = httpException.response();
        ResponseBody body;
        String json;
        if (response != null && (body = response.errorBody()) != null) {
            // string() reads the whole error body, and an OkHttp body can be consumed only once.
            json = body.string();
        } else {
            json = null;
        }
        // Gson returns null for null JSON, so a missing error body fails on getErrors; an empty
        // errors list makes first throw.
        List<LoginOtpError> errors = new Gson().fromJson(json, LoginOtpResponse.class).getErrors();
        if (errors == null) {
            Intrinsics.throwNpe();
        }
        return CollectionsKt.first(errors);
    }
}
