/*
 * Checks an OTP for one fixed phone number and turns failures into AuthResult values instead of
 * errors. Non-HTTP failures become GenericError, and an HTTP 429 becomes Idle without reading the
 * body. For any other HTTP failure the JSON error body is parsed, and the first error's code picks
 * Pending, InvalidOtp with the server message, Challenge with the error details, or GenericError
 * for anything else.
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

public final class OtpVerifyErrorMapper {
    /**
     * Fixed per instance; every verifyOtp call checks against this number.
     */
    private final String phoneNumber;
    private final OtpRepository otpRepository;

    public OtpVerifyErrorMapper(String str, OtpRepository otpRepository2) {
        this.phoneNumber = str;
        this.otpRepository = otpRepository2;
    }

    public final Single<AuthResult> verifyOtp(String str) {
        Single<AuthResult> result = this.otpRepository.validateOtp(this.phoneNumber, str).onErrorReturn((Function) new Function() {
            @Override
            public Object apply(Object o) throws IOException {
                return handleError((Throwable) o);
            }

            public final AuthResult handleError(Throwable th) throws IOException {
                return mapThrowable(th);
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "repository\n             \u2026 handleNetworkError(it) }");
        return result;
    }

    private final AuthResult mapThrowable(Throwable th) throws IOException {
        if (th instanceof HttpException) {
            return mapHttpError((HttpException) th);
        }
        return new AuthResult.GenericError(th);
    }

    private final AuthResult mapHttpError(HttpException httpException) throws IOException {
        if (httpException.code() != 429) {
            return mapGoidError(httpException);
        }
        return AuthResult.Idle.INSTANCE;
    }

    private final ChallengeDetails getChallengeCode(ValidateOtpError validateOtpError) {
        return validateOtpError.getDetails();
    }

    private final AuthResult mapGoidError(HttpException httpException) throws IOException {
        ValidateOtpError parseErrorBody;
        // Any read or parse failure falls back to GenericError: an unreadable body, malformed
        // JSON, a missing errors list or an empty one all surface here as IOException or
        // RuntimeException.
        try {
            parseErrorBody = parseErrorBody(httpException);
        } catch (IOException | RuntimeException e) {
            return new AuthResult.GenericError((Throwable) httpException);
        }
        String code = parseErrorBody.getCode();
        int hashCode = code.hashCode();
        // Each hash branch is confirmed with equals on the exact code string, so a different code
        // with a matching hash falls through to GenericError.
        if (hashCode != -512106177) {
            if (hashCode != 614540587) {
                if (hashCode == 1640487513 && code.equals("goid:error:validation:otp_expired")) {
                    return AuthResult.Pending.INSTANCE;
                }
            } else if (code.equals("goid:error:validation:otp_invalid")) {
                return new AuthResult.InvalidOtp(parseErrorBody.getMessage());
            }
        } else if (code.equals("gojek:error:challenge_required")) {
            return new AuthResult.Challenge(getChallengeCode(parseErrorBody));
        }
        return new AuthResult.GenericError((Throwable) httpException);
    }

    private final ValidateOtpError parseErrorBody(HttpException httpException) throws IOException {
        Response response = httpException.response();
        ResponseBody body;
        String json;
        // No response or no error body leaves json null, which makes the parse fail and the caller
        // fall back.
        if (response != null && (body = response.errorBody()) != null) {
            json = body.string();
        } else {
            json = null;
        }
        List<ValidateOtpError> errors = new Gson().fromJson(json, ValidateOtpResponse.class).getErrors();
        if (errors == null) {
            Intrinsics.throwNpe();
        }
        // Only the first listed error is used; any others are ignored.
        return CollectionsKt.first(errors);
    }
}
