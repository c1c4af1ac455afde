package dark;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory used by NetworkErrorMapper's lazy holder; each invoke builds a new default Gson.
 */
final class GsonProvider extends Lambda implements Function0 {
    public static final GsonProvider INSTANCE = new GsonProvider();

    @Override
    public Object invoke() {
        return this.createGson();
    }

    public final Gson createGson() {
        return new Gson();
    }

    GsonProvider() {
        super(0);
    }
}
