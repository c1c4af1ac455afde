/*
 * Hosts the phone-number entry step of a phone update flow. It inflates its binding, sends the
 * input view's change, IME-done, clear and submit-button events to the presenter, and shows what
 * the presenter pushes back through the view contract methods. The host and navigator are both
 * taken from the parent fragment by lazy casts, so the parent must implement both interfaces. A
 * loading flag is kept in step with a titled dialog, and a successful submit hides that dialog and
 * ends the flow through the navigator.
 */
package dark

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.car.R

class PhoneNumberInputFragment : BaseFragment<PhoneNumberInputViewModel>(), PhoneNumberInputViewContract {

  /**
   * Resolved on first use. The parent fragment must implement PhoneUpdateScreenHost, otherwise a
   * failed cast surfaces as IllegalArgumentException.
   */
  private val dependency: PhoneUpdateScreenHost by lazy {
    try {
      parentFragment as PhoneUpdateScreenHost
    } catch (e: ClassCastException) {
      throw IllegalArgumentException("$parentFragment must implement Dependency interface")
    }
  }

  /**
   * Built the same way as dependency; a parent that is not a PhoneUpdateNavigator fails only on
   * first use, in onSubmitSuccess or a rate-limit dialog callback.
   */
  private val navigator: PhoneUpdateNavigator by lazy {
    try {
      parentFragment as PhoneUpdateNavigator
    } catch (e: ClassCastException) {
      throw IllegalArgumentException("$parentFragment must implement PhoneUpdateContainerFragment:Navigator interface")
    }
  }

  private val fragmentBinding by viewBinding(EnterPhoneBinding::inflate)

  /**
   * Lazy because requireActivity needs an attached fragment; the same instance is shown by
   * showLoading and dismissed by hideLoading.
   */
  private val dialog by lazy {
    TitledDialog(
      requireActivity(),
      ContextResourceUtils.getString(requireActivity(), R.string.phone_label_enter_title),
      ContextResourceUtils.getString(requireActivity(), R.string.phone_label_enter_desc)
    )
  }

  private var loading: Boolean = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return fragmentBinding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // This changes the whole activity window, not just this view; onStop applies the same mode
    // again.
    requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    setupListeners()
    setupCountries()
    // Runs last, after setupCountries has filtered the country list.
    setDefaultCountryCode()
  }

  private fun setDefaultCountryCode() {
    fragmentBinding.phoneNumberInputView.setDefaultCountry(
        CountryCodeHolder.INSTANCE.region.name)
  }

  override fun onStop() {
    super.onStop()
    view?.let { AndroidUtils.hideKeyboard(it) }
    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
  }

  override fun onSubmitSuccess() {
    hideLoading()
    navigator.finishFlow()
  }

  override fun setPhoneNumber(phoneNumber: String) {
    fragmentBinding.phoneNumberInputView.setPhoneNumber(phoneNumber)
  }

  /**
   * Enables the submit button, and only when it is currently disabled; hideSubmitShake below is
   * its inverse.
   */
  override fun showSubmitShake() {
    if (!fragmentBinding.submitPhoneNumber.isEnabled) {
      fragmentBinding.submitPhoneNumber.enable()
    }
  }

  override fun hideSubmitShake() {
    if (fragmentBinding.submitPhoneNumber.isEnabled) {
      fragmentBinding.submitPhoneNumber.disable()
    }
  }

  fun isLoading(): Boolean {
    return loading
  }

  override fun showEnterPhoneDescription(
    country: String,
    countryCode: String
  ) {
    val description = "$country $countryCode"
    val descriptionSpan = SpannableString(description)
    // Bolds from the first occurrence of countryCode to the end, e.g. "Indonesia +62" has
    // indexOf("+62") = 10, so characters 10 to 13 ("+62") are bold.
    descriptionSpan.setSpan(StyleSpan(Typeface.BOLD), description.indexOf(countryCode), description.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    fragmentBinding.enterPhoneDesc.text = descriptionSpan
  }

  override fun showLoading() {
    loading = true
    dialog.show()
  }

  override fun hideLoading() {
    loading = false
    dialog.dismiss()
  }

  override fun hideKeyboard() {
    view?.let { AndroidUtils.hideKeyboard(it) }
  }

  /**
   * Only hides the input view's error; the clear-button listener in setupListeners calls this.
   */
  override fun clearPhoneNumber() {
    fragmentBinding.phoneNumberInputView.hideError()
  }

  override fun showRateLimitError(message: String) {
    IllustrationDialog(
        requireActivity(),
        ContextResourceUtils.getString(requireContext(), R.string.oops),
        message,
        R.drawable.illustration_otp_rate_limit,
        ContextResourceUtils.getString(requireContext(), R.string.ok_dialog)) {
      // The lambda passed here and the positive callback both call navigator.goBack, so either
      // handler leaves this screen.
      navigator.goBack()
    }.apply {
      setPositiveCallback {
        navigator.goBack()
      }
      show(null)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun setupCountries() {
    // The host screen loads countries, then the input view is limited to the dial-code array
    // resource, then the presenter loads the driver profile.
    dependency.screen.loadCountries()
    val countries = requireContext().resources.getStringArray(
        R.array.dial_code_with_country).toList()
    fragmentBinding.phoneNumberInputView.filterCountries(countries)
    presenter.loadDriverProfile()
  }

  private fun setupListeners() {
    fragmentBinding.phoneNumberInputView.setOnPhoneNumberChangedListener {
      presenter.onPhoneNumberChanged(it)
    }

    // The IME done action and the submit button send the same value, the input view's full phone
    // number.
    fragmentBinding.phoneNumberInputView.phoneEditText.setOnImeDoneAction {
      presenter.submitPhoneNumber(fragmentBinding.phoneNumberInputView.getFullPhoneNumber())
    }

    fragmentBinding.phoneNumberInputView.setOnClearButtonClicked {
      clearPhoneNumber()
    }

    fragmentBinding.submitPhoneNumber.setOnClick {
      presenter.submitPhoneNumber(fragmentBinding.phoneNumberInputView.getFullPhoneNumber())
    }
  }

  companion object {
    /**
     * Takes no arguments, so the fragment has no bundle state of its own.
     */
    fun create(): PhoneNumberInputFragment {
      return PhoneNumberInputFragment()
    }
  }

}
