/*
 * Stateless function passed to mapIndexed in Validator2's collectErrors; it ignores the index and
 * returns each validation's error.
 */
package dark;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class Validator2$collectErrors$$inlined$map$1 extends Lambda implements Function2 {
    public static final Validator2$collectErrors$$inlined$map$1 INSTANCE = new Validator2$collectErrors$$inlined$map$1();

    @Override
    public Object invoke(Object index, Object validation) {
        // Bridge from the generic Function2 call; the boxed index must be a Number and the second
        // argument a Validation.
        return invoke(((Number) index).intValue(), (Validation) validation);
    }

    public final ValidationError invoke(int index, Validation validation) {
        return validation.getError();
    }

    Validator2$collectErrors$$inlined$map$1() {
        super(2);
    }
}
