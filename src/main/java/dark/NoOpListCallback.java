/*
 * Two-argument function that ignores both strings and returns Unit; used as the default list
 * callback.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NoOpListCallback extends Lambda implements Function2 {

    public static final NoOpListCallback INSTANCE = new NoOpListCallback();

    @Override
    public Object invoke(final Object s, final Object s1) {
        return Unit.INSTANCE;
    }

    NoOpListCallback() {
        super(2);
    }

}
