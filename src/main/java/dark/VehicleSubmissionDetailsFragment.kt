/*
 * Lists a vehicle's submissions and opens bottom-sheet cards for actions on them, acting as the
 * view for its presenter. The presenter decides which state or card to show and calls the view
 * methods here, and taps on buttons, cards and list items go back to the presenter. Navigation and
 * the shared screen state come from the parent fragment, which must implement both the navigator
 * and the dependency interfaces. The screen state is shown when the view is created and cleared on
 * destroy.
 */
package dark

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvaria.driver.R
import com.obvaria.driver.base.BaseFragment
import kotlin.Unit
import id.idi.ekyc.R as EkycR

class VehicleSubmissionDetailsFragment : BaseFragment<VehicleSubmissionDetailsPresenter>(),
    VehicleSubmissionsView, BaseView2 {

    companion object {
        fun newInstance(): VehicleSubmissionDetailsFragment {
            return VehicleSubmissionDetailsFragment()
        }
    }

    /**
     * onCreateView returns this binding's root, so the layout comes from this inflate function and
     * not from the inflater passed in.
     */
    private val binding by FragmentBindings.viewBinding(this, VehicleSubmissionDetailsBinding::inflate)

    /**
     * Resolved on first use by casting the parent fragment; with no parent or a parent of another
     * type, that first access throws IllegalArgumentException.
     */
    private val navigator: VehicleSubmissionNavigator by lazy {
        parentFragment as? VehicleSubmissionNavigator
            ?: throw IllegalArgumentException("$parentFragment must implement Navigator interface")
    }

    private val dependency: VehicleSubmissionDependency by lazy {
        parentFragment as? VehicleSubmissionDependency
            ?: throw IllegalArgumentException("$parentFragment must implement Dependency interface")
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // Shown here and cleared in onDestroy, so the shared state stays up for this fragment's
        // whole life.
        dependency.screenState.show()
        bindClickListeners()
    }

    override fun onDestroy() {
        dependency.screenState.clear()
        super.onDestroy()
    }

    override fun navigateToAddVehicle() {
        navigator.openAddVehicle()
    }

    /**
     * Each call builds a new adapter, enables the add button, scrolls to the top, and then hands
     * the data back to the presenter once the view has a size.
     */
    override fun showCards(vehicleData: AssociatedVehicleData2?, items: List<SubmissionEntity>, vehicleResources: VehicleResources) {
        setupAdapter(vehicleData, items, vehicleResources)
        binding.addVehicleButton.isEnabled = true
        binding.allSubmissionsList.visibility = View.VISIBLE

        val layoutManager = binding.allSubmissionsList.layoutManager
        // Scrolls to position 0 so new data is shown from the first card; a null layout manager
        // skips the scroll.
        layoutManager?.smoothScrollToPosition(binding.allSubmissionsList, null, 0)

        view?.apply {
            // Hand the cards to the presenter once the view has been measured
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // A layout pass can run before the view is measured; a 0 by 0 pass keeps the
                    // listener for the next pass, so the presenter is called once per showCards
                    // call, only with real sizes.
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        // removeOnGlobalLayoutListener exists from JELLY_BEAN on; older releases
                        // only have the deprecated name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        } else {
                            @Suppress("DEPRECATION")
                            viewTreeObserver.removeGlobalOnLayoutListener(this)
                        }
                        presenter.showCards(vehicleData, items)
                    }
                }
            })
        }
    }

    /**
     * Shows the shimmer placeholder with the add button and hides both the error view and the
     * list; showContent later hides only the shimmer.
     */
    override fun showEmptyState() {
        binding.shimmer.root.visibility = View.VISIBLE
        binding.addVehicleButton.visibility = View.VISIBLE
        binding.errorView.root.visibility = View.GONE
        binding.allSubmissionsList.visibility = View.GONE
    }

    override fun showContent() {
        binding.shimmer.root.visibility = View.GONE
    }

    /**
     * Unlike showErrorView, this keeps the list visible and reports the error in a dialog on top
     * of it.
     */
    override fun showFetchError(title: String, message: String) {
        binding.allSubmissionsList.visibility = View.VISIBLE
        binding.addVehicleButton.isEnabled = true
        showErrorDialog(title, message)
    }

    /**
     * Replaces the list and the add button with the inline error view, whose retry button calls
     * presenter.onStart.
     */
    override fun showErrorView(message: String) {
        binding.addVehicleButton.visibility = View.GONE
        binding.errorView.root.visibility = View.VISIBLE
        binding.allSubmissionsList.visibility = View.GONE
        binding.errorView.errorMessage.text = message
    }

    /**
     * The message becomes the title of the shared screen state, not a toast.
     */
    override fun showMessage(message: String) {
        dependency.screenState.setTitle(message)
    }

    override fun setAddButtonText(text: String) {
        binding.addVehicleButton.text = text
    }

    override fun showLoading() {
        binding.addVehicleButton.isEnabled = true
    }

    override fun hideLoading() {
        binding.addVehicleButton.isEnabled = false
    }

    /**
     * Calls presenter.onStart before the toast, so the screen reloads after a failed action.
     */
    override fun showFailure(message: String) {
        presenter.onStart()
        showToast(message)
    }

    override fun showDeleteFailure(message: String) {
        presenter.onStart()
        showToast(message)
    }

    /**
     * Each call inflates a new card in its own bottom sheet. The delete button is hidden unless
     * shouldShowDelete is true. Delete closes the sheet before asking for confirmation, and
     * resubmit asks the presenter to edit the submission before closing.
     */
    override fun showSubmissionCard(title: String, subtitle: String, side: String, submission: SubmissionEntity, shouldShowDelete: Boolean) {
        val deleteConfirm = RejectableItemBinding.inflate(layoutInflater)
        val dialog = CardBottomSheetDialog(requireContext(), deleteConfirm.root)
        deleteConfirm.submissionTitle.text = title
        deleteConfirm.submissionSubtitle.text = subtitle
        if (!shouldShowDelete) {
            deleteConfirm.deleteBtn.visibility = View.GONE
        } else {
            deleteConfirm.deleteBtn.setOnClick {
                dialog.dismissDialog(null)
                showDeleteConfirmation(submission)
            }
        }
        deleteConfirm.resubmitBtn.setOnClick {
            presenter.editVehicle(submission)
            dialog.dismissDialog(null)
        }
        // A null list of rejection reasons is treated as empty, so the card then shows no reason
        // rows.
        val reasons = submission.rejectionReasons ?: emptyList()
        deleteConfirm.apply {
            for (item in reasons) {
                // Each reason gets its own bullet row, inflated with no parent and added in list
                // order.
                val textView = View.inflate(requireContext(), R.layout.cell_bullet_text_view, null) as TextView
                textView.text = item
                rejectionReasonsViewGroup.addView(textView)
            }
        }
        // The side text is used as the card title here.
        deleteConfirm.root.fillSubmissionCard(side, submission.plateNumber)
        dialog.showDialog(null)
    }

    override fun showHelpCard(title: String, subtitle: String, side: String, submission: SubmissionEntity) {
        val helpInfo = HelpInfoBinding.inflate(layoutInflater)
        helpInfo.submissionTitle.text = title
        helpInfo.submissionSubtitle.text = subtitle
        val dialog = CardBottomSheetDialog(requireContext(), helpInfo.root)
        helpInfo.root.fillSubmissionCard(side, submission.plateNumber)
        // Closes the sheet after dependency.initialize is called.
        helpInfo.helpBtn.setOnClick {
            dependency.initialize()
            dialog.dismissDialog(null)
        }
        dialog.showDialog(null)
    }

    override fun showSelectableCard(title: String, submission: SubmissionEntity) {
        val selectable = SelectableItemBinding.inflate(layoutInflater)
        val popup = CardBottomSheetDialog(requireContext(), selectable.root)
        // Both buttons close the popup first, then delete (after confirmation) or make this
        // vehicle the default.
        selectable.deleteBtn.setOnClick {
            popup.dismissDialog(null)
            showDeleteConfirmation(submission)
        }
        selectable.selectBtn.setOnClick {
            popup.dismissDialog(null)
            presenter.makeDefaultVehicle(submission)
        }
        selectable.root.fillSubmissionCard(title, submission.plateNumber)
        popup.showDialog(null)
    }

    override fun showStatusCard(title: String, submission: SubmissionEntity, statusText: String) {
        val status = StatusBinding.inflate(layoutInflater)
        status.status.text = statusText
        // Only this card upper-cases the plate; the other cards show it as given.
        status.root.fillSubmissionCard(title, submission.plateNumber.toUpperCase())
        val popup = CardBottomSheetDialog(requireContext(), status.root)
        popup.showDialog(null)
    }

    /**
     * This layout sets the plate in its own vehiclePlateNumber view instead of through
     * fillSubmissionCard.
     */
    override fun showFillInfoCard(title: String, subtitle: String, subs: String, submission: SubmissionEntity, shouldShowDelete: Boolean) {
        val fillInfo = VehicleFillInfoBinding.inflate(layoutInflater)
        val dialog = CardBottomSheetDialog(requireContext(), fillInfo.root)
        if (!shouldShowDelete) {
            fillInfo.deleteBtn.visibility = View.GONE
        } else {
            fillInfo.deleteBtn.setOnClick {
                dialog.dismissDialog(null)
                showDeleteConfirmation(submission)
            }
        }
        fillInfo.apply {
            submissionTitle.text = title
            submissionSubtitle.text = subtitle
            vehiclePlateNumber.text = submission.plateNumber
            fillInfoButton.setOnClick {
                dialog.dismissDialog(null)
                presenter.selectVehicle(submission)
            }
        }
        dialog.showDialog(null)
    }

    override fun showActionItem(title: String, description: String) {
        val actionItem = ActionItemBinding.inflate(layoutInflater)
        val popup = CardBottomSheetDialog(requireContext(), actionItem.root)
        actionItem.title.text = title
        actionItem.description.text = description
        // The action button only closes the popup.
        actionItem.action.setOnClick {
            popup.dismissDialog(null)
        }
        popup.showDialog(null)
    }

    /**
     * Opens the submission through the parent's navigator.
     */
    override fun editVehicle(submission: SubmissionEntity) {
        navigator.openSubmissionDetails(submission)
    }

    /**
     * This screen leaves the back press to its container.
     */
    override fun handleBackPress(): Boolean {
        return false
    }

    /**
     * After the base behaviour, slides the view from 0 to its full width over 300 ms and calls
     * animateComplete when the animation ends. With no view, it calls animateComplete at once, so
     * the caller always gets its callback.
     */
    override fun showDialog(animateComplete: () -> Unit) {
        super<BaseFragment>.showDialog(animateComplete)
        val root = view
        if (root != null) {
            // Slide the screen out horizontally before finishing
            root.createTranslationXAnimator(0f, root.width.toFloat(), 300L, onEnd = {
                animateComplete.invoke()
            }).start()
        } else {
            animateComplete.invoke()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The confirm action deletes the submission through the presenter; the other button's action
     * is empty. The texts come from the presenter's action labels.
     */
    private fun showDeleteConfirmation(it: SubmissionEntity) {
        val dialog =
            ConfirmDialog(
                requireContext(),
                presenter.primaryActionLabel,
                presenter.secondaryActionLabel,
                null,
                getString(R.string.label_yes_sure),
                { presenter.deleteVehicle(it) },
                getString(2131887396),
                {}
            )
        dialog.show()
    }

    /**
     * Shows the server-error illustration with a single OK button.
     */
    private fun showErrorDialog(title: String, message: String) {
        val dialog =
            IllustrationDialog(
                requireContext(),
                title,
                message,
                com.obvaria.driver.car.R.drawable.spot_hero_server_error,
                getString(R.string.ok),
                null
            )
        dialog.show(null)
    }

    private fun bindClickListeners() {
        binding.apply {
            addVehicleButton.setOnClick {
                // Passes the list's current item count, or 0 before any adapter has been set, so
                // the presenter can decide what the tap does.
                presenter.handleCardTap(allSubmissionsList.adapter?.itemCount ?: 0)
            }
            errorView.btnRetry.setOnClick {
                presenter.onStart()
            }
        }
    }

    /**
     * A fresh adapter and LinearLayoutManager replace the old ones on every call, and item actions
     * are forwarded through createAdapterListener.
     */
    private fun setupAdapter(vehicleData: AssociatedVehicleData2?, items: List<SubmissionEntity>, vehicleResources: VehicleResources) {
        val adapter = VehicleSubmissionListAdapter(
            createAdapterListener(), vehicleData, vehicleResources
        )
        adapter.submitList(items)
        binding.allSubmissionsList.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    private fun createAdapterListener() =
        object : VehicleSubmissionListAdapter.ItemActionListener {
            override fun onItemAction(submission: SubmissionEntity, selected: Boolean) {
                // Forwards the tapped submission and its selected flag, and the presenter picks
                // which card to show.
                presenter.showSubmissionStatus(submission, selected)
            }
        }

    private fun showToast(message: String) {
        CompatToast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Several card layouts share this helper. It hides the colour and capacity groups and sets the
     * title and plate. It looks the views up by id in the given root, so any layout passed here
     * must contain all four ids, or the access on a missing view throws.
     */
    private fun View.fillSubmissionCard(title: String, plateNo: String) {
        findViewById<VisibilityGroup2>(R.id.colorGroup).visibility = View.GONE
        findViewById<VisibilityGroup2>(R.id.capacityGroup).visibility = View.GONE
        findViewById<TextView>(EkycR.id.title).text = title
        findViewById<TextView>(R.id.plateNumber).text = plateNo
    }
}
