/*
 * Abstract drop-off fragment for a ShoppingBooking that inflates the shop drop-off layout lazily
 * through BindingInflater, and getContentView returns that bound view. onFooterAttached copies the
 * binding's child views into inherited fields and the notes fields. onBindingCreated fills the
 * break option and action fields. bindBookingData labels the slider and asks the presenter for
 * order details, and the presenter answers through the SendReturnView methods.
 */
package dark

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvaria.driver.ulysses.dropoff.DropOffFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import kotlin.Unit

/**
 * Drop-off screen for shop bookings.
 */
abstract class DropOffCardFragment<P : DropOffCardPresenter> : DropOffFragment<P, ShoppingBooking>(), SendReturnView {

  /**
   * Holds the inflated UlyssesLayoutShopDropOffBinding, and both the content view and the footer
   * fields are read from it.
   */
  private val cardBinding by viewBinding(BindingInflater)

  /**
   * This and note are lateinit, so reading either before onFooterAttached assigns them throws.
   */
  protected lateinit var notesContainer: ConstraintLayout

  protected lateinit var note: TextView

  override fun bindBookingData() {
    super.bindBookingData()
    dropOffSlider.setText(ContextResourceUtils.getString(requireContext(), R.string.swipe_dropoff_unlockcard_label))
    // The presenter answers through onReasonsLoaded or showError7, depending on the booking
    // reference.
    presenter.getOrderDetails()
  }

  override fun getCard(): Card {
    return CardFlipper(this, dropOffCardContainer, asphaltCardDelegate.cardContentView, R.id.navHostEConductFragment)
  }

  override fun onFooterAttached(footerView: View) {
    customerName = cardBinding.customerName
    addressName = cardBinding.addressName
    addressDetail = cardBinding.addressDetail
    actionHelp = cardBinding.actionContainer.help
    bookingId = cardBinding.bookingId
    serviceIcon = cardBinding.serviceIcon
    cancelContainer = cardBinding.actionContainer.cancel
    chatContainer = cardBinding.dropOffChat
    setScrollView(cardBinding.parentScrollView)
    paymentDetailsContainer = cardBinding.paymentDetailsContainer
    notesContainer = cardBinding.notesContainer.notesContainer
    note = cardBinding.notesContainer.note
  }

  override fun <T : ViewBinding> onBindingCreated(binding: T) {
    super.onBindingCreated(binding)
    // Any other binding type leaves the break option fields and actionBinding unchanged.
    if (binding is UlyssesLayoutShopDropOffBinding) {
      breakOptionContainer = binding.breakOptionContainer.breakOptionContainer
      breakOption = binding.breakOptionContainer.breakToggle
      actionBinding = binding.actionContainer
    }
  }

  override fun getContentView(): View {
    return bindView(cardBinding)
  }

  override fun showFarFromDropOffDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
    val dualButtonDialog = DualButtonDialog(
      AndroidUtils.getRootChildView(requireActivity()) as ViewGroup,
      getString(R.string.alert_title_far_from_dropoff),
      getString(R.string.alert_description_far_from_dropoff),
      com.obvaria.driver.car.R.drawable.illustration_booking_driver_arrived,
      getString(R.string.button_yes),
      {
        onConfirm()
      },
      getString(R.string.button_no),
      {
        // The No path clears pending dialogs before it runs onCancel, while the Yes path only runs
        // onConfirm.
        cancelPendingDialogs()
        onCancel()
      }
    )

    dualButtonDialog.showDialog()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun handleBackPress(): Boolean {
    // Pops the top stacked card before the default back handling.
    val card = asphaltCardDelegate.card as StickyStackCard
    // Pops only while more than one page exists, so the last page stays, and super still runs in
    // both cases; for example three pages become two and then default handling follows.
    if (card.pageCount > 1) {
      card.popCard()
    }
    return super.handleBackPress()
  }

  private object BindingInflater : (LayoutInflater) -> UlyssesLayoutShopDropOffBinding {
    override fun invoke(inflater: LayoutInflater): UlyssesLayoutShopDropOffBinding {
      return UlyssesLayoutShopDropOffBinding.inflate(inflater)
    }
  }
}
