/*
 * Zero-argument function that creates Locale("in", "ID"); HeaderInterceptor hands its single
 * INSTANCE to a lazy holder, so the locale is created once.
 */
package dark;

import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IndonesiaLocaleSupplier extends Lambda implements Function0 {
    public static final IndonesiaLocaleSupplier INSTANCE = new IndonesiaLocaleSupplier();

    @Override
    public Object invoke() {
        return getLocale();
    }

    public final Locale getLocale() {
        return new Locale("in", "ID");
    }

    IndonesiaLocaleSupplier() {
        super(0);
    }
}
