package dark;

/**
 * clearSession returns void, while logout and getLogoutMessage return Completable2 and Single
 * results.
 */
public interface LogoutRepository {
    Single<String> getLogoutMessage();

    Completable2 logout();

    void clearSession();
}
