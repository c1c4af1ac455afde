/*
 * Screen where the user types a one-time code sent for a phone number change, acting as the view
 * its presenter drives. The presenter calls the show and hide methods to fill in the caution text,
 * the digit count, the resend cooldown, the dialogs and navigation. User actions go the other way:
 * the confirm button and the keyboard Done action both pass the entered code to submitOtp, and the
 * resend button calls resendOtp. Navigation and screen setup are delegated to the parent fragment,
 * which must implement both host interfaces.
 */
package dark

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import com.obvaria.driver.base.BaseFragment
import com.obvaria.driver.car.R
import java.util.concurrent.TimeUnit

class OtpInputFragment : BaseFragment<PhoneUpdateOtpPresenter>(), PhoneUpdateOtpView, BaseView2 {

    /**
     * The binding inflated here is also what onCreateView returns as the root view.
     */
    private val fragmentBinding by viewBinding(OtpLayoutBinding::inflate)

    /**
     * Set by both show-loading methods and cleared by both hide-loading methods, so
     * isProgressShowing reflects only the most recent call.
     */
    private var inProgress: Boolean = false

    /**
     * Stores the timer from showCooldown so onDestroyView can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Resolved on first use; if the parent fragment does not implement the interface, the
     * ClassCastException is rethrown as IllegalArgumentException.
     */
    private val dependency: PhoneUpdateScreenHost by lazy {
        try {
            parentFragment as PhoneUpdateScreenHost
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("$parentFragment must implement Dependency interface")
        }
    }

    /**
     * Same lazy cast as dependency, but against the navigator interface.
     */
    private val navigator: PhoneUpdateNavigator by lazy {
        try {
            parentFragment as PhoneUpdateNavigator
        } catch (e: ClassCastException) {
            throw IllegalArgumentException("$parentFragment must implement PhoneUpdateContainerFragment:Navigator interface")
        }
    }

    /**
     * Built once on first show and then reused, so later show and dismiss calls act on the same
     * dialog instance.
     */
    private val loadingDialog by lazy {
        TitledDialog(
            requireActivity(),
            ContextResourceUtils.getString(
                requireActivity(),
                R.string.phone_update_submit_otp_loading_title
            ),
            ContextResourceUtils.getString(
                requireActivity(),
                R.string.phone_update_submit_otp_loading_message
            )
        )
    }

    private val resendDialog by lazy {
        TitledDialog(
            requireActivity(),
            ContextResourceUtils.getString(
                requireActivity(),
                R.string.phone_update_resend_otp_loading_title
            ),
            ContextResourceUtils.getString(
                requireActivity(),
                R.string.phone_update_resend_otp_loading_message
            )
        )
    }

    /**
     * Both the lambda passed to the constructor and the positive callback go back.
     */
    private val rateLimitDialog by lazy {
        IllustrationDialog(
            requireActivity(),
            ContextResourceUtils.getString(requireContext(), R.string.phone_update_rate_limit_title),
            ContextResourceUtils.getString(
                requireContext(),
                R.string.phone_update_rate_limit_message
            ),
            R.drawable.illustration_otp_rate_limit,
            ContextResourceUtils.getString(requireContext(), R.string.button_understand)
        ) { navigator.goBack() }.apply {
            setPositiveCallback {
                navigator.goBack()
            }
        }
    }

