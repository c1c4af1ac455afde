/*
 * Contract for logging out: fetching a logout message, calling logout, and clearing the session.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface LogoutRepository {
    Single<String> getLogoutMessage();

    Completable logout();

    void clearSession();
}
