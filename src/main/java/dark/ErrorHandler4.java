/*
 * Converts throwables into NetworkError values, with message text drawn from replaceable
 * Resources.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.networkErrorHandler.NetworkError;

public interface ErrorHandler4 {
    void setResources(Resources resources);

    NetworkError toNetworkError(Throwable throwable);
}
