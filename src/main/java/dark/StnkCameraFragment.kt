/*
 * Captures a document photo with an external camera app and submits it, together with vehicle
 * details, through the presenter. The fragment implements StnkCameraView: the overridden callbacks
 * (permission and camera checks, launching the camera, showing the photo, success and error) are
 * view methods. Taps and camera results go to presenter.processPhoto, compressPhoto and
 * submitVehicle. imagePath and stnkCaptured are written to saved state and read back on
 * recreation. onCreate hands the stored file to the presenter before onViewCreated may ask it to
 * validate that file. Vehicle details arrive as arguments set by newInstance and are read only
 * when the user submits.
 */
package dark

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.car.R
import java.io.File

class StnkCameraFragment : BaseFragment<AddVehiclePresenter>(), StnkCameraView {
    /**
     * Set in launchCamera before the camera starts, so the target file is still known after the
     * camera returns or the fragment is recreated.
     */
    private var imagePath: String? = null
    /**
     * True from showPhoto until the user confirms deleting the photo; saved so that a recreated
     * view validates the photo again.
     */
    private var stnkCaptured = false

    private var captureContainer: View? = null
    private var resultView: View? = null
    private var submitButton: LoadingButton? = null

    /**
     * Built once on first use, because it needs an attached activity; its action button asks for
     * camera permission again.
     */
    private val illustrationDialog by lazy {
        with(requireActivity()) {
            IllustrationDialog(
                this,
                ContextResourceUtils.getString(this, R.string.text_permission_denied),
                ContextResourceUtils.getString(this, R.string.text_camera_permission_description),
                com.obvaria.driver.car.R.drawable.ulysses_illustration_camera_permission,
                ContextResourceUtils.getString(this, R.string.text_turn_on_permission)
            ) { requestCameraPermission() }
        }
    }

    /**
     * Restoring the photo here, before any view exists, gives the presenter the file back before
     * onViewCreated can call validatePhoto.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            imagePath = getString("extras_image_path")
            // No path is saved when the state was stored before a photo was taken
            imagePath?.let { presenter.setPhoto(ImageFile(File(it))) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_stnk_camera, container, false).also {
            bindViews(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.run {
            // Revalidates only if a photo was on screen when state was saved; otherwise the view
            // starts in the capture state.
            if (getBoolean("extras_is_stnk_captured")) {
                presenter.validatePhoto()
            }
        }
        captureContainer?.setOnClick {
            presenter.processPhoto()
        }
        // The button keeps loading until showSuccess closes the activity or showError stops it.
        // The argument keys match those written by newInstance, and submission_id may be null.
        submitButton?.setOnClick {
            submitButton?.startLoading()
            with(arguments!!) {
                presenter.submitVehicle(
                    getString("selected_make"),
                    getString("selected_model"),
                    getString("selected_color"),
                    getString("selected_license_plate"),
                    getString("selected_model_id"),
                    getString("selected_color_id"),
                    getString("submission_id")
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code used when launching the camera app
        if (Activity.RESULT_OK == resultCode && 101 == requestCode) {
            // Runs only for a successful capture, so a cancelled camera leaves the screen
            // unchanged; the file provider authority string is passed to the presenter.
            presenter.compressPhoto(requireContext().getString(R.string.gojek_file_provider))
        }
    }

    override fun hasCameraPermission(): Boolean {
        return requireContext().isGranted(Manifest.permission.CAMERA)
    }

    /**
     * True when at least one installed activity can handle the image capture intent.
     */
    override fun hasCameraApp(): Boolean =
        AndroidUtils.imageCaptureIntent().resolveActivity(requireActivity().packageManager) != null

    override fun showPermissionDialog() {
        with(illustrationDialog) {
            // The isShowing check stops repeated denials from opening a second copy of the dialog.
            if (!isShowing) {
                show {}
            }
        }
    }

