package dark;

/**
 * Reads and writes by string key return Completable2, and getFlow returns a Single.
 */
public interface PreferenceStore {
    Completable2 getString(String str);

    Single<FleetDetail> getFlow();

    Completable2 putString(String str, String str2);
}
