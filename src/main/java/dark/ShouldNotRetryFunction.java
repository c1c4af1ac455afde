/*
 * Function1 wrapper around PaymentStatusRetrier.shouldNotRetry, bound to one retrier;
 * retryTransformer adapts it into the takeUntil predicate. invoke casts its argument to
 * HistoryResponse and returns true once the watched order is settled. The name, owner and
 * signature methods describe the referenced function for Kotlin reflection.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ShouldNotRetryFunction extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object response) {
        return this.shouldNotRetry((HistoryResponse)response);
    }

    public final boolean shouldNotRetry(HistoryResponse response) {
        return PaymentStatusRetrier.shouldNotRetry((PaymentStatusRetrier)this.receiver, response);
    }

    ShouldNotRetryFunction(PaymentStatusRetrier paymentStatusRetrier) {
        // Passes arity 1 and the retrier as the bound receiver, which shouldNotRetry reads back
        // through this.receiver.
        super(1, paymentStatusRetrier);
    }

    @Override
    public final String getName() {
        return "shouldNotRetry";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PaymentStatusRetrier.class);
    }

    @Override
    public final String getSignature() {
        return "shouldNotRetry(Lcom/talrirel/pulsa/history/model/HistoryResponse;)Z";
    }
}