    /**
     * The camera app writes the full-size image into imageFile through EXTRA_OUTPUT. Each activity
     * matching the intent is granted read and write access to the file's URI so it can write
     * there.
     */
    override fun launchCamera(imageFile: ImageFile) {
        imagePath = imageFile.absolutePath
        val uri = FileUris.getFileUri(imageFile.file, requireActivity())
        val intent = AndroidUtils.imageCaptureIntent().apply {
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
        with(requireActivity()) {
            packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).forEach {
                grantUriPermission(it.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        startActivityForResult(intent, 101)
    }

    override fun showCameraError() {
        showMessageDialog(
            getString(R.string.stnk_camera_error_title),
            getString(R.string.stnk_camera_error_content)
        )
    }

    /**
     * Hides the capture area, shows the result layout, enables submit, and loads the file as a
     * thumbnail with rounded corners.
     */
    override fun showPhoto(imageFile: ImageFile) {
        stnkCaptured = true
        captureContainer?.visibility = GONE
        resultView?.visibility = VISIBLE
        submitButton?.isEnabled = true

        val thumbnail = resultView?.findViewById<ImageView>(R.id.imageThumbnail)
        val closeButton = resultView?.findViewById<ImageView>(R.id.iconClose)
        closeButton?.setPaddingDp(8, 8, 8, 8)
        if (thumbnail != null) {
            GlideImageLoader.loadTransformedImage(
                requireContext(),
                thumbnail,
                imageFile.absolutePath,
                RoundedCornersTransformation.factory.create(requireContext())
            )
        }

        // Deleting needs confirmation in a modal. Confirming puts back the placeholder image and
        // the capture area, disables submit and clears stnkCaptured. Cancelling only closes the
        // modal.
        if (closeButton != null) {
            closeButton.setOnClick {
                val contentView = LayoutInflater.from(context).inflate(R.layout.layout_modal_delete_photo, null)
                val dialogController = DialogController(requireActivity().findViewById<View>(android.R.id.content) as ViewGroup, contentView, true)
                dialogController.show()
                contentView.findViewById<Button>(R.id.btnConfirm).setOnClick {
                    submitButton?.isEnabled = false
                    thumbnail?.setImageResource(R.drawable.ic_dotted_rectangle)
                    resultView?.visibility = GONE
                    captureContainer?.visibility = VISIBLE
                    dialogController.dismiss()
                    stnkCaptured = false
                }
                contentView.findViewById<Button>(R.id.btnCancel).setOnClick { dialogController.dismiss() }
            }
        }
    }

    /**
     * Both keys are read back: the path in onCreate and the flag in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("extras_is_stnk_captured", stnkCaptured)
        outState.putString("extras_image_path", imagePath)
    }

    /**
     * Gives the host activity result code 2 and closes it, ending the flow.
     */
    override fun showSuccess() {
        with(requireActivity()) {
            setResult(2)
            finish()
        }
    }

    /**
     * Stops the submit spinner first so the user can retry; an empty server message falls back to
     * the default upload error text.
     */
    override fun showError(message: String) {
        submitButton?.stopLoading()
        showMessageDialog(
            getString(R.string.generic_server_error_title),
            if (message.isNotEmpty()) message else getString(R.string.stnk_upload_error_content)
        )
    }

    /**
     * Granted retries processPhoto. Denied shows the illustration dialog. A rationale request goes
     * ahead at once. Never-ask-again opens the app's system settings.
     */
    private fun requestCameraPermission() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA)) {
                onGranted {
                    presenter.processPhoto()
                }
                onDenied {
                    showPermissionDialog()
                }
                onShowRationale { it.execute() }
                onNeverAskAgain {
                    startActivity(requireActivity().createAppSettingsIntent())
                }
        }
    }

    /**
     * Forwards the system result so that the callbacks registered in requestCameraPermission are
     * called.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * One dialog layout serves both camera and upload errors; it is attached to the activity's
     * content view, and its OK button only dismisses it.
     */
    private fun showMessageDialog(title: String, message: String) {
        val dialogView = View.inflate(context, R.layout.layout_add_vehicle_card_dialog_success, null)
        val textTitle = dialogView.findViewById<TextView>(R.id.title)
        val textDescription = dialogView.findViewById<TextView>(R.id.description)
        val dialogController = DialogController(requireActivity().findViewById(android.R.id.content), dialogView, true)
        val okButton = dialogView.findViewById<Button>(R.id.button_ok)
        textTitle.text = title
        textDescription.text = message
        okButton.setOnClick { dialogController.dismiss() }
        dialogController.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stores the three views the callbacks change; they are nullable, so every use goes through a
     * safe call.
     */
    private fun bindViews(view: View) = with(view) {
        captureContainer = findViewById(R.id.containerAddPhoto)
        resultView = findViewById(R.id.layoutResultUploadImage)
        submitButton = findViewById(R.id.buttonSubmit)
    }

    /**
     * newInstance stores each vehicle value under the key the submit handler reads back, so the
     * two key lists must stay the same.
     */
    companion object Factory {
        fun newInstance(
            make: String,
            model: String,
            color: String,
            licensePlate: String,
            modelId: String,
            colorId: String,
            submissionId: String?
        ) = StnkCameraFragment().apply {
            arguments = Bundle().apply {
                putString("selected_make", make)
                putString("selected_model", model)
                putString("selected_color", color)
                putString("selected_license_plate", licensePlate)
                putString("selected_model_id", modelId)
                putString("selected_color_id", colorId)
                putString("submission_id", submissionId)
            }
        }
    }
}
