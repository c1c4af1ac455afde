/*
 * Function passed to mapIndexed in JsonFormValidator.collectErrors that turns each validation into
 * its error.
 */
package dark;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ValidationErrorMapper extends Lambda implements Function2 {
    public static final ValidationErrorMapper INSTANCE = new ValidationErrorMapper();

    @Override
    public Object invoke(Object index, Object validation) {
        return invoke(((Number) index).intValue(), (Validation) validation);
    }

    public final ValidationError invoke(int index, Validation validation) {
        // The index is unused, and null means the rule passed.
        return validation.getError();
    }

    ValidationErrorMapper() {
        // An arity of 2 matches Function2.
        super(2);
    }
}
