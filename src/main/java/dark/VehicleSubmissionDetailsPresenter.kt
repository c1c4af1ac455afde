/*
 * Drives the vehicle submissions screen. On start it subscribes to the repository's stream of
 * default-vehicle data paired with a fetch event, and turns each event into loading, message or
 * card calls on the view, with the default vehicle moved to the front. Card taps, deletes and
 * default-vehicle changes go through the repository or the view, and each outcome is also sent to
 * the analytics tracker with EDIT_VEHICLE_V2 and DRIVER_ID. Repository streams are observed on the
 * Android main thread and tied to scopeProvider through AutoDispose, so they end with the
 * presenter's scope. showCards builds a separate list of status cards for listView.
 */
package dark

import com.obvaria.driver.network.networkErrorHandler.NetworkError
import dark.EventKey.DRIVER_ID
import dark.EditVehicleFlow.EDIT_VEHICLE_V2
import dark.SubmissionItemBinder.Item
import dark.SubmissionStatus2.APPROVED
import dark.SubmissionStatus2.INCOMPLETE
import dark.SubmissionStatus2.PENDING
import dark.SubmissionStatus2.REJECTED
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import kotlin.Pair

class VehicleSubmissionDetailsPresenter(view: VehicleSubmissionsView, private val repository: VehicleSubmissionUseCase, private val listView: SubmissionListView, private val stringProvider: AppResourceProvider, private val tracker: DriverAnalyticsTracker, private val resources: VehicleResources) : BasePresenter5<VehicleSubmissionsView>(view) {
    override fun onStart() {
        super.onStart()
        view.setAddButtonText(resources.getAddVehicleTitle())
        view.showErrorView(resources.getSubmissionFailureMessage())
        // Each emission pairs the current default-vehicle data, which may be null, with a fetch
        // event. The event's action picks the branch, and any action other than the three handled
        // ones is ignored.
        repository.allSubmissions
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(Consumer { pair: Pair<AssociatedVehicleData2?, FetchEvent<VehicleSubmissions>> ->
                val associatedVehicleData: AssociatedVehicleData2? = pair.first
                val vehicleSubmissionForAdapter: FetchEvent<VehicleSubmissions> = pair.second
                when (vehicleSubmissionForAdapter.action) {
                    FetchAction.FETCH_SUCCESSFUL -> {
                        view.hideLoading()
                        // A successful fetch is expected to carry data; a null data here throws a
                        // NullPointerException inside the subscriber.
                        val submissions = vehicleSubmissionForAdapter.data!!.submissions
                        if (submissions.isEmpty()) {
                            view.showMessage(stringProvider.getString(R.string.no_active_vehicle_submissions))
                            view.showContent()
                        } else {
                            // Cards receive the list reordered so the submission on the default
                            // vehicle's plate comes first.
                            view.showCards(associatedVehicleData, reorderVehicles(associatedVehicleData, submissions), resources)
                            view.showLoading()
                        }
                        sendFetchResult(true, null, associatedVehicleData, vehicleSubmissionForAdapter.data)
                    }
                    FetchAction.FETCH_FAILED -> {
                        view.hideLoading()
                        // Failures are expected to carry a NetworkError, whose errorMessage is
                        // what the user sees; the analytics event below uses the throwable's own
                        // message instead.
                        view.showMessage((vehicleSubmissionForAdapter.error as NetworkError).errorMessage)
                        view.showContent()
                        sendFetchResult(false, vehicleSubmissionForAdapter.error!!.message, associatedVehicleData)
                    }
                    FetchAction.IN_FLIGHT -> {
                        view.showEmptyState()
                        view.showContent()
                    }
                    else -> {
                    }
                }
            },
                ErrorLogger())
    }

