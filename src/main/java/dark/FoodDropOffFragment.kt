package dark

import android.view.View
import kotlin.Unit

/**
 * Drop-off screen for food bookings, on the shop drop-off card. An order whose receipt is uploaded
 * (the driver bought it) is first reported picked on the slider; the slider then turns to the
 * usual drop-off confirmation.
 */
class FoodDropOffFragment : DropOffCardFragment<FoodDropOffPresenter>(), FoodDropOffScreen {

  override fun bindBookingData() {
    super.bindBookingData()
    serviceIcon.setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gofood)
    presenter.getBookingData()
  }

  /** The card's note row shows the order reference; with none it is hidden. */
  override fun onReasonsLoaded() {
    notesContainer.visibility = View.GONE
  }

  override fun showError7(reference: String) {
    note.text = reference
  }

  /** The receipt-uploaded order: sliding reports the order picked before the drop-off. */
  override fun showOrderArrived() {
    dropOffSlider.setText(getString(R.string.food_dropoff_order_picked_label))
    dropOffSlider.setOnActivateListener { presenter.isFlowActive() }
  }

  override fun hideLoading13() {
    hideSliderLoading()
  }

  override fun hideLoading15() {
    hideSliderLoading()
  }

  /** The usual drop-off confirmation, as the base presenter's prompt sets it. */
  override fun showAddressName() {
    confirmAction(getString(R.string.gi_screen_open_map_destination)) { didStartTrip ->
      presenter.confirmDropOff(didStartTrip)
      Unit
    }
  }

  override fun showDeliveryStarted() {
    presenter.showFareBreakdown()
    presenter.showPickupHint()
  }

  override fun navigateBack() {
    requireActivity().onBackPressed()
  }
}
