/*
 * Shows a full-screen card listing price edit reasons, lets the user pick one and hands the pick
 * to the parent PriceEditFragment. onViewCreated inflates the card layout, asks the presenter to
 * bind reasons built from the fragment arguments, shows the card and attaches a listener that
 * resizes it to the visible window. User actions reach the presenter through getLifecycleProvider,
 * which merges confirm clicks, retry clicks and item selections into one stream. The presenter
 * drives the view back through the PriceEditView callbacks, and closeDialog hides the card and
 * calls the parent's disableSubmitButton.
 */
package dark

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvaria.driver.base.BaseFragment
import dark.PriceEditReason.ConfirmEditReason
import dark.PriceEditReason.RetryPriceEditReason
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kotlin.Unit

class PriceEditReasonFragment<P : PriceEditPresenter<out PriceEditView>> : BaseFragment<P>(),
  PriceEditView,
  BaseView2,
  BackPressHandler {

  private lateinit var priceEditReasonRecycler: RecyclerView
  private lateinit var errorView: View
  private lateinit var priceEditReasonView: View
  private lateinit var retryPriceEditReasonFetchAction: LoadingButton
  private lateinit var shimmer: ShimmerView2
  private lateinit var confirmPriceEditReasonAction: LoadingButton

  private lateinit var dialogView: View
  private lateinit var dialogCard: FullScreenCardController
  private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

  @SuppressLint("InflateParams")
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Returns null when there is no container; the dialog content is inflated separately in
    // initViews and shown through the card controller, not inside this view.
    return container?.let { it.inflate(R.layout.container_layout3) }
  }

  private fun initViews() {
    // Inflated without a parent, so every lookup below searches dialogView; context!! throws if
    // the fragment is not attached.
    dialogView = AndroidUtils.inflateView(context!!, R.layout.dialog_price_edit_reason)
    priceEditReasonRecycler = dialogView.findViewById(R.id.price_edit_reason_recycler)
    shimmer = dialogView.findViewById(R.id.shimmer)
    confirmPriceEditReasonAction = dialogView.findViewById(R.id.price_edit_reason_confirm)
    priceEditReasonView = dialogView.findViewById(R.id.price_edit_reason)
    errorView = dialogView.findViewById(R.id.price_edit_reason_error)
    retryPriceEditReasonFetchAction = dialogView.findViewById(R.id.price_edit_reason_retry)
    priceEditReasonRecycler.layoutManager = LinearLayoutManager(priceEditReasonRecycler.context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Sets the lateinit view fields before any other method here reads them.
    initViews()
    super.onViewCreated(view, savedInstanceState)
    presenter.bindReasons(PriceEditReasonParamsMapper.map(arguments!!))
    dialogCard = FullScreenCardController(activity!!, dialogView, null, false).apply {
      setOnCloseAction { closeDialog() }
    }
    dialogCard.show()
    // Keeping one listener instance means onDestroy removes the same object that was added.
    if (globalLayoutListener == null) {
      globalLayoutListener = resizeListener
    }
    dialogView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
  }

  override fun onDestroy() {
    // A non-null listener is only set after initViews, so this check also ensures dialogView is
    // initialised before it is read.
    if (globalLayoutListener != null) {
      dialogView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
    super.onDestroy()
  }

  override fun getLifecycleProvider(): Flowable<out Identifiable> {
    // Emits from all three sources as they arrive, so the presenter receives every action through
    // a single subscription.
    return Flowable.merge(
      createConfirmFlowable(),
      createRetryFlowable(),
      createSelectionFlowable()
    )
  }

  override fun hideConfirmButton() {
    // Acts only when an adapter exists and a reason is selected; the parent cast requires the
    // parent to be a PriceEditFragment.
    priceEditReasonRecycler.adapter?.let {
      (it as CancelReasonAdapter)
          .getSelectedReason()
          ?.let {
            (parentFragment as PriceEditFragment).setPriceEditReason(it)
            closeDialog()
          }
    }
  }

  override fun showError() {
    showEmptyState()
    presenter.bindReasons(PriceEditReasonParamsMapper.map(arguments!!))
  }

  override fun showReasons(reasons: List<PriceEditReasonModel>) {
    priceEditReasonRecycler.show()
    (priceEditReasonRecycler.adapter as CancelReasonAdapter).setReasons(reasons)
  }

  override fun showLoading() = confirmPriceEditReasonAction.enable()

  override fun showConfirmButton() = confirmPriceEditReasonAction.disable()

  override fun clearSelection() {
    view?.let { AndroidUtils.hideKeyboard(it) }
  }

  override fun hideLoading() = shimmer.hide()

  override fun showRetry() = shimmer.show()

  override fun hideRetry() {
    priceEditReasonView.hide()
    errorView.show()
  }

  override fun showDialog(dismissAction: () -> Unit) {
    super<BaseFragment>.showDialog(dismissAction)
    closeDialog()
  }

  override fun showEmptyState() {
    errorView.hide()
    priceEditReasonView.show()
  }

  override fun onBackPressed(): Boolean {
    closeDialog()
    return true
  }

  /**
   * Skipping this when not added avoids reading parentFragment after detach, where the cast would
   * fail.
   */
  private fun closeDialog() {
    if (isAdded) {
      dialogCard.hide()
      (parentFragment as PriceEditFragment).disableSubmitButton()
    }
  }

  private fun createSelectionFlowable(): Flowable<Identifiable> {
    // The adapter is created only when this flowable is subscribed, so before that the recycler
    // has no adapter and hideConfirmButton does nothing; LATEST keeps only the newest selection
    // when downstream lags.
    return Flowable.create<Identifiable>({ emitter ->
      priceEditReasonRecycler.adapter = CancelReasonAdapter(emptyList(), emitter::onNext)
    }, BackpressureStrategy.LATEST)
  }

  private fun createRetryFlowable(): Flowable<RetryPriceEditReason> {
    return ViewUtilsKt3.debouncedClicks(retryPriceEditReasonFetchAction) {
      // Arguments are mapped again on each click, so a retry carries the same params as the first
      // bind.
      PriceEditReasonParamsMapper.map(arguments!!).let {
        RetryPriceEditReason(it)
      }
    }
  }

  private fun createConfirmFlowable(): Flowable<ConfirmEditReason> {
    // Requires a selected reason at click time; a null selection throws.
    return ViewUtilsKt3.debouncedClicks(confirmPriceEditReasonAction) {
      (priceEditReasonRecycler.adapter as CancelReasonAdapter).getSelectedReason()!!
          .let(::ConfirmEditReason)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {

    val tagName: String = PriceEditReasonFragment::class.java.simpleName

    /**
     * The model may be null; this bundle becomes the arguments that
     * PriceEditReasonParamsMapper.map reads in onViewCreated, showError and retry.
     */
    fun newInstance(model: PriceEditReasonModel?) = PriceEditReasonFragment<PriceEditPresenter<PriceEditView>>().apply {
      Bundle().let {
        it.putParcelable("extra_selected_model", model)
        arguments = it
      }
    }
  }

  // Keeps the dialog sized to the visible window area, e.g. while the keyboard is shown.
  private val resizeListener: ViewTreeObserver.OnGlobalLayoutListener =
    object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        val r = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
        // With a 1080x1500 visible frame and a 1920-high dialog, the params become 1080x1500; the
        // next pass finds equal heights and stops, so relayout does not loop.
        if (dialogView.height != r.height()) {
          dialogView.layoutParams = FrameLayout.LayoutParams(r.width(), r.height())
        }
      }
    }

}
