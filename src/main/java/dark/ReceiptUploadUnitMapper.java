/*
 * Serves as a shared, stateless RxJava Function; PhotoReceiptUploadUseCaseImpl uses INSTANCE to
 * drop its result value.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.Unit;

// Maps any value to Unit
final class ReceiptUploadUnitMapper<T, R> implements Function<T, R> {
    public static final ReceiptUploadUnitMapper INSTANCE = new ReceiptUploadUnitMapper<>();

    @Override
    public Object apply(Object o) {
        return Unit.INSTANCE;
    }
}
