/*
 * Shows a confirmation screen for changing a phone number. It fills its layout with row views
 * built from presenter data and sends each button tap to both the presenter and the parent
 * fragment. When the view is created, it sets the host screen's title, wires the buttons and asks
 * the presenter to load info for the current locale. Navigation and the host screen both come from
 * the parent fragment, so this fragment only works nested inside a parent that implements both
 * interfaces.
 */
package dark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.car.R

class PhoneUpdateConfirmationFragment : BaseFragment<PhoneUpdateInfoPresenter>(),
  PhoneUpdateView {

  companion object {
    fun create() = PhoneUpdateConfirmationFragment()
  }

  /**
   * onCreateView returns this binding's root, so the layout exists before onViewCreated runs.
   */
  private val fragmentBinding by viewBinding(PhoneUpdateConfirmationBinding::inflate)

  /**
   * First used inside the click handlers or showMessage, so a parent lacking this interface fails
   * only at that point, not when the view is created.
   */
  private val navigator: PhoneUpdateNavigator by lazy {
    try {
      parentFragment as PhoneUpdateNavigator

    } catch (e: ClassCastException) {
      throw IllegalArgumentException(
        "$parentFragment must implement PhoneUpdateContainerFragment:Navigator interface"
      )
    }
  }

  private val dependency: PhoneUpdateScreenHost by lazy {
    try {
      parentFragment as PhoneUpdateScreenHost

    } catch (e: ClassCastException) {
      throw IllegalArgumentException(
        "$parentFragment must implement Dependency interface"
      )
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = fragmentBinding.root

  /**
   * PhoneUpdateScreenHost and PhoneUpdateNavigator are resolved lazily from parentFragment, and a failed cast surfaces
   * as IllegalArgumentException naming the parent.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dependency.getScreen()
      .setTitle(getString(R.string.edit_phone_number))
    setupButtons()
    presenter.loadPhoneUpdateInfo(LocaleManager.INSTANCE.loadLocale())
  }

  override fun showOptions(options: List<String>) {
    // Each option becomes its own newly inflated row with a tick icon. Rows are appended, so a
    // second call adds more rows rather than replacing the earlier ones.
    for (option in options) {
      val lineItemBinding = createLineItemView()
      setLineItemText(lineItemBinding, option)
      setLineItemIcon(lineItemBinding, R.drawable.ulysses_ic_tick)
      fragmentBinding.phoneNumberUsagesContainer.addView(lineItemBinding.root)
    }
  }


  override fun showErrors(errors: List<String>) {
    // setLineItemIcon is not called here, so error rows keep the line item layout's own icon
    // state.
    for (error in errors) {
      val lineItemBinding = createLineItemView()
      setLineItemText(lineItemBinding, error)
      fragmentBinding.phoneUpdateNotesContainer.addView(lineItemBinding.root)
    }
  }

  override fun showProgress() {
    fragmentBinding.phoneUpdateNotesTitle.visibility = GONE
  }

  override fun hideProgress() {
    fragmentBinding.phoneNumberUsagesTitle.visibility = GONE
  }

  override fun close() {
    fragmentBinding.rekponPhoneUpdate.visibility = VISIBLE
  }

  override fun showMessage(message: String) {
    navigator.openScreen(message)
  }

  private fun setLineItemText(lineItemBinding: LineItemBinding, text: String) {
    lineItemBinding.lineItemText.text = text
  }

  private fun setLineItemIcon(
    lineItemBinding: LineItemBinding,
    @DrawableRes drawableId: Int
  ) {
    lineItemBinding.lineItemIcon.apply {
      setImageResource(drawableId)
      visibility = VISIBLE
    }
  }

  /**
   * Inflates without a parent; the caller attaches the root to a container.
   */
  private fun createLineItemView() = LineItemBinding.inflate(layoutInflater)

  private fun setupButtons() {
    // The presenter is notified first and then navigation proceeds, both on every tap, without
    // waiting on any presenter result.
    fragmentBinding.btnConfirm.setOnClickListener {
      presenter.onUpdateClicked()
      navigator.openNextStep()
    }

    fragmentBinding.btnCancel.setOnClickListener {
      presenter.onCancelClicked()
      navigator.goBack()
    }

    // Help taps go only to the presenter, with no navigation.
    fragmentBinding.rekponPhoneUpdate.setOnClickListener {
      presenter.onHelpClicked()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
