/*
 * Kotlin function object that builds a new plain Gson on each invoke; its single INSTANCE feeds a
 * lazy holder.
 */
package dark;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultGsonFactory extends Lambda implements Function0 {
    public static final DefaultGsonFactory INSTANCE = new DefaultGsonFactory();

    @Override
    public Object invoke() {
        return this.createGson();
    }

    public final Gson createGson() {
        return new Gson();
    }

    DefaultGsonFactory() {
        // Arity 0 tells the Kotlin lambda base that invoke takes no arguments.
        super(0);
    }
}
