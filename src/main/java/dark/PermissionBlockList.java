/*
 * Declares asynchronous block, unblock and blocked-check operations keyed by permission string,
 * plus a bulk update.
 */
package dark;

import rx.Single;

public interface PermissionBlockList {
    Single<Boolean> block(String permission);
    Single<Boolean> isBlocked(String permission);
    Single<Boolean> unblock(String permission);
    void updateAll();
}
