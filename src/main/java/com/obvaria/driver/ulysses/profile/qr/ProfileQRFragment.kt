/*
 * Shows a profile QR code: an injected presenter loads the data and a QRComponent renders it,
 * falls back to an error or empty state, and shows a preview. The layout is inflated into the
 * container, then views are looked up and the component is set up with a callback that reloads
 * data. The presenter and ScanCallback methods either forward to the presenter or update the
 * previewVisible flag and the status bar color. The "ulysses" toggle decides whether close and
 * back open the home screen through the hosting MapScreen or go to the activity's back press.
 */
package com.obvaria.driver.ulysses.profile.qr

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.obvaria.driver.R
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.ulysses.widget.qrComponent.QRComponent
import com.google.zxing.WriterException
import dark.BaseView2
import dark.FeatureToggles
import dark.LifecycleEventSource
import dark.MapScreen
import dark.ProfileQRData
import dark.ProfileQRPresenter
import dark.ProfileQRView
import dark.QrData
import dark.ScanCallback
import dark.createTranslationYAnimator
import androidx.core.content.ContextCompat
import dark.getScreenHeight
import dark.inflate
import dark.setOnClick
import javax.inject.Inject

class ProfileQRFragment : BaseFragment<ProfileQRPresenter>(), ProfileQRView, ScanCallback,
  LifecycleEventSource, BaseView2 {

  @Inject lateinit var featureToggles: FeatureToggles
  private lateinit var qrContainer: FrameLayout
  private lateinit var previewContainer: FrameLayout
  private lateinit var close: ImageView
  private lateinit var instructionsView: ImageView
  /**
   * Set true by showPreviewed and false by onRetry; handleBackPress reads it to decide whether
   * back only hides the preview.
   */
  private var previewVisible = false
  private val qrComponent: QRComponent = QRComponent(this)
  private var rootView: View? = null
  /**
   * Runs the delayed status bar change; onDestroyView clears its pending posts.
   */
  private val handler = Handler()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // With a null container nothing is inflated, null is returned, and both slide animations are
    // skipped because rootView stays null.
    rootView = container?.inflate(R.layout.profile_qr_fragment_layout)
    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    setupCloseButton()
  }

  override fun onDetachFromActivity() {
    super<BaseFragment>.onDetachFromActivity()
    rootView?.let {
      val activity = requireActivity()
      // The arguments are twice the screen height, 0 and 300 ms; the status bar turns black once
      // the animation ends.
      it.createTranslationYAnimator(
        (activity.getScreenHeight() * 2f),
        0f, 300L,
        interpolator = AccelerateDecelerateInterpolator()
      ) {
        setStatusBarColor(R.color.black)
      }
    }
  }

  @Throws(WriterException::class)
  override fun showQRData(data: ProfileQRData) {
    qrComponent.render(QrData(data.message, data.validity))
  }

  override fun showError() {
    qrComponent.showError()
  }

  override fun showRateLimitError() {
    qrComponent.showEmptyState()
  }

  override fun onDismiss() {
    // Tracking happens before the reload is requested.
    presenter.trackQRRetried()
    presenter.loadQRData()
  }

  // An open preview is closed first; otherwise the screen is left.
  override fun handleBackPress(): Boolean {
    if (previewVisible) {
      qrComponent.hidePreview()
    } else {
      if (isUlyssesEnabled()) {
        rootListener.getMapStyle().openHomeScreen()
      } else {
        activity?.onBackPressed()
      }
    }
    // Every branch returns true, so the back event is always consumed here.
    return true
  }

  override fun showDialog(onCloseCb: () -> Unit) {
    super<BaseFragment>.showDialog(onCloseCb)
    setStatusBarColor(R.color.qr_dismiss_status_color)
    rootView?.let {
      // Uses the arguments 0 and twice the view's own height; onCloseCb runs only after the
      // animation ends, and not at all if rootView is null.
      it.createTranslationYAnimator(
        0f,
        (it.height * 2f),
        300L,
        interpolator = AccelerateDecelerateInterpolator()
      ) {
        onCloseCb()
      }
    }
  }

  override fun onCancel() {
    presenter.onPreviewQR()
  }

  override fun onSubmit() {
    presenter.onPreviewBarcode()
  }

  override fun onRefresh() {
    presenter.trackQRExpired()
  }

  override fun onRetry() {
    previewVisible = false
    setStatusBarColor(R.color.black)
  }

  override fun showPreviewed() {
    previewVisible = true
    // The cobalt color is applied 250 ms after the preview state is set.
    handler.postDelayed({
      setStatusBarColor(R.color.cobalt)
    }, 250L)
  }

  private fun initViews() {
    val activity = requireActivity()
    // Views are found through the activity rather than the fragment's view, so these ids must
    // exist in the activity's hierarchy by onViewCreated.
    qrContainer = activity.findViewById(R.id.profileQrContainer)
    previewContainer = activity.findViewById(R.id.previewContainer)
    close = activity.findViewById(R.id.close)
    instructionsView = activity.findViewById(R.id.instructions)
    // This lambda reloads the QR data, the same call onDismiss makes after tracking a retry.
    qrComponent.setup(qrContainer, previewContainer) { presenter.loadQRData() }
  }

  private fun setupCloseButton() {
    close.setOnClick {
      if (isUlyssesEnabled()) {
        rootListener.getMapStyle().openHomeScreen()
      } else {
        activity?.onBackPressed()
      }
    }
  }

  private fun setStatusBarColor(colorRes: Int) {
    val activity = requireActivity()
    activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
  }

  private fun isUlyssesEnabled() = featureToggles.isEnabled("ulysses")

  override fun onDestroyView() {
    // Passing null removes every pending post, so the cobalt change cannot run after the view is
    // gone.
    handler.removeCallbacksAndMessages(null)
    super.onDestroyView()
  }

  companion object {
    fun create(): ProfileQRFragment {
      val fragment = ProfileQRFragment()
      return fragment
    }
  }

  /**
   * The cast happens on first use, which is only when the toggle is enabled; a context that is not
   * a MapScreen throws at that point.
   */
  private val rootListener by lazy {
    (context as? MapScreen)
      ?: throw IllegalArgumentException("$activity must implement RootListener interface")
  }

}
