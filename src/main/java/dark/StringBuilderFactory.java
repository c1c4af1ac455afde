/*
 * A singleton zero-argument function that returns a new empty StringBuilder on each call; PinView2
 * uses it as the initializer for its lazily created PIN buffer.
 */
package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StringBuilderFactory extends Lambda<StringBuilder> implements Function0<StringBuilder> {
    public static final StringBuilderFactory INSTANCE = new StringBuilderFactory();

    @Override
    public final StringBuilder invoke() {
        return createBuilder();
    }

    public final StringBuilder createBuilder() {
        return new StringBuilder();
    }

    StringBuilderFactory() {
        super(0);
    }
}