    companion object {
        fun newInstance(): OtpInputFragment = OtpInputFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = fragmentBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onStart sets the same mode again, because onStop switches it to adjust-nothing.
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        setupDependencies()
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStop() {
        super.onStop()
        // The false argument is passed the same way at every cancelTimer call in this class.
        fragmentBinding.otpInput.cancelTimer(false)
        view?.let { AndroidUtils.hideKeyboard(it) }

        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onDestroyView() {
        // Without this, a running countdown could go on ticking after the view is gone.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun showOtpSent(voiceTemplate: String, voiceCallTime: Long, mobileNumber: String) =
        fragmentBinding.caution.run {
            // Formats the template with the call time first and the number second, so the
            // template's placeholders must follow that order.
            text = java.lang.String.format(
                voiceTemplate,
                voiceCallTime,
                mobileNumber
            )
        }

    override fun showOtpLength(length: Int) = fragmentBinding.otpInput.run {
        // Sets how many digit cells the input shows, as reported by the presenter.
        numberOfOtpDigits = length
    }

    override fun showCooldown(cooldown: Long) {
        fragmentBinding.run {
            resendOtp.visibility = View.INVISIBLE
            // The tick interval is 1000 ms; when the countdown ends, countDownFinishListener calls
            // hideLoading, which shows the resend button again.
            countDownTimer =
                otpInput.startCountDown(cooldown, TimeUnit.SECONDS.toMillis(1), false)
        }
    }

    override fun showLoading() {
        // Only hides the keyboard; no loading dialog is shown here.
        view?.let { AndroidUtils.hideKeyboard(it) }
    }

    fun hideLoading() {
        // Ends any cooldown and makes resend available.
        fragmentBinding.otpInput.cancelTimer(false)
        fragmentBinding.resendOtp.visibility = View.VISIBLE
    }

    override fun showChallenge() {
        navigator.openSupport()
    }

    override fun showVerified() {
        navigator.openHome()
    }

    fun showNextButton() {
        ViewUtilsKt3.disable(fragmentBinding.confirm)
    }

    fun hideNextButton() {
        ViewUtilsKt3.enable(fragmentBinding.confirm)
    }

    override fun showGenericError(message: String) {
        fragmentBinding.otpInput.showError(message)
    }

    fun clearOtp() {
        fragmentBinding.otpInput.hideError()
    }

    override fun showResendLoading() {
        inProgress = true
        loadingDialog.show()
    }

    override fun hideResendLoading() {
        inProgress = false
        loadingDialog.dismiss()
    }

    override fun showSubmitLoading() {
        inProgress = true
        resendDialog.show()
    }

    override fun hideSubmitLoading() {
        inProgress = false
        resendDialog.dismiss()
    }

    fun isProgressShowing(): Boolean = inProgress

    override fun hideError() = fragmentBinding.otpInput.hideError()

    override fun showCodeExpired(message: String) {
        // A new dialog is built on every call, unlike the lazily cached ones. Its lambda requests
        // a new code, while the positive callback goes back.
        IllustrationDialog(
            requireActivity(),
            ContextResourceUtils.getString(requireContext(), R.string.phone_update_code_expired),
            message,
            R.drawable.illustration_code_expired,
            ContextResourceUtils.getString(requireContext(), R.string.button_retry_code)
        ) { presenter.resendOtp() }.apply {
            setPositiveCallback {
                navigator.goBack()
            }
        }.show(null)
    }

    override fun showRateLimitError() {
        rateLimitDialog.show(null)
    }

    private fun setupDependencies() {
        // The host screen is set up before the presenter is asked for the code details, which
        // arrive through showOtpSent, showOtpLength and showCooldown.
        dependency.screen.setup()
        presenter.showOtpDetails()
    }

    private fun setupListeners() {
        // A status message calls hideNextButton and a status change calls showNextButton.
        fragmentBinding.otpInput.otpChangedListener = object : StatusListener {
            override fun onStatusMessage(message: String) {
                hideNextButton()
            }

            override fun onStatusChanged() {
                // A status change also clears a shown error; the digits entered stay.
                showNextButton()
                clearOtp()
            }
        }

        // The Done action submits exactly as the confirm button does.
        fragmentBinding.otpInput.findViewById<EditText>(R.id.et_input).setOnImeDoneAction {
            presenter.submitOtp(fragmentBinding.otpInput.getOtp())
        }

        fragmentBinding.otpInput.countDownFinishListener = { hideLoading() }

        fragmentBinding.confirm.setOnClick {
            presenter.submitOtp(fragmentBinding.otpInput.getOtp())
        }

        fragmentBinding.resendOtp.setOnClick {
            // Stops the current cooldown before requesting a new code, so a new showCooldown
            // starts from a stopped timer.
            fragmentBinding.otpInput.cancelTimer(false)
            presenter.resendOtp()
        }
    }
}
