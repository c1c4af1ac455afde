/*
 * Drives a view from three use-case streams: the driver profile, soft sign-in, and the state
 * stream held as hardSignOutUseCase. Each load or observe method subscribes to its stream with a
 * handler that forwards every emitted state to a private handle method. It then passes the
 * Disposable to addSubscription in the base presenter. The soft sign-in and hard sign-out handlers
 * toggle a busy flag on the view while a request is in flight, and map the other states to view
 * calls and analytics events through sessionManager. Soft sign-in success also notifies the
 * navigator.
 */
package dark;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class SoftSignInPresenter extends BasePresenter5<BookingSummaryView> {

	/**
	 * The view is kept here as well as passed to the base presenter, so the handlers can call
	 * BookingSummaryView methods directly.
	 */
	private final BookingSummaryView view;
	private final DriverProfileUseCase driverProfileUseCase;
	private final SoftSignInRequestUseCase softSignInUseCase;
	private final BookingFeesUseCase hardSignOutUseCase;
	private final LandingAnalytics sessionManager;
	private final BookingLogoutHandler navigator;

	/**
	 * These static bridges let the local handler classes call the private handle methods on the
	 * presenter they hold as receiver.
	 */
	public static final void onSoftSignInResult(final SoftSignInPresenter ex, final SoftSignInRequestUseCase.SoftSignInState result) {
		ex.handleSoftSignInResult(result);
	}

	public static final void onHardSignOutResult(final SoftSignInPresenter ex, final BookingFeesUseCase.BookingFeesState result) {
		ex.handleHardSignOutResult(result);
	}

	public static final void onDriverProfileResult(final SoftSignInPresenter ex, final DriverProfileUseCase.DriverProfileState result) {
		ex.handleDriverProfileResult(result);
	}

	public SoftSignInPresenter(final BookingSummaryView view, final DriverProfileUseCase driverProfileUseCase, final SoftSignInRequestUseCase softSignInUseCase, final BookingFeesUseCase hardSignOutUseCase, final LandingAnalytics sessionManager, final BookingLogoutHandler navigator) {
		super((MvpView2)view);
		this.view = view;
		this.driverProfileUseCase = driverProfileUseCase;
		this.softSignInUseCase = softSignInUseCase;
		this.hardSignOutUseCase = hardSignOutUseCase;
		this.sessionManager = sessionManager;
		this.navigator = navigator;
	}

	public final void loadDriverProfile() {
		final Single<DriverProfileUseCase.DriverProfileState> result = this.driverProfileUseCase.observeDriverProfile();
		// A function reference to handleDriverProfileResult bound to this presenter. Only invoke
		// does work; getName, getOwner and getSignature describe the target for Kotlin reflection.
		final class DriverProfileResultHandler extends FunctionReference implements Function1 {

			@Override
			public Object invoke(final Object o) {
				this.handle((DriverProfileUseCase.DriverProfileState)o);
				return Unit.INSTANCE;
			}

			public final void handle(final DriverProfileUseCase.DriverProfileState result) {
				SoftSignInPresenter.onDriverProfileResult((SoftSignInPresenter) this.receiver, result);
			}

			DriverProfileResultHandler(final SoftSignInPresenter ex) {
				super(1, ex);
			}

			@Override
			public final String getName() {
				return "handleDriverProfileResult";
			}

			@Override
			public final KDeclarationContainer getOwner() {
				return Reflection.getOrCreateKotlinClass(SoftSignInPresenter.class);
			}

			@Override
			public final String getSignature() {
				return "handleDriverProfileResult(Lcom/obvaria/driver/ulysses/softsigin/usecases/GetDriverProfileDetailsUseCase$DriverProfileResult;)V";
			}
		}
		final Function1 handler = (Function1)new DriverProfileResultHandler(this);
		// FunctionConsumer5 adapts the Kotlin function to an Rx Consumer, so the single state the
		// Single emits reaches handleDriverProfileResult.
		final Disposable subscription = result.subscribe((Consumer)new FunctionConsumer5(handler));
		Intrinsics.checkExpressionValueIsNotNull(subscription, "getDriverProfileDetailsU\u2026andleDriverProfileResult)");
		// The base presenter keeps the subscription through addSubscription; this method keeps no
		// reference of its own.
		this.addSubscription(subscription);
	}

	public final void observeSoftSignIn() {
		// Unlike the profile Single, this is an Observable, so every state it emits, in-flight
		// states included, reaches the handler until the subscription ends.
		final Observable<SoftSignInRequestUseCase.SoftSignInState> result = this.softSignInUseCase.observeSoftSignIn();
		final class SoftSignInResultHandler extends FunctionReference implements Function1 {

			@Override
			public Object invoke(final Object o) {
				this.handle((SoftSignInRequestUseCase.SoftSignInState)o);
				return Unit.INSTANCE;
			}

			public final void handle(final SoftSignInRequestUseCase.SoftSignInState result) {
				SoftSignInPresenter.onSoftSignInResult((SoftSignInPresenter) this.receiver, result);
			}

			SoftSignInResultHandler(final SoftSignInPresenter ex) {
				super(1, ex);
			}

			@Override
			public final String getName() {
				return "handleSoftSignInResult";
			}

			@Override
			public final KDeclarationContainer getOwner() {
				return Reflection.getOrCreateKotlinClass(SoftSignInPresenter.class);
			}

			@Override
			public final String getSignature() {
				return "handleSoftSignInResult(Lcom/obvaria/driver/ulysses/softsigin/usecases/SoftSignInUseCase$SoftSignInResult;)V";
			}
		}
		final Function1 handler = (Function1)new SoftSignInResultHandler(this);
		final Disposable subscription = result.subscribe((Consumer)new FunctionConsumer5(handler));
		Intrinsics.checkExpressionValueIsNotNull(subscription, "softSignInUseCase\n      \u2026::handleSoftSignInResult)");
		this.addSubscription(subscription);
	}

	public final void observeHardSignOut() {
		// Same pattern as observeSoftSignIn, but it reads observeBookingFees and routes each state
		// to handleHardSignOutResult.
		final Observable<BookingFeesUseCase.BookingFeesState> result = this.hardSignOutUseCase.observeBookingFees();
		final class HardSignOutResultHandler extends FunctionReference implements Function1 {

			@Override
			public Object invoke(final Object o) {
				this.handle((BookingFeesUseCase.BookingFeesState)o);
				return Unit.INSTANCE;
			}

			public final void handle(final BookingFeesUseCase.BookingFeesState i) {
				onHardSignOutResult((SoftSignInPresenter) this.receiver, i);
			}

			HardSignOutResultHandler(final SoftSignInPresenter ex) {
				super(1, ex);
			}

			@Override
			public final String getName() {
				return "handleHardSignOutResult";
			}

			@Override
			public final KDeclarationContainer getOwner() {
				return Reflection.getOrCreateKotlinClass(SoftSignInPresenter.class);
			}

			@Override
			public final String getSignature() {
				return "handleHardSignOutResult(Lcom/obvaria/driver/ulysses/softsigin/usecases/HardSignOutUseCase$HardSignOutResult;)V";
			}
		}
		final Function1 handler = (Function1)new HardSignOutResultHandler(this);
		final Disposable subscription = result.subscribe((Consumer)new FunctionConsumer5(handler));
		Intrinsics.checkExpressionValueIsNotNull(subscription, "hardSignOutUseCase\n     \u2026:handleHardSignOutResult)");
		this.addSubscription(subscription);
	}

	private final void handleSoftSignInResult(final SoftSignInRequestUseCase.SoftSignInState result) {
		// InFlight turns refreshing on; every other state turns it off before its own branch, so a
		// state that matches no branch only ends the refresh.
		if (result instanceof SoftSignInRequestUseCase.SoftSignInState.InFlight) {
			this.view.setRefreshing(true);
		} else {
			this.view.setRefreshing(false);
			if (result instanceof SoftSignInRequestUseCase.SoftSignInState.Success) {
				this.signOutLocally();
			} else if (result instanceof SoftSignInRequestUseCase.SoftSignInState.ServerError2) {
				this.view.hideEmptyState();
			} else if (result instanceof SoftSignInRequestUseCase.SoftSignInState.BadRequest) {
				this.view.hideContent();
			} else if (result instanceof SoftSignInRequestUseCase.SoftSignInState.GenericError) {
				// The message is taken from the error state itself and shown as is.
				this.view.showError(((SoftSignInRequestUseCase.SoftSignInState.GenericError) result).getMessage());
			}
		}
	}

	private final void signOutLocally() {
		// Two analytics events are logged, then navigator.onSessionCheck runs and the content is
		// shown, in this order on each Success.
		this.sessionManager.logSoftSignInSuccess();
		this.sessionManager.logProfileUpdate();
		this.navigator.onSessionCheck();
		this.view.showContent();
	}

	private final void handleDriverProfileResult(final DriverProfileUseCase.DriverProfileState result) {
		// A failed fetch only hides loading; a fetched profile passes the driver name to
		// showErrorDialog and the image URL to showTitle. Any other state is ignored, and because
		// the source is a Single, each loadDriverProfile call delivers at most one state.
		if (result instanceof DriverProfileUseCase.DriverProfileState.DriverProfileFailed) {
			this.view.hideLoading();
		} else if (result instanceof DriverProfileUseCase.DriverProfileState.DriverProfileFetched) {
			final BookingSummaryView view = this.view;
			final DriverProfileUseCase.DriverProfileState.DriverProfileFetched fetched = (DriverProfileUseCase.DriverProfileState.DriverProfileFetched)result;
			view.showErrorDialog(fetched.getDriverName());
			this.view.showTitle(fetched.getDriverImageUrl());
		}
	}

	private final void handleHardSignOutResult(final BookingFeesUseCase.BookingFeesState result) {
		// InFlight calls setEnabled(true); every other state calls setEnabled(false) before its
		// branch, so a state that matches no branch changes only that.
		if (result instanceof BookingFeesUseCase.BookingFeesState.InFlight) {
			this.view.setEnabled(true);
		} else {
			this.view.setEnabled(false);
			if (result instanceof BookingFeesUseCase.BookingFeesState.Completed) {
				// Completed shows the empty state and then logs the logout event.
				this.finishHardSignOut();
			} else if (result instanceof BookingFeesUseCase.BookingFeesState.GenericError) {
				this.view.showError(((BookingFeesUseCase.BookingFeesState.GenericError) result).getErrorMessage());
			}
		}
	}

	private final void finishHardSignOut() {
		this.view.showEmptyState();
		this.sessionManager.logLogout();
	}

}
