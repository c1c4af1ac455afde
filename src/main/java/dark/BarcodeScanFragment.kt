/*
 * Shows a camera preview that reads QR, Code 39 and Code 128 barcodes, plus a text field for
 * typing a code; both paths hand the trimmed code to presenter.submitCourierId. The shared
 * cameraSource field is the camera state. hideLoading builds the detector and then the camera
 * source, resetTimer starts the preview with it, and startTimer releases it and sets it back to
 * null. Because the view-interface overrides are reached from outside this class, they can only
 * run after the view exists, since most of them call requireView. newInstance stores the two
 * strings that readCode and readPhone read back.
 */
package dark

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.car.R
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import java.io.IOException
import rx.android.schedulers.AndroidSchedulers.mainThread
import rx.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.Unit
import com.google.android.gms.vision.CameraSource
import dark.TAG as logTag

class BarcodeScanFragment : BaseFragment<CourierOrderPresenter>(), CodeVerificationView, BaseView {

    private lateinit var barcodeDetector: BarcodeDetector
    /**
     * Null whenever the camera has been released or not yet built; toggleTorch rebuilds the
     * scanner when it finds null here.
     */
    private var cameraSource: CameraSource? = null

    private var listener: ScanListener? = null

    /**
     * Built on first use, so the same dialog instance is reused; its button requests the camera
     * permission again.
     */
    private val permissionDialog by lazy {
        IllustrationDialog(
            requireActivity(),
            getString(R.string.permission_title_kamera),
            getString(R.string.permission_body_kamera),
            R.drawable.ulysses_illustration_camera_permission,
            getString(R.string.ok)) { requestCameraPermission() }
    }

    interface ScanListener {
        fun onCancel()
        fun onScanError(code: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when no container is given, because of the safe call.
        return container?.inflate(R.layout.dialog_scan)
    }

    fun setListener(scanListener: ScanListener?) {
        listener = scanListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bar = requireView().findViewById<Toolbar>(R.id.toolbar)
        (activity as AppCompatActivity).setSupportActionBar(bar)
        bar.setNavigationIcon(R.drawable.ic_back_ulysses)
        bar.setNavigationOnClickListener { onNavigateUp() }
        bar.title = getString(R.string.title_scan_qr_code)

        setupPreviewTouch()
        setupTorchButton()
        requireView().findViewById<ToggleButton>(R.id.toggleTorch).setOnClick { toggleTorch() }

        requireView().findViewById<TextView>(R.id.tvReScan).setOnClick { resetScanner() }
        requireView().findViewById<Button>(R.id.btnSubmit).setOnClick {
            presenter.submitCourierId(requireView().findViewById<EditText>(R.id.edtPackageCode).text.toString().trim())
        }

        // Called only after the toolbar, buttons and touch handling are wired.
        super.onViewCreated(view, savedInstanceState)
    }

    fun onNavigateUp(): Boolean {
        hideSoftKeyboard()
        // Releases the camera before the listener is told about the cancel.
        startTimer()
        listener?.onCancel()

        return true
    }

    private fun toggleTorch() {
        if (cameraSource != null) {
            // Only torch mode switches to off; any other flash mode, including null, switches to
            // torch.
            if (Camera.Parameters.FLASH_MODE_TORCH == CameraSourceControls.getFlashMode(cameraSource)) {
                CameraSourceControls.setFlashMode(cameraSource, Camera.Parameters.FLASH_MODE_OFF)
            } else {
                CameraSourceControls.setFlashMode(cameraSource, Camera.Parameters.FLASH_MODE_TORCH)
            }
        } else {
            // With no camera there is nothing to light, so the scanner is reset and the toggle is
            // unchecked to match.
            resetScanner()
            requireView().findViewById<ToggleButton>(R.id.toggleTorch).isChecked = false
        }
    }

    private fun hideSoftKeyboard() {
        view?.let { AndroidUtils.hideKeyboard(it) }
    }

