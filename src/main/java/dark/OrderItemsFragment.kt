/*
 * Shows the fee breakdown of one order as a list, with a disclaimer supplied to the same adapter.
 * The factory stores the order number and service type in the fragment arguments, and the two
 * getters read them back whenever needed. The showBookingFees and showOrderFlowBookingFees
 * overrides fill the single lazily created adapter and redraw it, differing only in where the
 * disclaimer comes from. The back button and back press both go to the presenter. showDisclaimer
 * uses the host's RootListener to open the booking summary for the same order.
 */
package dark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.car.R
import kotlin.Unit

class OrderItemsFragment : BaseFragment<BookingFeesPresenter>(),
    BookingFeesView2,
    BaseView2 {

  companion object Factory {

    /**
     * Use this factory to create the fragment: the orderNumber getter throws when the string key
     * is absent, and serviceType then reads 0.
     */
    fun newInstance(orderNumber: String, serviceType: Int): OrderItemsFragment {
      return OrderItemsFragment().apply {
        val bundle = Bundle()
        bundle.putString("extras_order_number", orderNumber)
        bundle.putInt("extra_service_type", serviceType)

        arguments = bundle
      }
    }
  }

  /**
   * The cast runs on first use, so a host that is not a RootListener fails at that moment with
   * IllegalArgumentException rather than ClassCastException.
   */
  private val rootListener: RootListener by lazy {
    try {
      context as RootListener
    } catch (ce: ClassCastException) {
      throw IllegalArgumentException("$activity must implement RootListener interface")
    }
  }

  private val adapter: BookingFeesAdapter by lazy { BookingFeesAdapter() }

  /**
   * Looked up again on every access through requireView, so these throw if touched before a view
   * exists or after it is destroyed.
   */
  private val fees: RecyclerView get() = requireView().findViewById(R.id.fees)
  private val backButton: View get() = requireView().findViewById(R.id.backButton)

  val orderNumber: String
    get() = arguments!!.getString("extras_order_number")!!

  val serviceType: Int
    get() = arguments!!.getInt("extra_service_type")

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // With a null container nothing is inflated and the fragment has no view.
    return container?.inflate(2131559239)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    fees.layoutManager = LinearLayoutManager(fees.context)
    fees.adapter = adapter
    fees.setHasFixedSize(true)
    (fees.itemAnimator as SimpleItemAnimator).apply {
      supportsChangeAnimations = true
    }
    backButton.setOnClick { handleBackPress() }
  }

  override fun showOrderFlowBookingFees(paymentInfo: PaymentDetails) {
    adapter.apply {
      // Only the first disclaimer is passed; with an empty list setDisclaimer is not called at
      // all.
      paymentInfo.disclaimers.firstOrNull()?.let { setDisclaimer(it) }
      setItems(paymentInfo.sections)
      notifyDataSetChanged()
    }
  }

  override fun showBookingFees(paymentInfo: PaymentDetails) {
    adapter.apply {
      setDisclaimer(paymentInfo.infoMessage)
      setItems(paymentInfo.sections)
      notifyDataSetChanged()
    }
  }

  /**
   * Always reports the press as handled, whatever the presenter does.
   */
  override fun handleBackPress(): Boolean {
    presenter.onDisclaimerClicked()
    return true
  }

  override fun showDialog(onCancel: () -> Unit) {
    super<BaseFragment>.showDialog(onCancel)
    // The callback runs straight after the base call, without waiting for any user action.
    onCancel()
  }

  override fun showDisclaimer() = rootListener.getMapStyle().showBookingSummary(orderNumber, serviceType)
}
