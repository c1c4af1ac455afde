package dark

import android.view.LayoutInflater
import android.view.View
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
   * Inflated through BindingInflater; getContentView and onFooterAttached both read this same
   * binding instance.
   */
  private val cardBinding by viewBinding(BindingInflater)

  /**
   * Assigned only in onFooterAttached; reading this or note before then throws
   * UninitializedPropertyAccessException.
   */
  protected lateinit var notesContainer: ConstraintLayout

  protected lateinit var note: TextView

  override fun bindBookingData() {
    super.bindBookingData()
    // Set after super so this label replaces any text the base binding gave the slider.
    dropOffSlider.text = ContextResourceUtils.getString(requireContext(), R.string.swipe_dropoff_unlockcard_label)
    presenter.getOrderDetails()
  }

  override fun getCard(): Card {
    return StickyStackCard(this, dropOffCardContainer, disableSubmitButton2().cardView, R.id.navHostEConductFragment)
  }

  /**
   * Points the inherited view fields at the views inside this card's binding.
   */
  override fun onFooterAttached(footerView: View) {
    customerName = cardBinding.customerName
    addressName = cardBinding.addressName
    addressDetail = cardBinding.addressDetail
    helpContainer = cardBinding.actionContainer.help
    bookingId = cardBinding.bookingId
    serviceIcon = cardBinding.serviceIcon
    cancelContainer = cardBinding.actionContainer.cancel
    dropOffChat = cardBinding.dropOffChat
    scrollView = cardBinding.parentScrollView
    paymentDetailsContainer = cardBinding.paymentDetailsContainer
    notesContainer = cardBinding.notesContainer.notesContainer
    note = cardBinding.notesContainer.note
  }

  override fun <T : ViewBinding> onBindingBound(binding: T) {
    super.onBindingBound(binding)
    // Only the shop drop-off layout supplies the break toggle and action container; other bindings
    // get just the base handling.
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
    // Yes only calls onConfirm; No opens the cancel dialog first and then calls onCancel.
    val dualButtonDialog = DualButtonDialog(
      rootView = AndroidUtils.getRootChildView(requireActivity()),
      title = getString(R.string.alert_title_far_from_dropoff),
      requestDescription = getString(R.string.alert_description_far_from_dropoff),
      headerIconId = com.obvaria.driver.car.R.drawable.illustration_booking_driver_arrived,
      actionBtnText = getString(R.string.button_yes),
      actionBtnFunction = {
        onConfirm()
      },
      cancelBtnText = getString(R.string.button_no),
      cancelBtnFunction = {
        showCancelDialog()
        onCancel()
      }
    )

    dualButtonDialog.show()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onBackPressed(): Boolean {
    // Pops the top stacked card before the default back handling.
    val card = disableSubmitButton2().currentCard() as StickyStackCard
    // A single remaining page is never popped, and super handling runs whether or not a page was
    // popped.
    if (card.pageCount > 1) {
      card.popCard()
    }
    return super.onBackPressed()
  }

  private object BindingInflater : (LayoutInflater) -> UlyssesLayoutShopDropOffBinding {
    override fun invoke(inflater: LayoutInflater): UlyssesLayoutShopDropOffBinding {
      return UlyssesLayoutShopDropOffBinding.inflate(inflater)
    }
  }
}
