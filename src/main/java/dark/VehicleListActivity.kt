/*
 * Shows the user's submitted vehicles in a list and acts as the view for a presenter, which drives
 * the loading, error and list states and decides which bottom-sheet dialog a tapped vehicle opens.
 * onCreate wires up the toolbar, the add button and the retry button. After that the presenter
 * calls showLoading, showVehicles or showError, and the dialog buttons pass the user's choices
 * back to presenter methods. Coming back from the add or resubmit screen reloads everything
 * through presenter.onStart. The detail dialogs share bindVehicleDetails, and failed edits or
 * removals are reported in a centered error dialog.
 */
package dark

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.base.BaseActivity
import com.obvaria.driver.car.R
import com.obvaria.driver.ulysses.helpCenter.HelpLauncherActivity
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.AddVehicleActivity
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.Unit

class VehicleListActivity : BaseActivity<VehicleDetailsPresenter>(), SubmissionView {
  companion object {
    /**
     * Shared by the add flow and the resubmit flow; onActivityResult does not read it, so the two
     * cannot be told apart on return.
     */
    private const val ADD_REQUEST_CODE = 2
    /**
     * Inset in dp for the list dividers, converted to pixels in setupList.
     */
    private const val HORIZONTAL_GAP_DP = 16f

    /**
     * The intent carries no extras, because the presenter loads the list itself once the screen
     * starts.
     */
    fun createIntent(context: Context): Intent {
      return Intent(context, VehicleListActivity::class.java)
    }
  }

