package dark;

import io.reactivex.functions.Function;

/**
 * <h1>ErrorToFailureMapper</h1>
 * <p>ErrorToFailureMapper is a singleton object that implements the crB interface.
 * It is used to map errors to failures.</p>
 *
 */
final class ErrorToFailureMapper<T, R> implements Function {
    /**
     * One shared instance. Every Throwable is wrapped with FeatureResult.factory.of, the same factory
     * call used for a found agreement.
     */
    public static final ErrorToFailureMapper INSTANCE = new ErrorToFailureMapper<>();

    @Override
    public Object apply(Object obj) {
        return toFailure((Throwable) obj);
    }

    public final FeatureResult toFailure(Throwable e) {
        return FeatureResult.factory.of(e);
    }
}