    /**
     * Returns without rendering when listView reports the submission list as enabled. Otherwise it
     * picks at most one submission for each of four rules, each by first match in list order, and
     * renders them in a fixed order followed by the thumb card, so the rendered list holds between
     * one and five items.
     */
    fun showCards(defaultVehicleData: AssociatedVehicleData2?, submissions: List<SubmissionEntity>) {
        if (listView.isSubmissionListEnabled()) {
            return
        }
        // Matched by plate alone. plateNumber is a non-null String, so with null
        // defaultVehicleData nothing matches here.
        val pendingSubmission = submissions.firstOrNull { i-> i.plateNumber == defaultVehicleData?.plateNumber }
        // With null defaultVehicleData the plate test always passes, so the first APPROVED
        // submission is taken.
        val rejectedSubmission = submissions.firstOrNull { i -> i.status == APPROVED && i.plateNumber != defaultVehicleData?.plateNumber }
        val incompleteSubmission = submissions.firstOrNull { i -> i.status == PENDING }
        val withdrawnSubmission = submissions.firstOrNull { i -> i.status == INCOMPLETE }
        val cards: MutableList<Item> = ArrayList()
        // Cards are added in this order whatever the list order: default-plate card, approved
        // card, INCOMPLETE card, PENDING card. Example: [PENDING X, APPROVED Y] with default plate
        // Y gives the nudge card for Y, the pending card for X, then the thumb card. A
        // default-plate submission that is PENDING or INCOMPLETE shows up a second time in the
        // matching status card.
        if (pendingSubmission != null) {
            cards.add(buildNudgeCard(pendingSubmission))
        }
        if (rejectedSubmission != null) {
            cards.add(buildRejectedCard(rejectedSubmission))
        }
        if (withdrawnSubmission != null) {
            cards.add(buildIncompleteCard(withdrawnSubmission))
        }
        if (incompleteSubmission != null) {
            cards.add(buildPendingCard(incompleteSubmission))
        }
        cards.add(buildThumbCard())
        listView.renderSubmissions(cards)
    }

    /**
     * When the repository reports the position as available, a notice is shown instead of
     * navigating. Otherwise the tap is logged with its position and the add-vehicle screen opens.
     */
    fun handleCardTap(i: Int) {
        if (repository.isAvailableAt(i)) {
            view.showActionItem(resources.getVehicleNotice(), resources.getColorHint())
        } else {
            logCardTap(i)
            view.navigateToAddVehicle()
        }
    }