  private val vehiclesList by bindView<RecyclerView>(R.id.rv_vehicles)
  private val shimmer by bindView<View>(R.id.container_shimmer)
  private val errorView by bindView<View>(R.id.container_error_state)
  private val addVehicleBtn by bindView<Button>(R.id.btn_add_vehicle)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_vehicle_list)

    val toolbar = findViewById<AppToolbar>(R.id.toolbar)
    setSupportActionBar(toolbar)

    supportActionBar?.let {
      it.setTitle(R.string.profile_vehicle_details)
      it.setDisplayHomeAsUpEnabled(true)
    }

    // If presenter.isEligibleCount returns true for the current item count, the limit dialog opens
    // instead of the add screen. A list that has no adapter yet counts as zero vehicles.
    addVehicleBtn.setOnClick {
      val adapter = vehiclesList.adapter
      if (presenter.isEligibleCount(adapter?.itemCount ?: 0)) {
        showInfoDialog()
      } else {
        // The page view is tracked with the count from before the add screen opens.
        presenter.trackPageView(vehiclesList.adapter!!.itemCount)
        startActivityForResult(AddVehicleActivity.companion.intentFor(this), ADD_REQUEST_CODE)
      }
    }

    // Retry goes through the presenter's normal start path; there is no separate reload call.
    errorView.findViewById<Button>(R.id.btnRetry).setOnClick {
      presenter.onStart()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Every result triggers a full reload, whatever the request code and including a cancelled
    // result.
    presenter.onStart()
  }

  /**
   * The first call creates the adapter and layout manager. Later calls only replace the items, so
   * setupList and its divider decoration run once per list.
   */
  override fun showVehicles(vehicles: List<VehicleSubmission>) {
    vehiclesList.visibility = View.VISIBLE
    addVehicleBtn.isEnabled = true
    val adapter = vehiclesList.adapter
    if (adapter == null) {
      setupList(vehicles)
    } else {
      (adapter as? VehicleSubmissionAdapter)?.replaceItems(vehicles)
    }

    // After each update the list scrolls back to the first item.
    vehiclesList.layoutManager!!.smoothScrollToPosition(vehiclesList, null, 0)

    // Rendering waits until the list has a non-zero measured size. Layout passes with zero width
    // or height leave the listener attached. The first pass with a real size removes the listener,
    // so each showVehicles call renders once.
    vehiclesList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        if (vehiclesList.measuredWidth > 0 && vehiclesList.measuredHeight > 0) {
          // removeOnGlobalLayoutListener exists from API 16; older versions only have the
          // deprecated name.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            vehiclesList.viewTreeObserver.removeOnGlobalLayoutListener(this)
          } else {
            @Suppress("DEPRECATION")
            vehiclesList.viewTreeObserver.removeGlobalOnLayoutListener(this)
          }

          presenter.renderVehicles(vehicles)
        }
      }
    })

  }

  /**
   * The add button stays visible but disabled while loading. showVehicles and the change and
   * removal error paths enable it again, while showError hides it.
   */
  override fun showLoading() {
    shimmer.visibility = View.VISIBLE
    addVehicleBtn.visibility = View.VISIBLE
    errorView.visibility = View.GONE
    vehiclesList.visibility = View.GONE
    addVehicleBtn.isEnabled = false
  }

  /**
   * Only the shimmer changes here; the list, error view and button keep the state the other
   * callbacks left them in.
   */
  override fun hideLoading() {
    shimmer.visibility = View.GONE
  }

  override fun showError(error: String) {
    vehiclesList.visibility = View.GONE
    addVehicleBtn.visibility = View.GONE
    errorView.visibility = View.VISIBLE
    errorView.findViewById<TextView>(R.id.errorMessage).text = error
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    super.onCreateOptionsMenu(menu)
    menuInflater.inflate(R.menu.vehicles_menu, menu)
    return true
  }

  /**
   * Up navigation returns true. After opening help, the help item still falls through to the
   * superclass result.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
        return true
      }
      R.id.help -> openHelp()
    }

    return super.onOptionsItemSelected(item)
  }

  /**
   * Delete closes the sheet and opens the removal confirmation. Resubmit opens the add screen
   * filled in with this vehicle, under the same request code, so coming back reloads the list.
   * Each rejection reason is inflated as its own row, and a null reason list leaves the container
   * empty.
   */
  override fun showRejectionDialog(vehicle: VehicleSubmission) {
    val dialogView = View.inflate(this, R.layout.dialog_recheck_vehicle, null)
    val dialog = CardBottomSheetDialog(this, dialogView)
    dialogView.findViewById<Button>(R.id.deleteBtn).setOnClick {
      dialog.dismissDialog(null)
      showRemovalConfirmation(vehicle)
    }
    dialogView.findViewById<Button>(R.id.resubmitBtn).setOnClick {
      startActivityForResult(AddVehicleActivity.companion.intentWithVehicle(this, vehicle), ADD_REQUEST_CODE)
      dialog.dismissDialog(null)
    }

    bindVehicleDetails(dialogView, vehicle)

    val messagesParent = dialogView.findViewById<ViewGroup>(R.id.container_rejection)
    vehicle.rejectionReasons?.forEach {
      (View.inflate(this, R.layout.item_reject, null) as TextView).apply {
        text = it
      }.let {
        messagesParent.addView(it)
      }
    }

    dialog.showDialog(null)
  }

  /**
   * The help button opens help but leaves the sheet open.
   */
  override fun showHelpDialog(vehicle: VehicleSubmission) {
    val dialogView = View.inflate(this, R.layout.dialog_help, null)
    bindVehicleDetails(dialogView, vehicle)
    val dialog = CardBottomSheetDialog(this, dialogView)
    dialogView.findViewById<Button>(R.id.helpBtn).setOnClick {
      openHelp()
    }
    dialog.showDialog(null)
  }

  /**
   * Delete leads to the removal confirmation, and the select button calls
   * presenter.onDeleteVehicle directly. Both buttons close the sheet.
   */
  override fun showSelectDialog(vehicle: VehicleSubmission) {
    val dialogView = View.inflate(this, R.layout.dialog_remove_vehicle, null)
    val dialog = CardBottomSheetDialog(this, dialogView)
    dialogView.findViewById<Button>(R.id.deleteBtn).setOnClick {
      dialog.dismissDialog(null)
      showRemovalConfirmation(vehicle)
    }
    dialogView.findViewById<Button>(R.id.selectBtn).setOnClick {
      presenter.onDeleteVehicle(vehicle)
      dialog.dismissDialog(null)
    }

    bindVehicleDetails(dialogView, vehicle)

    dialog.showDialog(null)
  }

  override fun showVehicleDetails(vehicle: VehicleSubmission) {
    val dialogView = View.inflate(this, R.layout.dialog_vehicle_details, null)
    bindVehicleDetails(dialogView, vehicle)
    val dialog = CardBottomSheetDialog(this, dialogView)
    dialog.showDialog(null)
  }

  /**
   * The vehicle argument does not appear in the message.
   */
  override fun showChangeSuccess(vehicle: String) {
    showToast(getString(R.string.success_vehicle_update))
  }

  /**
   * Shows the list and enables the add button again before the error dialog appears, so the screen
   * is not left in its loading state.
   */
  override fun showChangeError(message: String?) {
    vehiclesList.visibility = View.VISIBLE
    addVehicleBtn.isEnabled = true
    showErrorDialog(getString(R.string.error_vehicle_update), message)
  }

  override fun showRemoveSuccess(vehicle: String) {
    showToast(getString(R.string.success_vehicle_deletion))
  }

  /**
   * Restores the list and button the same way as showChangeError.
   */
  override fun showRemoveError(message: String?) {
    vehiclesList.visibility = View.VISIBLE
    addVehicleBtn.isEnabled = true
    showErrorDialog(getString(R.string.error_vehicle_deletion), message)
  }

  /**
   * Taps go back to the presenter, which picks one of the dialog methods above.
   */
  private fun setupList(vehicles: List<VehicleSubmission>) {
    vehiclesList.adapter = VehicleSubmissionAdapter(vehicles, object : VehicleSubmissionAdapter.ItemClickListener {
      override fun onItemClick(vehicle: VehicleSubmission) {
        presenter.onVehicleSelected(vehicle)
      }
    })

    vehiclesList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    vehiclesList.addItemDecoration(
        InsetDividerDecoration(
            DimensionUtils.dpToPx(this, HORIZONTAL_GAP_DP).toInt(),
            resources.getDrawable(R.drawable.divider)
        )
    )
  }

  /**
   * Both the toolbar help item and the help dialog use this same page label and serving id.
   */
  private fun openHelp() {
    val helpIntent = HelpLauncherActivity.createIntent(
        this,
        "page: Edit Vehicle",
        getString(R.string.vehicle_document_serving_id)
    )
    startActivity(helpIntent)
  }

  private fun showToast(message: String) {
    ToastFactory.makeText(this, message, Toast.LENGTH_LONG).show()
  }

  /**
   * The dialog is attached to the activity's content view. A null description leaves the
   * description text empty.
   */
  private fun showErrorDialog(title: String, description: String?) {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_error, null)
    val titleView = dialogView.findViewById<TextView>(R.id.title)
    val descriptionView = dialogView.findViewById<TextView>(R.id.description)
    val dialog = DialogController(findViewById(android.R.id.content), dialogView, true)
    val button = dialogView.findViewById<Button>(R.id.action)

    titleView.text = title
    descriptionView.text = description

    button.setOnClick {
      dialog.dismiss()
    }

    dialog.show()
  }

  /**
   * Cancel only dismisses the dialog. Yes calls presenter.onSetDefaultVehicle and then dismisses.
   */
  private fun showRemovalConfirmation(vehicle: VehicleSubmission) {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_confirm, null)
    val dialog = DialogController(findViewById(android.R.id.content), dialogView, true)
    val titleView = dialogView.findViewById<TextView>(R.id.title)
    val descriptionView = dialogView.findViewById<TextView>(R.id.description)
    val positiveButton = dialogView.findViewById<Button>(R.id.btn_keep)
    val negativeButton = dialogView.findViewById<Button>(R.id.btn_cancel)

    titleView.text = getString(R.string.delete_vehicle_title)
    descriptionView.text = getString(R.string.delete_vehicle_description)

    negativeButton.text = getString(R.string.common_cancel)
    negativeButton.setOnClick {
      dialog.dismiss()
    }

    positiveButton.text = getString(R.string.common_yes)
    positiveButton.setOnClick {
      presenter.onSetDefaultVehicle(vehicle)
      dialog.dismiss()
    }

    dialog.show()
  }

  /**
   * The color and capacity groups are hidden when those fields are null. The capacity text is
   * still formatted, with 0 as the fallback. For example, a null capacity hides capacityGroup, and
   * its TextView gets the string formatted with 0.
   */
  private fun bindVehicleDetails(dialogView: View, vehicle: VehicleSubmission) {
    dialogView.findViewById<ConstraintLayout>(R.id.colorGroup).visibility =
        if (vehicle.color != null) View.VISIBLE else View.GONE
    dialogView.findViewById<ConstraintLayout>(R.id.capacityGroup).visibility =
        if (vehicle.capacity != null) View.VISIBLE else View.GONE
    dialogView.findViewById<TextView>(R.id.title).text = vehicle.displayName
    dialogView.findViewById<TextView>(R.id.color).text = vehicle.color
    dialogView.findViewById<TextView>(R.id.plateNumber).text = vehicle.plateNumber
    dialogView.findViewById<TextView>(R.id.capacity).text = getString(
        R.string.vehicle_passenger_capacity_text,
        vehicle.capacity ?: 0
    )
  }

  /**
   * Reuses the error layout, but in a bottom sheet instead of a DialogController. Its button only
   * dismisses the sheet.
   */
  private fun showInfoDialog() {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_error, null)
    val dialog = CardBottomSheetDialog(this, dialogView)
    val titleView = dialogView.findViewById<TextView>(R.id.title)
    val descriptionView = dialogView.findViewById<TextView>(R.id.description)
    val button = dialogView.findViewById<Button>(R.id.action)

    titleView.text = getString(R.string.total_vehicle_reached_header)
    descriptionView.text = getString(R.string.total_vehicle_reached_description)
    button.setOnClick {
      dialog.dismissDialog(null)
    }

    dialog.showDialog(null)
  }

  // Intentionally empty.
  override fun showDialog(action: () -> Unit) {}
}
