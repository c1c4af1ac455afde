/*
 * Signs the driver out and resets local driver state. getLogoutMessage uses two sign-in checks to
 * choose one of three paths and reports which sign-in type ended. logout performs only the local
 * reset. Every path that succeeds runs reset, which marks the session offline, sets the driver
 * status to UNAVAILABLE and refreshes the handler held as signOutHandler.
 */
package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;

import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SignOutController implements LogoutRepository {

	private final SignOutRepository repo;
	private final DriverStatusStore2 sessionStore;
	private final DriverStatusController driverStatusSetter;
	private final DriverSessionRepository authState;
	private final ReferralRepository signOutHandler;
	private final TipUseCase navigator;

	public SignOutController(
		final SignOutRepository repo,
		final DriverStatusStore2 sessionStore,
		final DriverStatusController driverStatusSetter,
		final DriverSessionRepository authState,
		final ReferralRepository signOutHandler,
		final TipUseCase navigator
	) {
		this.repo = repo;
		this.sessionStore = sessionStore;
		this.driverStatusSetter = driverStatusSetter;
		this.authState = authState;
		this.signOutHandler = signOutHandler;
		this.navigator = navigator;
	}

	/**
	 * Static bridge so the anonymous consumers and callable can reach the private reset.
	 */
	public static final void resetSession(SignOutController controller) {
		controller.reset();
	}

	@Override
	public Single<String> getLogoutMessage() {
		// When the session already reports signed out, reset runs at once, at call time rather
		// than on subscription, and the returned Single never emits or completes.
		if (this.isSignedOut()) {
			this.reset();
			Single<String> single = Single.never();
			Intrinsics.checkExpressionValueIsNotNull(single, "Single.never()");
			return single;
		}
		Single single;
		// Signed in through repo: there is no server call; subscribers get "otp" and reset runs as
		// that value is emitted.
		if (this.isSignedIn()) {
			single = Single.just("otp").doOnSuccess((Consumer)new Consumer() {
				@Override
				public void accept(final Object o) {
					this.onSuccess((String)o);
				}

				public final void onSuccess(final String s) {
					resetSession(SignOutController.this);
				}
			});
			Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(SIGN_IN_TYPE\u2026 .doOnSuccess { reset() }");
		} else {
			// Otherwise the server sign-out must complete first, and its completion becomes
			// "credentials". If the sign-out fails, the error reaches the subscriber and reset
			// does not run.
			single = this.repo.credentialSignout().toSingleDefault("credentials").doOnSuccess((Consumer)new Consumer() {
				@Override
				public void accept(final Object o) {
					this.onSuccess((String)o);
				}

				public final void onSuccess(final String s) {
					resetSession(SignOutController.this);
				}
			});
			Intrinsics.checkExpressionValueIsNotNull(single, "repo.credentialSignout()\u2026 .doOnSuccess { reset() }");
		}
		return (Single<String>) single;
	}

	@Override
	public Completable logout() {
		// fromCallable defers the reset until subscription and runs it on the io scheduler, so
		// nothing happens if the Completable is never subscribed.
		Completable completable = Completable.fromCallable((Callable)new Callable<Object>() {
			@Override
			public Object call() {
				this.runReset();
				return Unit.INSTANCE;
			}

			public final void runReset() {
				resetSession(SignOutController.this);
			}
		}).subscribeOn(Schedulers.io());
		Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable\u2026scribeOn(Schedulers.io())");
		return completable;
	}

	@Override
	public void clearSession() {
		this.navigator.clear();
	}

	private final void reset() {
		this.sessionStore.setOnline(false);
		this.driverStatusSetter.updateStatus(DriverStatus.UNAVAILABLE);
		this.signOutHandler.refresh();
	}

	private final boolean isSignedIn() {
		return this.repo.isSignedIn();
	}

	private final boolean isSignedOut() {
		return !this.authState.isSignedIn();
	}
}
