/*
 * Singleton that turns an IOException into NetworkErrorData holding the exception's simple class
 * name, a ConnectionState and the exception itself.
 */
package dark;

import java.io.IOException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorDataMapper {

    public static final NetworkErrorDataMapper INSTANCE = new NetworkErrorDataMapper();

    private NetworkErrorDataMapper() {
    }

    // Classifies the error by its exact exception class.
    public final NetworkErrorData toNetworkError(IOException e) {
        Class type = e.getClass();
        // Inheritance is ignored: SocketTimeoutException gives ESTABLISHED, while an unlisted
        // subclass of ConnectException falls through both checks to UNKNOWN.
        ConnectionState connectionType = ArraysKt.contains(ConnectionExceptions.transientExceptions(), type)
                ? ConnectionState.ESTABLISHED
                : ArraysKt.contains(ConnectionExceptions.unestablishedExceptions(), type)
                ? ConnectionState.NOT_ESTABLISHED
                : ConnectionState.UNKNOWN;

        String name = e.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        return new NetworkErrorData(name, connectionType, e);
    }
}
