/*
 * Contract for checking agreement acceptance, emitting a single Boolean asynchronously.
 */
package dark;

import io.reactivex.Single;

public interface AgreementChecker {
    Single<Boolean> check();
}
