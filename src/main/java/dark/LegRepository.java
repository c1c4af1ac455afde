/*
 * Starts and completes a leg by its identifiers, emitting Unit on success.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface LegRepository {
    Single<Unit> completeLeg(String str, String str2, String str3);

    Single<Unit> startLeg(String str, String str2, String str3);
}
