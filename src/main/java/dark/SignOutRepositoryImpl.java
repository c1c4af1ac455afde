/*
 * Performs the server-side sign-out and reports whether the sign-in held by authManager is
 * enabled. credentialSignout subscribes the logout call on the io scheduler and rewrites its
 * errors. HTTP, timeout and I/O failures become a NetworkError built with the app's resources,
 * while any other error passes through unchanged.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class SignOutRepositoryImpl implements SignOutRepository {

	private final AuthFlowStore authManager;
	private final LogoutApi signoutEndpoints;
	private final AppResourceProvider errorMapper;

	public SignOutRepositoryImpl(final AuthFlowStore authManager, final LogoutApi signoutEndpoints, final AppResourceProvider errorMapper) {
		this.authManager = authManager;
		this.signoutEndpoints = signoutEndpoints;
		this.errorMapper = errorMapper;
	}

	/**
	 * Static accessor that lets the anonymous error mapper reach the private errorMapper field.
	 */
	public static final AppResourceProvider getErrorMapper(SignOutRepositoryImpl repository) {
		return repository.errorMapper;
	}

	@Override
	public Completable credentialSignout() {
		Completable completable = this.signoutEndpoints.logout().subscribeOn(Schedulers.io()).onErrorResumeNext(new Function<Throwable, Completable>() {

			@Override
			public Completable apply(final Throwable o) {
				return this.mapError(o);
			}

			public final Completable mapError(final Throwable obj) {
				Intrinsics.checkExpressionValueIsNotNull(obj, "it");
				// An error that is neither an HTTP nor a timeout or I/O failure is rethrown as is,
				// keeping its original type for the subscriber.
				if (!HttpErrors.isHttpException(obj) && !HttpErrors.isTimeoutOrIoException(obj)) {
					return Completable.error(obj);
				} else {
					return Completable.error((Throwable) new NetworkError(obj, getErrorMapper(SignOutRepositoryImpl.this).getResources()));
				}
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(completable, "signoutEndpoints.credent\u2026      }\n                }");
		return completable;
	}

	@Override
	public boolean isSignedIn() {
		return this.authManager.isEnabled();
	}
}
