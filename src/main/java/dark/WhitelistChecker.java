/*
 * Single-method contract that delivers a Boolean whitelist status through an RxJava Single.
 */
package dark;

import io.reactivex.Single;

public interface WhitelistChecker {
    Single<Boolean> isWhitelisted();
}
