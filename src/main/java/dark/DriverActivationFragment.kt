/*
 * Shows a form where a driver enters a vehicle ID and a driver name, and submits them to the
 * presenter. The presenter answers through the view methods to enable, load or flag the submit
 * button and the fields. The submit click reads an activation flag from the arguments bundle, so
 * the fragment should be built with newInstance. While the fragment is started the window resizes
 * for the soft keyboard, and onStop hides the keyboard and turns resizing off again.
 */
package dark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.obvaria.driver.base.BaseFragment
import kotlin.Unit

class DriverActivationFragment : BaseFragment<TaxiAssociationPresenter>(), AddVehicleView,
    BaseView2 {
  /**
   * Cast on first use, so a host that is not a RootListener fails only when setMapStyleEnabled
   * first runs.
   */
  private val rootListener: RootListener by lazy { activity as RootListener }
  /**
   * Casts the context, not the activity, and rethrows a failed cast as IllegalArgumentException on
   * the first onAssociationSelected.
   */
  private val drawerHandler: DrawerHandler by lazy {
    try {
      context as DrawerHandler
    } catch (e: ClassCastException) {
      throw IllegalArgumentException(
          activity.toString() + " must implement DrawerHandler interface"
      )
    }
  }

  /**
   * A null container makes the null-safe call return null, and the non-null assertion then throws
   * NullPointerException.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? =
    container?.inflate(R.layout.fragment_driver_activation)!!

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Both steps call requireView, so they can only run once the view exists.
    setupToolbar()
    setupSubmitButton()
  }

  override fun onStart() {
    super.onStart()
    activity?.window
        ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
  }

  override fun onStop() {
    super.onStop()
    view?.let(AndroidUtils::hideKeyboard)
    activity?.window
        ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
  }

  override fun setSubmitEnabled(enabled: Boolean) {
    requireView().findViewById<LoadingButton>(R.id.submit).isEnabled =
        enabled
  }

  /**
   * The callback runs as soon as the base call returns, without waiting for a click.
   */
  override fun showDialog(onClickCallback: () -> Unit) {
    super<BaseFragment>.showDialog(onClickCallback)
    onClickCallback()
  }

  override fun showLoading() {
    requireView()
        .findViewById<LoadingButton>(R.id.submit)
        .startLoading()
  }

  override fun hideLoading() {
    requireView()
        .findViewById<LoadingButton>(R.id.submit)
        .stopLoading()
  }

  override fun setMapStyleEnabled(enabled: Boolean) {
    rootListener.setMapEnabled(enabled)
  }

  override fun showVehicleIdError() {
    requireView()
        .findViewById<InputField>(R.id.vehicleIdInput)
        .showError(getString(R.string.error_vehicle_id_empty))
  }

  override fun showDriverNameError(errText: String) {
    requireView()
        .findViewById<InputField>(R.id.driverNameInput)
        .showError(errText)
  }

  override fun onAssociationSelected(associationType: AssociationType) {
    drawerHandler.setAssociation(associationType)
  }

  private fun setupSubmitButton() {
    val submit = requireView().findViewById<LoadingButton>(R.id.submit)
    submit.setOnClick {
      view?.let(AndroidUtils::hideKeyboard)
      // Missing arguments throw here; if the bundle lacks the key, getBoolean returns false.
      val argBoolean = arguments
          ?: throw IllegalArgumentException("Required value was null.")
      presenter.submitTaxiId(requireView().findViewById<InputField>(R.id.vehicleIdInput).text,
          requireView().findViewById<InputField>(R.id.driverNameInput).text,
          argBoolean.getBoolean(
              "should_activate_drvier"))
    }

    // Each listener passes its own new text plus the other field's current text, so the presenter
    // always sees both values.
    requireView().findViewById<InputField>(R.id.vehicleIdInput)
        .setOnTextChangedListener { s ->
          presenter.updateSubmitButton(s,
              requireView().findViewById<InputField>(R.id.driverNameInput).text)
        }

    requireView().findViewById<InputField>(R.id.driverNameInput)
        .setOnTextChangedListener { s ->
          presenter.updateSubmitButton(
              requireView().findViewById<InputField>(R.id.vehicleIdInput).text, s)
        }
  }

  private fun setupToolbar() {
    activity?.let {
      ActivityUtils.setStatusBarColor(it, ContextCompat.getColor(it, R.color.ulysses_grey_900))
    }

    val toolbarView = requireView().findViewById<View>(R.id.actionbar)
    val toolbar = toolbarView.findViewById<AppToolbar>(R.id.toolbar)
    toolbar.setTitle(getString(R.string.driver_zt_history_toolbar_title))
    (activity as AppCompatActivity).setSupportActionBar(toolbar)
    toolbar.setNavigationIcon(com.obvaria.driver.car.R.drawable.ic_back_ulysses)
    // The result of onBackPressed is ignored, so a tap only turns the map style off.
    toolbar.setNavigationOnClickListener { onBackPressed() }
  }

  /**
   * Turns the map style off and returns true; nothing else, such as removing the fragment, happens
   * here.
   */
  override fun onBackPressed(): Boolean {
    setMapStyleEnabled(false)
    return true
  }

  override fun clearErrors() {
    requireView().findViewById<InputField>(R.id.vehicleIdInput)
        .hideError()
    requireView().findViewById<InputField>(R.id.driverNameInput)
        .hideError()
  }

  override fun showToast(message: String) {
    CompatToast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {

    /**
     * The key must match the one the submit click reads.
     */
    fun newInstance(shouldActivateDriver: Boolean): DriverActivationFragment {
      val fragment =
        DriverActivationFragment()
      val bundle = Bundle()
      bundle.putBoolean("should_activate_drvier", shouldActivateDriver)
      fragment.arguments = bundle
      return fragment
    }
  }
}
