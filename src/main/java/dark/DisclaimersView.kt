/*
 * Shows the payment disclaimers for the booking summary step inside a parent view, driven by
 * DetailsPresenter. inflateView must run first: it inflates the root layout into the parent and
 * keeps both, and onViewLoaded relies on them before it asks the presenter to render. The
 * presenter then calls back with showDisclaimers or showEmpty, and onViewUnloaded unbinds it.
 */
package dark

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class DisclaimersView(
    private val lifecycleOwner: LifecycleOwner,
    private val presenter: DetailsPresenter,
    private val layoutResId: Int
) : DisclaimerView {

  private lateinit var container: ViewGroup
  private lateinit var binding: RootLinearBinding

  override fun inflateView(parent: ViewGroup) {
    binding = RootLinearBinding.inflate(LayoutInflater.from(parent.context), parent, true)
    container = parent
  }

  override fun onViewLoaded() {
    presenter.bindView(this)

    require(::container.isInitialized) { "Call render() before calling show." }

    // Clearing the parent before adding the root again keeps a single copy of the layout, even
    // though inflate already attached it.
    container.removeAllViews()
    container.addView(binding.rootView)

    presenter.renderDetails(layoutResId, BookingStep.SUMMARY)
  }

  override fun showDisclaimers(disclaimers: List<PaymentDisclaimer>) {
    // Earlier items are cleared, so repeated calls replace the existing list.
    (binding.rootView as ViewGroup).removeAllViews()
    disclaimers.forEach { addDisclaimer(binding.rootView as ViewGroup, it) }
  }

  override fun showEmpty() {
    // Hides the whole parent container, not only the disclaimer list.
    container.hide()
  }

  override fun onViewUnloaded() {
    presenter.unbindView()
  }

  /**
   * Subscriptions scoped by this provider end when the lifecycle reaches the given event.
   */
  override fun getLifecycleObservable(event: Lifecycle.Event): LifecycleScopeProvider<Lifecycle.Event> =
      AndroidLifecycleScopeProvider.from(lifecycleOwner.lifecycle, event)

  private fun addDisclaimer(parent: ViewGroup, disclaimer: PaymentDisclaimer) {
    // Each item is inflated without a parent and added afterwards, which gives one row per
    // disclaimer in list order.
    val disclaimerLayout = DisclaimerItemBinding.inflate(LayoutInflater.from(parent.context))
    disclaimerLayout.bookingDisclaimerText.setText(disclaimer.text)

    parent.addView(disclaimerLayout.root)
  }
}
