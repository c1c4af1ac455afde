/*
 * Maps one CancellationReasonEntity to a CancellationReasonModel with the same id and reason text
 * and the flag argument set to false.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReasonMapper extends Lambda implements Function1 {
    public static final ReasonMapper INSTANCE = new ReasonMapper();

    @Override
    public Object invoke(Object entity) {
        return this.toReason((CancellationReasonEntity) entity);
    }

    public final CancellationReasonModel toReason(CancellationReasonEntity result) {
        return new CancellationReasonModel(result.getReasonId(), result.getReason(), false, 4, null);
    }

    ReasonMapper() {
        // Passes arity 1 to the Kotlin Lambda base class.
        super(1);
    }
}
