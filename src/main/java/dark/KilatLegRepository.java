/*
 * Starts and completes a leg remotely; each call returns a Single that emits Unit on success.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface KilatLegRepository {
    Single<Unit> completeLeg(String str, String str2, String str3, String str4, String str5);

    Single<Unit> startLeg(String str, String str2, String str3, String str4);
}
