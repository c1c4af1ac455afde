/*
 * Maps an Agreement to its boolean status as an RxJava Function; apply throws ClassCastException
 * for any input that is not an Agreement.
 */
package dark;

import io.reactivex.functions.Function;

final class AgreementAcceptedMapper<T, R> implements Function<T, R> {
    public static final AgreementAcceptedMapper INSTANCE = new AgreementAcceptedMapper<>();

    public final boolean isAccepted(Agreement agreement) {
        return agreement.getStatus();
    }

    @Override
    public Object apply(Object agreement) {
        return isAccepted((Agreement) agreement);
    }
}
