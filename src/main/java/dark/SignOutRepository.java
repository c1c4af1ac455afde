/*
 * Sign-in check and server credential sign-out used by SignOutController.
 */
package dark;

import io.reactivex.Completable;

public interface SignOutRepository {

	boolean isSignedIn();

	Completable credentialSignout();
}