    override fun onDetachFromActivity() {
        super<BaseFragment>.onDetachFromActivity()
        activity?.let { ActivityUtils.setStatusBarColor(it, it.getColor(R.color.dark_green)) }
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen also releases the camera, so it is not held while the fragment is
        // stopped.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        startTimer()
    }

    override fun showDialog(action: () -> Unit) {
        super<BaseFragment>.showDialog(action)
        activity?.let { ActivityUtils.setStatusBarColor(it, it.getColor(R.color.accent_grey)) }
        // The action runs at once, right after the base dialog handling and the grey status bar.
        action.invoke()
    }

    override fun readCode(): String {
        // The !! throws NullPointerException when the arguments or this key are absent, so the
        // fragment needs the bundle that newInstance builds.
        return arguments?.getString("extras_booking_order_number")!!
    }

    override fun readPhone(): String {
        return arguments?.getString("extras_courier_leg_order_number")!!
    }

    override fun showPhone(subtitle: String) {
        requireView().findViewById<Toolbar>(R.id.toolbar).subtitle = subtitle
    }

    override fun isCodeComplete(): Boolean {
        // Reports the result of the CAMERA permission check.
        return requireContext().isGranted(Manifest.permission.CAMERA)
    }

    override fun clearCode() {
        val dialog = permissionDialog
        // The check keeps repeated calls, such as repeated denials, from stacking dialogs.
        if (!dialog.isShowing()) {
            dialog.show(null)
        }
    }

    override fun hideLoading() {
        // The order matters: setupCameraSource passes the lateinit barcodeDetector to its builder,
        // and reading it before it is set throws UninitializedPropertyAccessException.
        setupBarcodeDetector()
        setupCameraSource()
    }

    override fun resetTimer() {
        try {
            requireView().findViewById<CameraPreview>(R.id.camera_preview).start(cameraSource)
        } catch (e: IOException) {
            // If the preview cannot start, the camera is released, which leaves cameraSource null.
            startTimer()
        }
    }

    override fun startTimer() {
        cameraSource?.release()
        cameraSource = null
    }

    fun resetScanner() {
        hideSoftKeyboard()
        showErrorLayout(false)
        startTimer()
        clearInputs()
    }

    private fun clearInputs() {
        requireView().findViewById<TextView>(R.id.tvScanError).text = ""
        requireView().findViewById<EditText>(R.id.edtPackageCode).setText("")
        // Clearing the inputs also lets the presenter update its status.
        presenter.toggleStatus()
    }

    private fun setupBarcodeDetector() {
        barcodeDetector = BarcodeDetector.Builder(activity?.applicationContext)
            .setBarcodeFormats(Barcode.QR_CODE or Barcode.CODE_39 or Barcode.CODE_128)
            .build()

        barcodeDetector.setProcessor(object : Detector.Processor<Barcode> {

            override fun release() {}

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes = detections.detectedItems
                if (barcodes.size() > 0) {
                    // Only the first detected item is used. Trimming chars at or below space drops
                    // whitespace and control characters, so "  AB12\n" becomes "AB12".
                    val code = barcodes.valueAt(0).displayValue.trim { it <= ' ' }
                    if (!StringUtils.isEmpty(code)) {
                        playBeep()
                        // subscribeOn(mainThread()) makes the emission, and so submitCourierId,
                        // run on the main thread instead of the thread that delivers detections.
                        // Each callback with a non-empty code beeps and submits again.
                        Observable.just(code)
                            .doOnNext { presenter.submitCourierId(it) }
                            .subscribeOn(mainThread())
                            .observeOn(mainThread())
                            .subscribe(NamedObserver(Companion.logTag()))
                    }
                }
            }
        })

        // A detector that is not operational cannot decode, so the scan error is shown instead.
        if (!barcodeDetector.isOperational) {
            logTag()
            showError(getString(R.string.scan_error_message))
        }
    }

