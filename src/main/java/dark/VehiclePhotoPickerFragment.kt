/*
 * Shows a server-described photo form for submitting a new vehicle or resubmitting an existing
 * one, inside a parent fragment that supplies navigation and the screen's title and action. When
 * the presenter calls showSubmissionDetails with a JsonForm, a FormController is built into the
 * fl_photo_picker_forms container, carrying over any values already entered. Form submission goes
 * to submitNewVehicle or submitExistingVehicle depending on screenMode, and photo actions go to
 * addPhoto. The form state is saved under "PHOTO_PICKER_CONFIG" and rebuilt in onCreateView, which
 * also tells the presenter whether to skip its next resume.
 */
package dark

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import com.obvaria.driver.base.BaseFragment
import kotlin.Unit

class VehiclePhotoPickerFragment : BaseFragment<PhotoPickerPresenter>(), PhotoPickerView, BaseView2 {

  companion object {
    /**
     * screenMode is set here, before attach, because createPhotoPickerCallback later reads it to
     * pick the submit call.
     */
    fun newSubmissionInstance(data: HashMap<String, String>) =
        VehiclePhotoPickerFragment().apply {
          screenMode = SubmissionMode.NewSubmissionMode(data)
        }

    fun resubmissionInstance(data: HashMap<String, String>,
        submissionId: String) =
        VehiclePhotoPickerFragment().apply {
          screenMode = SubmissionMode.ResubmissionMode(data, submissionId)
        }
  }

  /**
   * Lazy, so requireActivity runs only on first use, after attach; one dialog instance is reused
   * by showDialog and refresh.
   */
  private val dialogHelper: TitledDialog by lazy {
    TitledDialog(this@VehiclePhotoPickerFragment.requireActivity(),
        ContextResourceUtils.getString(this@VehiclePhotoPickerFragment.requireActivity(),
            R.string.vehicle_submission_failure_title),
        ContextResourceUtils.getString(this@VehiclePhotoPickerFragment.requireActivity(),
            R.string.vehicle_submission_failure_subtitle))
  }

  private var screenMode: SubmissionMode by FragmentDelegates.fragmentDelegate(this)
  private val binding: UlyssesFragmentVehicleSubmissionPhotoPickerBinding by viewBinding(
      UlyssesFragmentVehicleSubmissionPhotoPickerBinding::inflate)

  /**
   * The parent fragment must implement VehicleSubmissionNavigator; a failed cast is rethrown as
   * IllegalArgumentException on first access.
   */
  private val navigator: VehicleSubmissionNavigator by lazy {
    try {
      parentFragment as VehicleSubmissionNavigator
    } catch (classCastException: ClassCastException) {
      throw IllegalArgumentException("$parentFragment must implement Navigator interface")
    }
  }

