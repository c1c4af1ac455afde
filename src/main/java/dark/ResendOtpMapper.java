/*
 * Stateless mapper, shared through instance, that flattens a resend response into
 * ResendOtpResult.Success. It takes the next state, the new token and the timer from nested data,
 * and it only ever produces Success, never Failure.
 */
package dark;

import io.reactivex.functions.Function;

final class ResendOtpMapper<T, R> implements Function<T, R> {

    public static final ResendOtpMapper instance = new ResendOtpMapper<>();

    public final ResendOtpResult.Success toResendSuccess(ResendOtpResponse response) {
        String nextState = response.getData().getNextState().getState();
        String token = response.getData().getToken();
        long durationInSeconds = response.getData().getNextState().getTimerInSeconds();
        return new ResendOtpResult.Success(nextState, token, durationInSeconds);
    }

    @Override
    public Object apply(Object obj) {
        return toResendSuccess((ResendOtpResponse) obj);
    }
}
