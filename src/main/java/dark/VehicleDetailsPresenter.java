/*
 * Drives the vehicle list screen. It loads the driver's vehicle submissions, shows them with
 * loading and error states, routes taps to dialogs by default flag and review status, and sends an
 * analytics event for each step. Repository results are observed on the main thread and bound with
 * AutoDispose until ON_DESTROY, so view callbacks stop once the screen is destroyed. Changing
 * actions redraw the screen with the whole list the repository returns. renderVehicles fills the
 * shared tooltip state only once.
 */
package dark;

import android.annotation.SuppressLint;

import com.obvaria.driver.car.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.CollectionsKt;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.SingleSubscribeProxy;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleDetailsPresenter extends BasePresenter5<SubmissionView> {

	private final VehicleDetailsRepository repository;

	/**
	 * Shared holder for onboarding tooltip items; renderVehicles writes to it only while hasItems
	 * is false.
	 */
	private final VehicleListView state;

	private final DriverAnalyticsTracker analytics;

	public VehicleDetailsPresenter(SubmissionView submissionview,
								   VehicleDetailsRepository vehicleDetailsRepository,
								   VehicleListView state,
								   DriverAnalyticsTracker driverAnalyticsTracker) {
		super((MvpView2)submissionview);
		this.repository = vehicleDetailsRepository;

		this.state = state;
		this.analytics = driverAnalyticsTracker;
	}

	/**
	 * Sends the edit-vehicle-selected event on creation; with no associated vehicle the event
	 * carries null details instead of failing.
	 */
	@Override
	public void onCreate() {
		AssociatedVehicle associatedVehicle = repository.getAssociatedVehicle();
		VehicleDetails vehicleInfo =  associatedVehicle != null ? new VehicleDetails(
				associatedVehicle.getMake(), associatedVehicle.getModel(), associatedVehicle.getLicensePlate(), associatedVehicle.getCapacity()
		) : null;
		analytics.sendEventsTo(new EditVehicleSelected(EditVehicleFlow.EDIT_VEHICLE_V1, vehicleInfo),
				CollectionsKt.listOf(EventKey.DRIVER_ID));
	}

	@Override
	@SuppressLint(value={"CheckResult"})
	public void onStart() {
		// Loading is shown on subscribe and hidden by doOnEvent on both success and error, so the
		// spinner clears whichever way the call ends. On success the list size is tracked, so
		// three submissions record a count of 3 under "Vehicle List Displayed"; on error a
		// render-error event carries the throwable's message.
		Single singleOrError = repository.fetchVehicles()
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> getView().showLoading())
				.doOnEvent((list, throwable) -> getView().hideLoading())
				.doOnSuccess(vehicleSubmission -> analytics.trackVehicleCount("Vehicle List Displayed", vehicleSubmission.size()))
				.doOnError(
						throwable -> {
							DriverAnalyticsTracker.sendEventsDefault(analytics, new AnalyticsEvent("Vehicle_Submissions_Render_Error", MapsKt.mapOf(
											TuplesKt.to("message", throwable.getMessage())
									), null, 4, null),
									null, 2, null);

						});
		Intrinsics.checkNotNullExpressionValue(singleOrError, "vehicleDetailsUsecase\n  \u2026      )\n                }");
		// Ties the subscription to ON_DESTROY so results arriving after the screen is gone are
		// dropped rather than reaching a destroyed view.
		Object autoDispose = singleOrError.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
		Intrinsics.checkNotNullExpressionValue(autoDispose, "this.`as`(AutoDispose.autoDisposable(provider))");
		((SingleSubscribeProxy)autoDispose).subscribe(
				vehicleSubmission -> {
					getView().showVehicles((List<VehicleSubmission>) vehicleSubmission);
				},
				throwable -> {
					// The view always gets a non-null text here, even for exceptions that carry no
					// message.
					String message = errorMessage((Throwable) throwable);
					getView().showError(message);
					DebugUtilsKt.getClassName(VehicleDetailsPresenter.this);
					((Throwable) throwable).getMessage();
				});
	}

	/**
	 * The click event is sent before any routing, so every tap is tracked, including taps that
	 * open nothing.
	 */
	public final void onVehicleSelected(VehicleSubmission vehicleSubmission) {
		
		VehicleDetails vehicleInfo = new VehicleDetails(
				vehicleSubmission.getMake(),
				vehicleSubmission.getModel(),
				vehicleSubmission.getPlateNumber(),
				vehicleSubmission.getCapacity());
		analytics.sendEventsTo(
				new VehicleClickedAnalytics(EditVehicleFlow.EDIT_VEHICLE_V1, vehicleInfo, vehicleSubmission.getStatus().name(), vehicleSubmission.getRejectionReasons()),
				CollectionsKt.listOf(EventKey.DRIVER_ID));
		// A default vehicle always opens its details and skips the status dialogs, whatever its
		// status.
		if(vehicleSubmission.isDefault()) {
			getView().showVehicleDetails(vehicleSubmission);
			return;
		}
		SubmissionStatus status = vehicleSubmission.getStatus();
		switch(status) {
		case PENDING:
			getView().showHelpDialog(vehicleSubmission);
			break;
		case APPROVED:
			getView().showSelectDialog(vehicleSubmission);
			break;
		case REJECTED:
			getView().showRejectionDialog(vehicleSubmission);
			break;
		// Any status other than the three listed opens no dialog.
		default:
		}
	}

	/**
	 * Shows loading, then on success announces the change for this submission's id, redraws with
	 * the returned list and records an association success. On failure it shows the message and
	 * records an association failure that carries it.
	 */
	public final void onDeleteVehicle(VehicleSubmission vehicleSubmission) {
		Single singleOrError = repository.setDefaultVehicle(vehicleSubmission.getId())
				.doOnSubscribe(disposable -> getView().showLoading())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnEvent((list, throwable) -> getView().hideLoading());
		Intrinsics.checkNotNullExpressionValue(singleOrError, "vehicleDetailsUsecase\n  \u2026 _ -> view.hideLoader() }");
		Object autoDispose = singleOrError.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
		Intrinsics.checkNotNullExpressionValue(autoDispose, "this.`as`(AutoDispose.autoDisposable(provider))");
		((SingleSubscribeProxy)autoDispose).subscribe(
				vehicleSubmission2 -> {
					getView().showChangeSuccess(vehicleSubmission.getId());
					getView().showVehicles((List<VehicleSubmission>) vehicleSubmission2);
					trackEditVehicle(true, vehicleSubmission, null);
				},
				throwable -> {
					String message = errorMessage((Throwable) throwable);
					getView().showChangeError(message);
					trackEditVehicle(false, vehicleSubmission, message);
				});
	}

	/**
	 * Uses the same loading and lifecycle handling as onDeleteVehicle. On success it shows the
	 * removal message, redraws with the returned list and records a delete success. On failure it
	 * records a delete failure that carries the message.
	 */
	public final void onSetDefaultVehicle(VehicleSubmission vehicleSubmission) {
		Single singleOrError = repository.deleteVehicle(vehicleSubmission.getId())
				.doOnSubscribe(disposable -> getView().showLoading())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnEvent((list, throwable) -> getView().hideLoading());
		Intrinsics.checkNotNullExpressionValue(singleOrError, "vehicleDetailsUsecase\n  \u2026 _ -> view.hideLoader() }");
		Object autoDispose = singleOrError.as(AutoDispose.autoDisposable(scopeForEvent(Lifecycle.Event.ON_DESTROY)));
		Intrinsics.checkNotNullExpressionValue(autoDispose, "this.`as`(AutoDispose.autoDisposable(provider))");
		((SingleSubscribeProxy)autoDispose).subscribe(
				vehicleSubmission2 -> {
					getView().showRemoveSuccess(vehicleSubmission.getId());
					getView().showVehicles((List<VehicleSubmission>) vehicleSubmission2);
					trackSubmissionEvent(true, vehicleSubmission.getId(), vehicleSubmission, null);
				},
				throwable -> {
					String message = errorMessage((Throwable) throwable);
					getView().showRemoveError(message);
					trackSubmissionEvent(false, vehicleSubmission.getId(), vehicleSubmission, message);
				});
	}

	/**
	 * Builds at most three tooltips, in this order: the first default vehicle, the first
	 * non-default vehicle, then the add-vehicle button. For [A non-default, B default] the items
	 * are B, A, button, and an empty list yields only the button tooltip. An early return when
	 * state already has items keeps tooltips from being built twice.
	 */
	public final void renderVehicles(List<VehicleSubmission> list) {
		if(state.hasItems()) {
			DebugUtilsKt.getClassName(this);
			return;
		}
		Iterator defaultIterator = list.iterator();
		Object defaultMatch;
		while(true) {
			if(!defaultIterator.hasNext()) {
				defaultMatch = null;
				break;
			}
			Object candidate = defaultIterator.next();
			VehicleSubmission submission = (VehicleSubmission)candidate;
			if(submission.isDefault()) {

				defaultMatch = candidate;
				break;
			}
		}
		VehicleSubmission vehicleSubmission = (VehicleSubmission) defaultMatch;
		Iterator alternativeIterator = list.iterator();
		Object alternativeMatch;
		while(true) {
			if(!alternativeIterator.hasNext()) {
				alternativeMatch = null;
				break;
			}
			Object candidate = alternativeIterator.next();
			VehicleSubmission submission = (VehicleSubmission)candidate;
			if(!submission.isDefault()) {
				alternativeMatch = candidate;
				break;
			}
		}
		VehicleSubmission vehicleSubmission2 = (VehicleSubmission) alternativeMatch;
		List<OnboardingTooltips.TooltipItem> items = (List) new ArrayList();
		if(vehicleSubmission != null) {
			items.add(new OnboardingTooltips.TooltipItem(R.id.rv_vehicles, true, vehicleSubmission, new PageContent(2131887889, 2131887887, R.drawable.onboarding_nudge_card, 2131887968, 2131888030)));
		}
		if(vehicleSubmission2 != null) {
			items.add(new OnboardingTooltips.TooltipItem(R.id.rv_vehicles, true, vehicleSubmission2, new PageContent(2131887862, 2131887860, R.drawable.onboarding_hand_point_up, 2131887968, 2131888030)));
		}
		// The add-vehicle tooltip is always added, with no submission attached.
		items.add(new OnboardingTooltips.TooltipItem(R.id.btn_add_vehicle, false, null, new PageContent(2131887858, 2131887856, R.drawable.onboarding_hand_thumb, 2131887911, 2131888030)));
		state.setItems(items);
	}

	/**
	 * Passes i unchanged into the add-vehicle-initiated event, sent with the driver id key.
	 */
	public final void trackPageView(int i) {
		analytics.sendEventsTo(new AddVehicleInitiatedEvent(EditVehicleFlow.EDIT_VEHICLE_V1, i), CollectionsKt.listOf(EventKey.DRIVER_ID));
	}

	/**
	 * Picks the delete success or failure event. The failure branch needs a non-null str2, which
	 * callers here supply because errorMessage never returns null.
	 */
	private final void trackSubmissionEvent(boolean z, String str, VehicleSubmission vehicleSubmission, String str2) {
		String make = vehicleSubmission.getMake();
		String model = vehicleSubmission.getModel();
		String plateNumber = vehicleSubmission.getPlateNumber();
		Integer capacity = vehicleSubmission.getCapacity();
		VehicleDetails vehicleInfo = new VehicleDetails(make, model, plateNumber, capacity);
		AnalyticsEvent analyticsEvent;
		if(z) {
			analyticsEvent = new VehicleDeleteSuccess(EditVehicleFlow.EDIT_VEHICLE_V1, str, vehicleInfo);
		} else {
			EditVehicleFlow editVehicleFlow = EditVehicleFlow.EDIT_VEHICLE_V1;
			if(str2 == null) {
				Intrinsics.throwNpe();
			}
			analyticsEvent = new VehicleDeleteFailure(editVehicleFlow, str, vehicleInfo, str2);
		}
		analytics.sendEventsTo(analyticsEvent, CollectionsKt.listOf(EventKey.DRIVER_ID));
	}

	/**
	 * Same pattern as trackSubmissionEvent but for association events, with the id taken from the
	 * submission itself and the same non-null requirement on str for failures.
	 */
	private final void trackEditVehicle(boolean z, VehicleSubmission vehicleSubmission, String str) {
		String make = vehicleSubmission.getMake();
		String model = vehicleSubmission.getModel();
		String plateNumber = vehicleSubmission.getPlateNumber();
		Integer capacity = vehicleSubmission.getCapacity();
		VehicleDetails vehicleInfo = new VehicleDetails(make, model, plateNumber, capacity);
		AnalyticsEvent analyticsEvent;
		if(z) {
			analyticsEvent = new VehicleAssociationSuccess(EditVehicleFlow.EDIT_VEHICLE_V1, vehicleSubmission.getId(), vehicleInfo);
		} else {
			EditVehicleFlow editVehicleFlow = EditVehicleFlow.EDIT_VEHICLE_V1;
			String id = vehicleSubmission.getId();
			if(str == null) {
				Intrinsics.throwNpe();
			}
			analyticsEvent = new VehicleAssociationFailure(editVehicleFlow, id, vehicleInfo, str);
		}
		analytics.sendEventsTo(analyticsEvent, CollectionsKt.listOf(EventKey.DRIVER_ID));
	}

	/** The error's message, or its description when it has none. */
	private static String errorMessage(Throwable throwable) {
		String message = throwable.getMessage();
		return message != null ? message : throwable.toString();
	}

	/**
	 * The threshold is inclusive: 4 gives false and 5 gives true.
	 */
	public final boolean isEligibleCount(int count) {
		return count >= 5;
	}

}