  /**
   * Same contract for the parent's dependency, whose screenState onViewCreated configures.
   */
  private val dependency: VehicleSubmissionDependency by lazy {
    try {
      parentFragment as VehicleSubmissionDependency
    } catch (classCastException: ClassCastException) {
      throw IllegalArgumentException("$parentFragment must implement Dependency interface")
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    restoreConfig(savedInstanceState)
    return binding.root
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    setupOkayButton()
    // The parent's action button first opens the picker, then asks the presenter to validate the
    // vehicle number.
    dependency.screenState.apply {
      setTitle(getString(R.string.vehicle_submission_photo_picker_title))
      setOnActionListener {
        presenter.openPhotoPicker()
        presenter.validateVehicleNumber()
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    val photoPickerFragment = requireActivity()
        .supportFragmentManager.findFragmentById(R.id.fl_photo_picker_forms)
    // Only a BlueprintFormFragment in the container is saved; its form state goes under the key
    // restoreConfig reads.
    if (photoPickerFragment is BlueprintFormFragment) {
      photoPickerFragment.setFormChanged(true)
      BundleExtensionsKt.putValue(outState, "PHOTO_PICKER_CONFIG", photoPickerFragment.getFormState())
    }
    super.onSaveInstanceState(outState)
  }

  override fun showSubmissionDetails(jsonForm: JsonForm) {

    val photoPickerFragment =
        requireActivity().supportFragmentManager.findFragmentById(R.id.fl_photo_picker_forms)

    // Copying the current form's values keeps the user's entries when the form is replaced; with
    // no form yet, the new one starts empty.
    val formData = if (photoPickerFragment is BlueprintFormFragment) {
      photoPickerFragment.copyToLinkedMap(photoPickerFragment.getFormData())
    } else {
      LinkedHashMap<String, Any>()
    }

    val fragment = createPhotoPicker(jsonForm, formData).fragment
    // replace swaps out any earlier form in the activity-level container, with a fade between
    // them.
    requireActivity().supportFragmentManager.beginTransaction()
        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        .replace(R.id.fl_photo_picker_forms, fragment)
        .commit()
  }

  override fun showDialog(
      title: String,
      details: String
  ) {
    dialogHelper.setTitle(title)
    dialogHelper.setDescription(details)
    // Repeated errors update the open dialog's text instead of showing it a second time.
    if (!dialogHelper.isShowing()) {
      dialogHelper.show()
    }
  }

  /**
   * refresh only closes the failure dialog.
   */
  override fun refresh() {
    dialogHelper.dismiss()
  }

  override fun showTitle(title: String) {
    IllustrationDialog(requireContext(),
        ContextResourceUtils.getString(requireContext(), R.string.vehicle_validation_success_title),
        title, getString(R.string.ok), null).show(null)
  }

  override fun showEmptyState() {
    activity?.let { context ->
      IllustrationDialog(context,
          ContextResourceUtils.getString(context, R.string.vehicle_photo_picker_empty_title),
          ContextResourceUtils.getString(context, R.string.vehicle_photo_picker_empty_subtitle),
          ContextResourceUtils.getString(context, R.string.got_it), null).show(null)
    }
  }

  override fun navigateBack() {
    activity?.let { context ->
      IllustrationDialog(context,
          ContextResourceUtils.getString(context, R.string.leave_screen_title),
          ContextResourceUtils.getString(context, R.string.vehicle_photo_picker_leave_screen),
          ContextResourceUtils.getString(context, R.string.stay_screen), null).show(null)
    }
  }

  override fun handleBackPress(): Boolean {
    return false
  }

  /**
   * After the toast the user is sent back to the vehicle list through the parent's navigator.
   */
  override fun showError(message: String) {
    CompatToast.makeText(requireActivity(), message, Toast.LENGTH_LONG)
        .show()
    navigator.openVehicleList()
  }

  override fun showSubtitle(link: String) {
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    requireContext().startActivity(browserIntent)
  }

  private fun setupOkayButton() {
    val cardBottomSheet = View.inflate(requireContext(), R.layout.okay_card,
        null)
    val dialog = CardBottomSheetDialog(requireContext(), cardBottomSheet)

    val okayButton = cardBottomSheet.findViewById<Button>(R.id.okayBtn)
    // Okay dismisses the sheet through its own dismiss callback, which stops the presenter, then
    // requests validation.
    okayButton.setOnClick {
      dialog.dismissDialog(dialog.onDismissCallback)
      presenter.validateVehicleNumber()
    }
    dialog.setOnDismissCallback { stopPresenter() }
  }

  private fun stopPresenter() {
    presenter.onStop()
  }

  private fun restoreConfig(savedInstanceState: Bundle?) {
    // A null bundle or absent key yields null, so nothing is rebuilt and the presenter does not
    // skip its next resume.
    val formData = savedInstanceState?.getSerializable("PHOTO_PICKER_CONFIG") as JsonForm?
    formData?.let { form -> createPhotoPicker(form, LinkedHashMap()) }
    presenter.setSkipNextResume(formData != null)
  }

  private fun createPhotoPicker(
      formData: JsonForm,
      savedFormData: Map<String, Any>
  ): FormController {
    // The third ActionCallbacks callback ignores its arguments, and showErrors starts with an
    // empty error map.
    return FormController(requireActivity(), formData,
        requireActivity().findViewById(R.id.fl_photo_picker_forms),
        ActionCallbacks(createPhotoPickerCallback(), { action: String, data: String ->
          presenter.addPhoto(action, data)
        }, { _, _, _ -> }), savedFormData, true, emptyList()).apply { showErrors(mapOf()) }
  }

  private fun createPhotoPickerCallback(): ((Map<String, Any>) -> Unit) {
    // Any mode other than NewSubmissionMode is cast to ResubmissionMode. Both lambdas ignore the
    // form data they receive and submit the map given to the factory method.
    return when (screenMode) {
      is SubmissionMode.NewSubmissionMode -> { data: Map<String, Any> ->
        presenter.submitNewVehicle(
            (screenMode as SubmissionMode.NewSubmissionMode).formSubmissionData)
      }

      else -> { data: Map<String, Any> ->
        val resubmission = screenMode as SubmissionMode.ResubmissionMode
        presenter.submitExistingVehicle(resubmission.formSubmissionData,
            resubmission.submissionId)
      }
    }
  }
}
