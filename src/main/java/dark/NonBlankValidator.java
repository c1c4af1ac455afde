/*
 * Reports whether a string has a non-whitespace character; the injectable constructor lets a
 * dependency injector create it.
 */
package dark;

import javax.inject.Inject;
import kotlin.text.StringsKt;

public final class NonBlankValidator {
    @Inject
    public NonBlankValidator() {
    }

    public final boolean isNotBlank(String str) {
        return !StringsKt.isBlank((CharSequence) str);
    }
}
