/*
 * Hosts a JSON-driven vehicle form inside a parent fragment, passes loading and submission to its
 * presenter, and switches between three panels in binding: shimmer, form container and error view.
 * The parent fragment must implement both the navigator and the dependency interfaces. The form
 * state is saved under "FORM_CONFIG" in onSaveInstanceState and read back in onCreateView, which
 * sets hasSavedConfig so that a later showError keeps the values already entered. The screen mode,
 * assigned in newInstance, decides whether vehicle details open a section of an existing
 * submission or a fresh prefilled form.
 */
package dark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.obvaria.driver.base.BaseFragment
import dark.ResubmissionMode.ResubmissionModeEntity
import dark.ResubmissionMode.ResubmissionModeNone
import kotlin.Pair
import kotlin.Unit

class AddVehicleSubmissionFragment : BaseFragment<VehicleSubmissionPresenter>(), VehicleSubmissionDetailsView, BaseView2 {

    private val binding by viewBinding(ShimmerLayoutBinding::inflate)
    /**
     * Stored through a fragment delegate and assigned by newInstance before the fragment is
     * attached; its value picks the branch in showVehicleDetails and getResubmissionData.
     */
    private var screenMode: ResubmissionMode by FragmentDelegates.fragmentDelegate(this)
    /**
     * True only after restoreConfig found a saved config; showError copies the current form's data
     * only in that case, so a first load starts with empty values.
     */
    private var hasSavedConfig = false

    /**
     * Resolved on first access rather than at construction, when parentFragment is set; a parent
     * of the wrong type turns the cast failure into an IllegalArgumentException naming the parent.
     */
    private val navigator: VehicleSubmissionNavigator by lazy {
        try {
            parentFragment as VehicleSubmissionNavigator
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("$parentFragment must implement Navigator interface")
        }
    }

    private val dependency: VehicleSubmissionDependency by lazy {
        try {
            parentFragment as VehicleSubmissionDependency
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("$parentFragment must implement Dependency interface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs before the root view is returned, so a restored instance rebuilds its form from the
        // saved config with no initial data.
        restoreConfig(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        dependency.screenState.show()
        requireActivity().apply {
            // Soft input is set not to resize the window while this screen shows; onStop sets the
            // same mode again after hiding the keyboard.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }

        setupRetryButton()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        view?.let { v ->
            AndroidUtils.hideKeyboard(v)
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun restoreConfig(savedInstanceState: Bundle?) {
        val config = savedInstanceState?.getSerializable("FORM_CONFIG") as JsonForm?
        config?.let {
            hasSavedConfig = true
            createForm(config, mutableMapOf())
        }
    }

    private fun createForm(
        config: JsonForm, formInitialData: Map<String, Any>
    ): FormController {
        // Wires three callbacks: submit hands the model to presenter.submitForm, the second
        // ignores its arguments, and the dropdown lookup keys findOptions by the pair's string, so
        // ("make", "model") is looked up as "(make, model)"; a null result becomes no options, and
        // each option uses one string as both value and label.
        return FormController(
                requireActivity(), config, requireActivity().findViewById(R.id.container), ActionCallbacks({ model ->
            presenter.submitForm(model)
        }, { _, _ -> }, { first, second, callback ->
            // Dropdown options are looked up by the pair of both keys
            callback(presenter.findOptions(Pair(first, second).toString()).orEmpty().map {
                DropDownItem(it, it)
            })
        }), formInitialData, true, emptyList()
        ).also {
            // Starts with an empty error map, so no field shows an error when the form is created.
            it.showErrors(mapOf())
        }
    }

    private fun setupRetryButton() {
        binding.errorView.root.findViewById<Button>(R.id.btn_retry).run {
            setOnClick {
                presenter.loadSubmissionConfig(true)
            }
        }
    }

    override fun showMessage(message: String) {
        dependency.screenState.setTitle(message)
    }

    override fun showError(config: JsonForm) {
        binding.formContainer.visibility = View.VISIBLE
        val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.container)
        var formData: Map<String, Any> = mutableMapOf()
        // Values carry over only when the container holds a BlueprintFormFragment and this
        // instance was restored; otherwise the new form starts empty.
        if (fragment is BlueprintFormFragment && hasSavedConfig) {
            formData = fragment.copyToLinkedMap(
                    fragment.formData
            )
        }

        createForm(config, formData).fragment.let {
            // Replacing R.id.container swaps out any earlier form; keep_still animates the
            // incoming fragment and slide_down the outgoing one.
            requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.keep_still, R.anim.slide_down
            ).replace(R.id.container, it).commit()
        }
    }

    /**
     * A ResubmissionModeEntity opens a section of that submission by its id; any other mode,
     * including ResubmissionModeNone, opens a form prefilled with the given values.
     */
    override fun showVehicleDetails(vehicleManufacturerFormData: HashMap<String, String>) {
        (screenMode as? ResubmissionModeEntity)?.let { mode ->
            navigator.openFormSection(vehicleManufacturerFormData, mode.submissionEntity.id)
        } ?: navigator.openFormWithValues(vehicleManufacturerFormData)
    }

    override fun dismiss() {
        with(binding) {
            // Leaves only the shimmer visible.
            shimmer.root.visibility = View.VISIBLE
            formContainer.visibility = View.GONE
            errorView.root.visibility = View.GONE
        }
    }

    override fun hideProgress() {
        binding.shimmer.root.visibility = View.GONE
    }

    /**
     * Reuses the error view to show the vehicle info progress title and subtitle while the shimmer
     * and form are hidden.
     */
    override fun showProgress() {
        with(binding) {
            shimmer.root.visibility = View.GONE
            formContainer.visibility = View.GONE
            errorView.root.apply {
                visibility = View.VISIBLE
                val title = findViewById<TextView>(R.id.error_title)
                val subTitle = findViewById<TextView>(R.id.error_message)
                requireActivity().run {
                    title.text = getString(R.string.gj_widget_progress_title_vehicle_info)
                    subTitle.text = getString(R.string.gj_widget_progress_subtitle_vehicle_info)
                }
            }
        }
    }

    override fun navigateBack() {
        activity?.run {
            // Only shows a long toast that the submission was saved.
            CompatToast.makeText(this, getString(R.string.gj_submission_saved), Toast.LENGTH_LONG).show()
        }
    }

    override fun showDialog(showDialogFun: () -> Unit) {
        super<BaseFragment>.showDialog(showDialogFun)
        showDialogFun.invoke()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val fragment = requireActivity().supportFragmentManager.findFragmentById(R.id.container)
        // The form is marked changed and its state is stored under the key restoreConfig reads;
        // when the container holds no BlueprintFormFragment, nothing is saved.
        if (fragment is BlueprintFormFragment) {
            fragment.setFormChanged(true)
            BundleExtensionsKt.putValue(outState, "FORM_CONFIG", fragment.formState)
        }
        super.onSaveInstanceState(outState)
    }

    fun getResubmissionData(): SubmissionEntity? {
        // Null when the mode is ResubmissionModeNone.
        return (screenMode as? ResubmissionModeEntity)?.submissionEntity
    }

    companion object {

        fun newInstance(): AddVehicleSubmissionFragment {
            return AddVehicleSubmissionFragment().apply { screenMode = ResubmissionModeNone.INSTANCE }
        }

        fun newInstance(submission: SubmissionEntity): AddVehicleSubmissionFragment {
            return AddVehicleSubmissionFragment().apply {
                screenMode = ResubmissionModeEntity(submission)
            }
        }
    }

    /**
     * Never consumes the back press.
     */
    override fun handleBackPress(): Boolean = false

}