    /**
     * Removes the submission by id. showEmptyState runs on subscribe, and hideLoading runs on
     * completion or on error, whichever ends the call. Success and failure each show their own
     * message and send a delete event carrying make, model and plate.
     */
    fun deleteVehicle(vehicle: SubmissionEntity) {
        repository.removeSubmission(vehicle.id)
            .doOnSubscribe { view.showEmptyState() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { view.hideLoading() }
            .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
            .subscribe(Action {
                view.showDeleteFailure(resources.getSubmissionSuccessMessage())
                sendSubmission(vehicle.id, true, vehicle)
            }, Consumer { throwable: Throwable ->
                val networkError = throwable as NetworkError
                view.showFetchError(resources.getSubmissionFailureTitle(), networkError.errorMessage)
                sendSubmission(vehicle.id, false, vehicle, networkError.errorMessage)
            })
    }

    /**
     * Builds a "make model" line from the detail fields, then picks a card. The approved default
     * vehicle gets the status card; every other case goes by status. INCOMPLETE and REJECTED cards
     * receive !isDefaultVehicle as their last argument. Any other status shows no card, but the
     * click is still logged.
     */
    fun showSubmissionStatus(vehicle: SubmissionEntity, isDefaultVehicle: Boolean) {
        val make = getVehicleMake(vehicle)
        val model = getVehicleModel(vehicle)
        // Missing make or model fields arrive as empty strings, so the formatted line can show a
        // blank part.
        val message = String.format(stringProvider.getString(R.string.add_vehicle_modal_model_make), make, model)
        if (isDefaultVehicle && vehicle.status == APPROVED) {
            view.showStatusCard(message, vehicle, resources.getActiveVehicleLabel())
        } else {
            when (vehicle.status) {
                INCOMPLETE -> view.showFillInfoCard(resources.getModelLabel(), resources.getDefaultVehicleLabel(), message, vehicle, !isDefaultVehicle)
                REJECTED -> view.showSubmissionCard(resources.getCapacityLabel(), resources.getCapacityHint(), message, vehicle, !isDefaultVehicle)
                APPROVED -> view.showSelectableCard(message, vehicle)
                PENDING -> view.showHelpCard(resources.getPlateNumberLabel(), resources.getPlateNumberHint(), message, vehicle)
                else -> {
                }
            }
        }
        logVehicleEvent(vehicle)
    }

    fun editVehicle(vehicle: SubmissionEntity?) {
        showVehicle(vehicle)
    }

    /**
     * Same as editVehicle, but an IncompleteVehicleInfoEvent is logged first.
     */
    fun selectVehicle(vehicle: SubmissionEntity) {
        logVehicleView(vehicle)
        showVehicle(vehicle)
    }

    val secondaryActionLabel: String
        get() = resources.getExitDialogMessage()

    val primaryActionLabel: String
        get() = resources.getExitDialogTitle()

    /**
     * Returns a new list. The first submission whose plate equals the default plate goes at index
     * 0, followed by every submission with a different plate in original order. Other submissions
     * sharing the default plate are dropped: [A, B, C, B'] with default plate B gives [B, A, C].
     * With null defaultVehicleData no plate matches, so the input order is kept.
     */
    fun reorderVehicles(defaultVehicleData: AssociatedVehicleData2?, vehicles: List<SubmissionEntity>): List<SubmissionEntity> {
        val orderedVehicles: MutableList<SubmissionEntity> = ArrayList()
        val defaultVehicle = vehicles.firstOrNull { i -> i.plateNumber == defaultVehicleData?.plateNumber }
        if (null != defaultVehicle) orderedVehicles.add(0, defaultVehicle)
        val otherVehicles = vehicles.filter { i: SubmissionEntity -> i.plateNumber != defaultVehicleData?.plateNumber }
        orderedVehicles.addAll(otherVehicles)
        return orderedVehicles
    }

    /**
     * Sets the submission as the default vehicle through the repository, using the same loading
     * and analytics pattern as deleteVehicle.
     */
    fun makeDefaultVehicle(vehicle: SubmissionEntity) {
        repository.associateVehicle(vehicle.id)
            .doOnSubscribe { view.showEmptyState() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { view.hideLoading() }
            .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
            .subscribe(Action {
                view.showFailure(resources.getSubmissionSuccessTitle())
                sendStatusUpdate(true, vehicle)
            }, Consumer { throwable: Throwable ->
                val networkError = throwable as NetworkError
                view.showFetchError(resources.getSubmissionFailureTitle(), networkError.errorMessage)
                sendStatusUpdate(false, vehicle, networkError.errorMessage)
            })
    }

    private fun showVehicle(vehicle: SubmissionEntity?) {
        view.editVehicle(vehicle)
    }

    private fun logCardTap(position: Int) {
        tracker.sendEventsTo(AddVehicleInitiatedEvent(EDIT_VEHICLE_V2, position), listOf(DRIVER_ID))
    }

    /**
     * Sends VehicleDeleteSuccess or VehicleDeleteFailure; the failure branch needs errorMessage to
     * be non-null.
     */
    private fun sendSubmission(id: String, isSuccess: Boolean, vehicle: SubmissionEntity, errorMessage: String? = null) {
        val vehicleDetails = VehicleDetails(getVehicleMake(vehicle), getVehicleModel(vehicle), vehicle.plateNumber, null)
        val event: AnalyticsEvent = if (isSuccess) VehicleDeleteSuccess(EDIT_VEHICLE_V2, id, vehicleDetails) else VehicleDeleteFailure(EDIT_VEHICLE_V2, id, vehicleDetails, errorMessage!!)
        tracker.sendEventsTo(event, listOf(DRIVER_ID))
    }

    private fun logVehicleEvent(vehicle: SubmissionEntity) {
        val vehicleDetails = VehicleDetails(getVehicleMake(vehicle), getVehicleModel(vehicle), vehicle.plateNumber, null)
        tracker.sendEventsTo(VehicleClickedAnalytics(EDIT_VEHICLE_V2, vehicleDetails, vehicle.status.name, vehicle.rejectionReasons), listOf(DRIVER_ID))
    }

    private fun logVehicleView(vehicle: SubmissionEntity) {
        val vehicleDetails = VehicleDetails(getVehicleMake(vehicle), getVehicleModel(vehicle), vehicle.plateNumber, null)
        val event = IncompleteVehicleInfoEvent(EDIT_VEHICLE_V2, vehicle.id, vehicleDetails)
        tracker.sendEventsTo(event, listOf(DRIVER_ID))
    }

    /**
     * Every parameter after isSuccess defaults to null, so the failure branch of onStart sends no
     * submissions.
     */
    private fun sendFetchResult(isSuccess: Boolean, message: String? = null, pair: AssociatedVehicleData2? = null, submissions: VehicleSubmissions? = null) {
        tracker.sendEventsTo(VehicleDetailsFetchedAnalytics(EDIT_VEHICLE_V2, isSuccess, pair, submissions, message), listOf(DRIVER_ID))
    }

    private fun sendStatusUpdate(isSuccess: Boolean, vehicle: SubmissionEntity, errorMessage: String? = null) {
        val vehicleDetails = VehicleDetails(getVehicleMake(vehicle), getVehicleModel(vehicle), vehicle.plateNumber, null)
        val event: AnalyticsEvent = if (isSuccess) VehicleAssociationSuccess(EDIT_VEHICLE_V2, vehicle.id, vehicleDetails) else VehicleAssociationFailure(EDIT_VEHICLE_V2, vehicle.id, vehicleDetails, errorMessage!!)
        tracker.sendEventsTo(event, listOf(DRIVER_ID))
    }

    /**
     * getVehicleModel and getVehicleMake read the first detail field with the given name, or an
     * empty string when it is absent.
     */
    private fun getVehicleModel(vehicle: SubmissionEntity): String {
        return vehicle.details.fields.firstOrNull { i: VehicleDetailField -> i.name == "model" }?.value ?: ""
    }

    private fun getVehicleMake(vehicle: SubmissionEntity): String {
        return vehicle.details.fields.firstOrNull { i: VehicleDetailField -> i.name == "make" }?.value ?: ""
    }

    /**
     * The only item built with thumb_item and without a submission; it ends every list that
     * showCards renders.
     */
    private fun buildThumbCard(): Item {
        return Item(R.id.thumb_item, false, null, null,
                PageContent(resources.getEmptyStateTitleRes(), resources.getEmptyStateMessageRes(), com.obvaria.driver.car.R.drawable.onboarding_hand_thumb, R.string.payment_options_title, R.string.facts))
    }

    /**
     * The three status cards share layout id, flags, icon and button text, and differ only in
     * their title and message resources.
     */
    private fun buildPendingCard(vehicle: SubmissionEntity): Item {
        return Item(R.id.item_submission, true, vehicle, false,
                PageContent(resources.getPendingVehicleTitleRes(), resources.getPendingVehicleMessageRes(), com.obvaria.driver.car.R.drawable.onboarding_hand_point_up, R.string.get_a_voucher_title, R.string.facts))
    }

    private fun buildIncompleteCard(vehicle: SubmissionEntity): Item {
        return Item(R.id.item_submission, true, vehicle, false,
                PageContent(resources.getErrorStateTitleRes(), resources.getErrorStateMessageRes(), com.obvaria.driver.car.R.drawable.onboarding_hand_point_up, R.string.get_a_voucher_title, R.string.facts))
    }

    private fun buildRejectedCard(vehicle: SubmissionEntity): Item {
        return Item(R.id.item_submission, true, vehicle, false,
                PageContent(resources.getSetDefaultTitleRes(), resources.getSetDefaultMessageRes(), com.obvaria.driver.car.R.drawable.onboarding_hand_point_up, R.string.get_a_voucher_title, R.string.facts))
    }

    /**
     * Unlike the status cards, the nudge card passes true as its fourth argument and uses the
     * nudge drawable.
     */
    private fun buildNudgeCard(vehicle: SubmissionEntity): Item {
        return Item(R.id.item_submission, true, vehicle, true,
                PageContent(resources.getSelectVehicleTitleRes(), resources.getSelectVehicleMessageRes(), com.obvaria.driver.car.R.drawable.onboarding_nudge_card, R.string.get_a_voucher_title, R.string.facts))
    }

    /**
     * Error consumer for the onStart subscription; it prints the stack trace of any stream error.
     */
    class ErrorLogger : Consumer<Throwable> {
        override fun accept(throwable: Throwable?) {
            printError(throwable!!)
        }

        fun printError(t: Throwable) {
            t.printStackTrace()
        }

    }
}
