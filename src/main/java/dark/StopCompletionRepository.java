/*
 * Completes a stop: order id, stop number and driver id go in, and a Single of Unit comes out.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface StopCompletionRepository {

    Single<Unit> completeStop(String orderId, String actualStopNumber, String driverId);
}