    override fun showError(message: String?) {
        showErrorLayout(true)
        // A null message falls back to the generic invalid-code text.
        requireView().findViewById<TextView>(R.id.tvScanError).text = message ?: getString(R.string.qr_code_invalid)
    }

    override fun setCode(code: String) {
        hideSoftKeyboard()
        // The camera is released before the code goes to the listener's onScanError.
        startTimer()
        listener?.onScanError(code)
    }

    private fun showErrorLayout(visible: Boolean) {
        requireView().findViewById<View>(R.id.clErrorLayout).setVisible(visible)
    }

    private fun setupCameraSource() {
        // The fps and preview size are requested values for the camera builder. Continuous-picture
        // focus is the starting mode that toggleFocusMode cycles from.
        cameraSource = CameraSource.Builder(activity?.applicationContext, barcodeDetector)
            .setFacing(0)
            .setRequestedFps(15.0f)
            .setRequestedPreviewSize(1600, 1024)
            .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
            .build()
    }

    private fun playBeep() {
        // A new generator is made for each beep, on the alarm stream at volume 100; the tone lasts
        // 200 ms, and the generator is released once it ends.
        val toneGen = ToneGenerator(AudioManager.STREAM_ALARM, 100)
        toneGen.startTone(93, 200)
        // Binding the Handler to the main looper lets this work when playBeep is called from the
        // detection callback, which need not run on a looper thread.
        Handler(Looper.getMainLooper()).postDelayed({ toneGen.release() }, 200)
    }


    private fun setupTorchButton() {
        // A missing activity counts as having no flash, so the toggle is hidden.
        val flashAvailable = activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) ?: false
        if (flashAvailable) {
            requireView().findViewById<ToggleButton>(R.id.toggleTorch).show()
        } else {
            requireView().findViewById<ToggleButton>(R.id.toggleTorch).hide()
        }
    }

    private fun setupPreviewTouch() {
        requireView().findViewById<CameraPreview>(R.id.camera_preview).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                toggleFocusMode()
            }
            // Returning true consumes the gesture, so the preview keeps getting events through
            // ACTION_UP, and only ACTION_UP switches focus.
            true
        }
    }

    private fun toggleFocusMode() {
        // Continuous-picture or auto mode goes to macro, and any other mode goes back to
        // continuous-picture. Starting from the builder's continuous-picture, the first tap gives
        // macro and the second gives continuous-picture again.
        if (Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE != CameraSourceControls.getFocusMode(cameraSource) && Camera.Parameters.FOCUS_MODE_AUTO != CameraSourceControls.getFocusMode(cameraSource)) {
            setContinuousFocus()
        } else {
            setMacroFocus()
        }
    }

    private fun setMacroFocus() {
        CameraSourceControls.setFocusMode(cameraSource, Camera.Parameters.FOCUS_MODE_MACRO)
    }

    private fun setContinuousFocus() {
        CameraSourceControls.setFocusMode(cameraSource, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
    }

    private fun requestCameraPermission() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA)) {
            onGranted { presenter.refresh() }
            // A denial shows the permission dialog again through clearCode.
            onDenied { clearCode() }
            // The rationale step proceeds straight to the request without showing anything.
            onShowRationale { it.execute() }
            onNeverAskAgain {
                // When the system will no longer ask, the user is sent to this app's settings
                // screen instead.
                startActivity(requireActivity().createAppSettingsIntent())
            }
        }
    }

    companion object {

        fun newInstance(orderNumber: String, phone: String): BarcodeScanFragment {
            val fragment = BarcodeScanFragment()
            val bundle = Bundle()
            // These keys must match the ones that readCode and readPhone read back.
            bundle.putString("extras_booking_order_number", orderNumber)
            bundle.putString("extras_courier_leg_order_number", phone)
            fragment.arguments = bundle
            return fragment
        }
    }
}
