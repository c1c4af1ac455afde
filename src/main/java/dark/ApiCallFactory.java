/*
 * Turns a booking and a string into a Single<Unit> call.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface ApiCallFactory {
    Single<Unit> createCall(Booking<?, ?> booking, String str);
}
