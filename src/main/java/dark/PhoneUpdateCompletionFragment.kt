/*
 * Shows the final step of a phone number change. When its view is created, it asks the parent host
 * to show its screen, sets up the confirm and help buttons, and asks the presenter for update info
 * in the loaded locale. The presenter replies through the PhoneUpdateCompletionView callbacks,
 * which fill the help-link list, toggle views and write the result message.
 */
package dark

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.obvaria.driver.base.BaseFragment

class PhoneUpdateCompletionFragment : BaseFragment<PhoneUpdateCompletionPresenter>(),
  PhoneUpdateCompletionView {

  companion object {
    fun create() = PhoneUpdateCompletionFragment()
  }

  private val fragmentBinding by viewBinding(PhoneNumberUpdateBinding::inflate)

  /**
   * This is resolved on first use and cached. If the parent is not a PhoneUpdateNavigator, the
   * ClassCastException is rethrown as IllegalArgumentException.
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
   * The parent is first cast here, through dependency, so attaching this fragment under a parent
   * that lacks PhoneUpdateScreenHost or PhoneUpdateNavigator fails when the view is created.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dependency.getScreen()
      .show()
    // setupButtons only registers listeners, so navigator is first resolved on a click or in
    // showCurrentPhone.
    setupButtons()
    presenter.loadPhoneUpdateInfo(LocaleManager.INSTANCE.loadLocale())
  }

  override fun showHelpLinks(helpLinks: List<String>) {
    // Each link inflates a new row and appends it to the notes container. The container is never
    // cleared, so a repeated call adds the links again.
    helpLinks.forEach {
      val lineItemBinding = createLineItemView()
      setLineItemText(lineItemBinding, it)
      fragmentBinding.phoneUpdateNotesContainer.addView(lineItemBinding.root)
    }
  }

  override fun hideHelpLinks() {
    fragmentBinding.phoneUpdateNotesTitle.visibility = GONE
  }

  override fun showDoneButton() {
    fragmentBinding.phoneNumberUsagesTitle.visibility = GONE
  }

  override fun showNewPhoneField() {
    fragmentBinding.rekponPhoneUpdate.visibility = VISIBLE
  }

  override fun showCurrentPhone(phone: String) {
    navigator.openScreen(phone)
  }

  override fun showResult(
    currentPhone: String,
    newPhoneNumber: String
  ) {
    // For example, current 555 0100 and new 555 0199 give the text 555 0100 555 0199, and the span
    // starts at index 9.
    val changedPhoneNumberText = "$currentPhone $newPhoneNumber"
    // The new number is shown in bold up to the end of the message
    val spannable = SpannableString(changedPhoneNumberText).apply {
      // indexOf takes the first match, so with current 555 and new 555 the text is 555 555 and all
      // of it is bold.
      setSpan(
        StyleSpan(Typeface.BOLD),
        changedPhoneNumberText.indexOf(newPhoneNumber),
        changedPhoneNumberText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
    }
    fragmentBinding.successMessage.text = spannable
  }

  private fun setLineItemText(lineItemBinding: LineItemBinding, text: String) {
    lineItemBinding.lineItemText.text = text
  }

  private fun createLineItemView() = LineItemBinding.inflate(layoutInflater)

  private fun setupButtons() {
    // The presenter is told first, and then the navigator leaves this step.
    fragmentBinding.btnConfirm.setOnClickListener {
      presenter.onConfirmClicked()
      navigator.goBack()
    }

    fragmentBinding.rekponPhoneUpdate.setOnClickListener {
      presenter.onHelpClicked()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
