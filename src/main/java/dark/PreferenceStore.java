/*
 * Declares reactive operations: two string operations returning Completable, and getFlow returning
 * a FleetDetail as a Single.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PreferenceStore {
    Completable getString(String str);

    Single<FleetDetail> getFlow();

    Completable putString(String str, String str2);
}
