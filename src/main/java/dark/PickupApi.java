/*
 * Declares two RxJava calls: a Completable over a list of strings, and a Single emitting Unit for
 * one code.
 */
package dark;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Unit;

public interface PickupApi {
    Completable fetchPickupList(List<String> pickup);

    Single<Unit> fetchPickupDetails(String pickupCode);
}
