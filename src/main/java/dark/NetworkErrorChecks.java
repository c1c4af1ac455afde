/*
 * True only for a NetworkError whose error model code is 403; other throwables, and null, give
 * false.
 */
package dark;

import com.obvaria.driver.network.NetworkError;

public final class NetworkErrorChecks {
    public static final boolean isForbidden(Throwable throwable) {
        return throwable instanceof NetworkError && ((NetworkError) throwable).getErrorModel().getCode() == 403;
    }
}
